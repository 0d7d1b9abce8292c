/*
 * Shows one picture per chapter. Binding looks up a drawable resource whose name is the chapter's
 * `imageName` and hands that id to Glide to load into the card's ImageView. The context used for
 * the lookup is captured when holders are created, so binding relies on at least one
 * `onCreateViewHolder` call having come first.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Chapter;

import com.BellaRio.shrimadbhagwadgeeta.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.IntroViewHolder> {

    public Context context;
    public List<Chapter> chapters;

    public IntroAdapter(List<Chapter> chapterList) {
        chapters = chapterList;
    }

    @Override
    public IntroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because the constructor receives no context, and `onBindViewHolder` needs it
        // for the resource lookup.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_intro_card, parent, false);
        return new IntroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IntroViewHolder holder, int position) {
        String imgName = chapters.get(position).imageName;
        // `getIdentifier` returns 0 when no drawable has that name. For example, `imageName` "ch1"
        // resolves only if `res/drawable` holds a file named ch1.
        int imageID = context.getResources().getIdentifier(imgName, "drawable", context.getPackageName());
        Glide.with(holder.itemView.getContext())
                .load(imageID)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public class IntroViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public IntroViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }

    }
}
