package b.e.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the picker library's endless adapter: wraps an adapter so that the picker runs
 * round its items without end, starting at CENTER; c(position) is the wrapped adapter's position.
 */
public class e_2<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public static final int CENTER = Integer.MAX_VALUE / 2;

    public final RecyclerView.Adapter<T> wrapped;

    public e_2(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public int c(int position) {
        return Math.floorMod(position - CENTER, wrapped.getItemCount());
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        wrapped.onBindViewHolder(holder, c(position));
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
