/*
 * Binds a list of quotes to cards that show the quote text, who said it, and its meaning. Each
 * holder loads the two Amaranth fonts from assets when it is constructed. The quote gets bold
 * italic and the meaning gets regular; the sayer keeps the layout's font.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Quote;

import com.BellaRio.shrimadbhagwadgeeta.R;

import java.util.List;

/**
 * Rows map one to one onto `quotes`, and the item count is its size.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteViewHolder> {

    public List<Quote>quotes;
    public Context context;

    public QuoteAdapter(List<Quote> quotes,Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quotes_card,parent,false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuoteViewHolder holder, int position) {
        Quote quote = quotes.get(position);
        // The three fields of a `Quote` go straight into the three views with no formatting.
        holder.quoteView.setText(quote.text);
        holder.sayerView.setText(quote.saidBy);
        holder.meaningView.setText(quote.meaning);
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder{

        public TextView quoteView;
        public TextView sayerView;
        public TextView meaningView;    //basically we getting the reference of all the text views of the quotes_card layout.

        public QuoteViewHolder(View itemView) {
            super(itemView);
            quoteView = (TextView)itemView.findViewById(R.id.quote);  //in initialization we are getting the references.
            sayerView = (TextView)itemView.findViewById(R.id.saidby);
            meaningView = (TextView)itemView.findViewById(R.id.meaning);
            // Uses the adapter's `context`, so the constructor must receive a non-null one. Fonts
            // are created again for every holder rather than shared between them.
            Typeface regular = Typeface.createFromAsset(context.getAssets(), "Amaranth.ttf");
            Typeface boldItalic = Typeface.createFromAsset(context.getAssets(),"AmaranthBI.ttf");

            quoteView.setTypeface(boldItalic);
            meaningView.setTypeface(regular);
        }
    }
}
