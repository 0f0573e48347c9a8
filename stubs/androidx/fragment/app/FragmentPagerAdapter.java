// Stands in for androidx FragmentPagerAdapter: each page is a fragment added to its own container inside the pager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import fragment.Fragment;
import fragment.FragmentStackManager;
import fragments.ContainerTransaction;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public final FragmentStackManager fragmentManager;

    public FragmentPagerAdapter(FragmentStackManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        page.setId(View.generateViewId());
        container.addView(page);
        // getItem runs for every page made, while androidx reattaches a fragment already found
        // under the page's tag instead of calling getItem.
        Fragment fragment = getItem(position);
        ContainerTransaction transaction = new ContainerTransaction(fragmentManager);
        // A page left by an earlier pager of the same id goes, so pages don't pile up in the manager.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment old = fragmentManager.findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
        // 1 adds the fragment to the page's container.
        transaction.addOperation(page.getId(), fragment, tag, 1);
        transaction.commit(false);
        return fragment;
    }
}
