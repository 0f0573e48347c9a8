// Stands in for androidx ViewPager: shows the current page of its adapter, switches with setCurrentItem and tells the listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> pageChangeListeners;
    public final List<OnAdapterChangeListener> adapterListeners = new ArrayList<>();
    public PagerAdapter adapter;
    public int currentItem;
    public boolean populated;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = this.adapter;
        this.adapter = adapter;
        removeAllViews();
        populated = false;
        currentItem = 0;
        if (isAttachedToWindow()) {
            populate();
        }
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterListeners)) {
            listener.onAdapterChanged(this, old, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        populate();
    }

    /** Pages are added once the pager is in the window, so a page fragment finds its container. */
    public void populate() {
        if (populated || adapter == null) {
            return;
        }
        populated = true;
        // Instantiates every page at once and hides all but the current one, where ViewPager keeps
        // only pages within its offscreen limit.
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(this, i);
        }
        showCurrent();
    }

    public void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Ignores an out-of-range item, where ViewPager clamps it to the first or last page;
        // onPageScrolled is never called here.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrent();
        if (pageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<>();
        }
        pageChangeListeners.add(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }
}
