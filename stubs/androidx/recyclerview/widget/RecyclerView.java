// Stands in for androidx RecyclerView: a scrolling column that creates and binds every adapter row into a real child view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.LayoutManager;
import recycler.PageAdapter;
import recycler.ViewHolder;

public class RecyclerView extends ScrollView {
    public app.recycler.ItemAnimator itemAnimator;
    public final Recycler viewRecycler = new Recycler();
    public boolean postedAnimatorRunner;
    public LayoutManager layoutManager;
    public PageAdapter adapter;
    public boolean bound = true;
    public final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        bound = false;
        requestLayout();
    }

    /** Rows are created and bound at the next measure, so items added after setAdapter show too. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!bound) {
            bound = true;
            rows.removeAllViews();
            // One holder is made per item and none is reused, unlike RecyclerView, which creates
            // only enough to fill the screen and recycles them.
            for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
                ViewHolder holder = adapter.onCreateViewHolder(rows);
                holder.recyclerView = this;
                holder.ownerRecyclerView = this;
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                rows.addView(holder.itemView);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Decorations are dropped, so no dividers or offsets appear, while the real list applies them
     * to every row.
     */
    public void addItemDecoration(ItemDecoration decoration) {
    }

    /** The row's adapter position, -1 once it is not in this list. */
    public int getAdapterPosition(ViewHolder holder) {
        return holder.recyclerView == this ? holder.position : -1;
    }

    public void postAnimationRunner() {
    }

    public void addAnimatingView(ViewHolder holder) {
    }

    public void smoothScrollBy(int dx, int dy, boolean useNestedScroll) {
        smoothScrollBy(dx, dy);
    }

    public static final class Recycler {
        public void unscrapView(ViewHolder holder) {
        }
    }

    public abstract static class ItemDecoration {
    }
}
