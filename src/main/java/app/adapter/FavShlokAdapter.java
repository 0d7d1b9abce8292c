/*
 * Shows the user's favourite shloks as a list of cards and opens a pager on the tapped one. Each
 * row pairs `shloks.get(i)` with `chapterNames.get(i)`, so the two lists are parallel. Every bind
 * takes its style from `defaultCardStyle`, which picks the card's background drawable and the
 * highlight colour for rows in `selectedShloks`. That list is the caller's own object, so the
 * caller's changes show on the next bind. A tap packs both lists and the tapped position into a
 * Bundle and starts `Fav_Shlok_pager`.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Shlok;

import com.BellaRio.shrimadbhagwadgeeta.Activities.Fav_Shlok_pager;
import com.BellaRio.shrimadbhagwadgeeta.R;

import java.util.ArrayList;
import java.util.List;

public class FavShlokAdapter extends RecyclerView.Adapter<FavShlokAdapter.FavShlokViewHolder>{

    public List<String> chapterNames;
    public List<Shlok> shloks;
    /**
     * Overwritten from `defaultCardStyle` at the start of every bind, so setting it from outside
     * has no lasting effect.
     */
    public int cardStyle;
    public int defaultCardStyle;
    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, not a copy. Membership is
     * tested with `contains`, which relies on `Shlok.equals`.
     */
    public ArrayList<Shlok> selectedShloks = new ArrayList<>();

    public FavShlokAdapter(List<Shlok> shloks, List<String> chapterNames, Context context,ArrayList<Shlok> selectedShloks,int defaultCardStyle) {
        this.shloks = shloks;
        this.chapterNames = chapterNames;
        this.context = context;
        this.selectedShloks = selectedShloks;
        this.defaultCardStyle = defaultCardStyle;
    }

    @Override
    public FavShlokViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fav_shlok_card,parent,false);
        return new FavShlokViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavShlokViewHolder holder, int position) {
        Shlok shlok = shloks.get(position);
        // This drops the last character of id. For example, an id of "12x" shows as "Shlok
        // 12".
        String shlokNo = "Shlok "+shlok.id.substring(0,shlok.id.length()-1);
        cardStyle = defaultCardStyle;
        // A holder may last have shown a selected shlok, so its highlight is cleared first.
        holder.cardLayout.setBackgroundColor(Color.TRANSPARENT);

        // Styles 0 to 5 each set a drawable. For any other value the background is not set here,
        // so a recycled holder keeps whatever it showed last.
        if (cardStyle == 0){
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            holder.cardBackground.setBackgroundResource(R.drawable.eight);
        } else if (cardStyle == 1){
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            holder.cardBackground.setBackgroundResource(R.drawable.nine);
        } else if (cardStyle == 2){
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            holder.cardBackground.setBackgroundResource(R.drawable.one);
        }
        else if (cardStyle == 3){
            // Style 3 is the only one that highlights with `colorPrimaryDark` and turns both
            // labels white.
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            holder.shlokNoView.setTextColor(Color.WHITE);
            holder.chapterNameView.setTextColor(Color.WHITE);
            holder.cardBackground.setBackgroundResource(R.drawable.four);
        } else if (cardStyle == 4){
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            holder.cardBackground.setBackgroundResource(R.drawable.threety);
        } else if (cardStyle == 5){
            if (selectedShloks.contains(shloks.get(position)))
                holder.cardLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            holder.cardBackground.setBackgroundResource(R.drawable.ten);
        }
        holder.shlokNoView.setText(shlokNo.toUpperCase());
        // Indexed by the same position as `shloks`, so `chapterNames` needs at least as many
        // entries as `shloks` or this throws.
        holder.chapterNameView.setText(chapterNames.get(position).toUpperCase());
    }

    @Override
    public int getItemCount() {
        return shloks.size();
    }

    /**
     * Non-static so the click handler can reach the adapter's `context`, `shloks` and
     * `chapterNames`.
     */
    public class FavShlokViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView shlokNoView;
        public TextView chapterNameView;
        public View cardBackground;
        public LinearLayout cardLayout;

        public FavShlokViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setLongClickable(true);
            shlokNoView = (TextView) itemView.findViewById(R.id.Shlok_no);
            chapterNameView = (TextView) itemView.findViewById(R.id.chapter_name);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.ll_listitem);
            cardBackground = itemView.findViewById(R.id.imageback);
        }

        @Override
        public void onClick(View view) {
            // Position of this holder's row, taken from `n()`.
            int position = n();

            Intent intent = new Intent(context, Fav_Shlok_pager.class);  //where we need to open
            Bundle bundle = new Bundle();
            // The cast only succeeds if `shloks` is an `ArrayList` at runtime; any other `List`
            // throws `ClassCastException` here. The same applies to `chapterNames` below.
            bundle.putParcelableArrayList("Fav_shloks", (ArrayList<? extends Parcelable>) shloks);   //here we put the arraylist of the shloks with all their information
            bundle.putStringArrayList("Fav_shlok_chap",(ArrayList<String>) chapterNames);
            bundle.putInt("fav_shlok_no", position);    //and here we pass the position of the tapped shlok
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //starting an activity from a non-activity context needs a new task
            context.startActivity(intent);
        }
    }
}
