/*
 * Schedules RecyclerView item animations on its ItemAnimator from TimeBucket left/top positions
 * taken before and after layout. animateAppearance fades an item in or moves it.
 * animatePersistence queues an item for removal or moves it to its new spot. Both mark the holder
 * as not recyclable and post the animation runner only when something was scheduled.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.TimeBucket;

public final class AnimationDispatcher {
	public final RecyclerView recyclerView;

	public AnimationDispatcher(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	public void animateAppearance(ViewHolder viewHolder, TimeBucket timeBucket, TimeBucket timeBucket2) {
		RecyclerView recyclerView = this.recyclerView;
		recyclerView.getClass();
		// Keeps the holder from being reused while it is animating.
		viewHolder.setRecyclable(false);
		ItemAnimator itemAnimator = (ItemAnimator) recyclerView.itemAnimator;
		boolean scheduled;
		// Without a previous position, or without a move, the item fades in as an addition.
		if (timeBucket == null || (timeBucket.left == timeBucket2.left && timeBucket.top == timeBucket2.top)) {
			itemAnimator.resetAnimation(viewHolder);
			viewHolder.itemView.setAlpha(0.0f);
			itemAnimator.pendingAdditions.add(viewHolder);
			scheduled = true;
		} else {
			itemAnimator.getClass();
			int i = timeBucket.left;
			scheduled = itemAnimator.animateMove(viewHolder, i, timeBucket.top, timeBucket2.left, timeBucket2.top);
		}
		if (scheduled) {
			recyclerView.postAnimationRunner();
		}
	}

	public void animatePersistence(ViewHolder viewHolder, TimeBucket timeBucket, TimeBucket timeBucket2) {
		RecyclerView recyclerView = this.recyclerView;
		// Takes the holder out of the scrap list and tracks it as an animating view before the
		// animator gets it.
		recyclerView.viewRecycler.unscrapView(viewHolder);
		recyclerView.addAnimatingView(viewHolder);
		viewHolder.setRecyclable(false);
		ItemAnimator itemAnimator = (ItemAnimator) recyclerView.itemAnimator;
		itemAnimator.getClass();
		int oldLeft = timeBucket.left;
		int oldTop = timeBucket.top;
		View childAt = viewHolder.itemView;
		// With no post-layout position, the view's current left/top is used; if that equals the
		// old spot, the item is treated as a removal.
		int left = timeBucket2 == null ? childAt.getLeft() : timeBucket2.left;
		int top = timeBucket2 == null ? childAt.getTop() : timeBucket2.top;
		boolean scheduled;
		if (viewHolder.isRemoved() || (oldLeft == left && oldTop == top)) {
			itemAnimator.resetAnimation(viewHolder);
			itemAnimator.pendingRemovals.add(viewHolder);
			scheduled = true;
		} else {
			// Places the view at its new bounds first, keeping its size, then asks the animator to
			// move it from the old spot.
			childAt.layout(left, top, childAt.getWidth() + left, childAt.getHeight() + top);
			scheduled = itemAnimator.animateMove(viewHolder, oldLeft, oldTop, left, top);
		}
		if (scheduled) {
			recyclerView.postAnimationRunner();
		}
	}
}
