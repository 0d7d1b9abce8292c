package a.l.a;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.pager.AbstractPagerAdapter;

/**
 * Stand-in for the support library's state pager adapter: each page is the fragment that
 * getItem makes, added to and removed from the pager's container in one transaction per update.
 */
public abstract class r extends AbstractPagerAdapter {

    public final j fragmentManager;
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public s transaction;

    public r(j fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment for the page at this position. */
    public abstract Fragment getItem(int position);

    /** The page's new position; -1 keeps it, -2 rebuilds it. */
    public int a(Object object) {
        return -1;
    }

    /** The data changed. */
    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object obj) {
        return a(obj);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        transaction = fragmentManager.a();
    }

    @Override
    public void instantiateItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = getItem(position);
        fragments.put(position, fragment);
        transaction.a(container.getId(), fragment, null, 1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = fragments.get(position);
        fragments.remove(position);
        if (fragment != null) {
            transaction.transaction.remove(fragment);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        transaction.transaction.commitAllowingStateLoss();
        transaction = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
