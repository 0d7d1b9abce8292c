package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for pager adapters. Subclasses create, remove and restore pages, and this class delivers
 * change notices to one set observer plus any observers registered on dataSetObservable.
 */
public abstract class AbstractPagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    /**
     * This is a single slot that setObserver replaces. It is separate from the observers
     * registered on dataSetObservable.
     */
    public DataSetObserver observer;

    /**
     * Create the page for the given position.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     */
    public abstract void instantiateItem(ViewGroup container, int position, Object obj);

    /**
     * Remove a page for the given position.
     *
     * @param container The containing View from which the page will be removed.
     * @param position The page position to be removed.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object obj);

    /**
     * @param container The containing View which is displaying this adapter's
     * page views.
     */
    public abstract void finishUpdate(ViewGroup container);

    /**
     * Check if the adapter is actively managing certain view object or not.
     *
     * @param view the view to check
     * @param object the object to check
     * @return if adapter is actively managing certain view with specified object
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * @param state The saved state.
     * @param loader The ClassLoader to restore the state with.
     */
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /**
     * Returns the title of a page. The default implementation returns
     * NULL.
     *
     * @return A title for the page
     */
    public CharSequence getPageTitle() {
        return null;
    }

    /**
     * Returns the proportional width of a page; the default is the full width.
     *
     * @return The proportional width of the page
     */
    public float getPageWidth() {
        // A width of 1.f means each page spans the full width of its container.
        return (1.f);
    }


    public abstract void startUpdate(ViewGroup container);

    /**
     * @return the number of pages
     */
    public abstract int getCount();

    public abstract int getItemPosition(Object obj);

    /**
     * Sets the observer that is notified by {@link #notifyDataSetChanged()}.
     *
     * @param observer the {@link DataSetObserver} to receive notifications
     */
    public void setObserver(DataSetObserver observer) {
        // This takes the same lock as notifyDataSetChanged, so a notification sees either the old
        // observer or the new one, never a half-set state.
        synchronized (this) {
            this.observer = observer;
        }
    }

    /**
     * Notifies the observer and all registered observers that the
     * underlying data has changed.
     */
    public void notifyDataSetChanged() {
        // The check and the call happen under one lock, so setObserver cannot null the observer
        // between them.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }

        // Registered observers are notified outside the lock and after the single observer, even
        // when no single observer is set.
        dataSetObservable.notifyChanged();
    }
}
