/*
 * On a click of a list row's delete view, finds the row's adapter position and shows a yes/no
 * confirmation titled with that item's title. The dialog cannot be cancelled. NO dismisses it
 * through a DismissClickListener, and YES hands this listener and the item's footer string to a Qe
 * listener.
 */
package listeners;

import base.AlertParams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetec.battery.alarm.iab.AdminActivity;
import com.google.android.gms.internal.ads.Qe;

import alerts.DialogBuilder;

import app.ui.labels.LabelSet;

import recycler.ViewHolder;
import com.torbetec.battery.alarm.R;

public final class DeleteClickListener implements View.OnClickListener {
	public final AdminActivity activity;

	public DeleteClickListener(AdminActivity adminActivity) {
		this.activity = adminActivity;
	}

	@Override
	public void onClick(View view) {
		// The clicked view must carry its ViewHolder as its tag, or the cast fails.
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		RecyclerView recyclerView = viewHolder.recyclerView;
		int position;
		if (recyclerView == null) {
			position = -1;
		} else {
			position = recyclerView.getAdapterPosition(viewHolder);
		}
		// A row that is no longer in the list has nothing to delete.
		if (position == -1) {
			return;
		}

		AdminActivity adminActivity = this.activity;
		// The footer is read now, while the position is valid, and is what the YES button acts on.
		String str = ((LabelSet) (adminActivity.items.get(position))).footer;

		DialogBuilder builder = new DialogBuilder(adminActivity, R.style.AppCompatAlertDialogStyle);
		String numberKey = ((LabelSet) adminActivity.items.get(position)).title;
		AlertParams alert = builder.params;
		alert.title = numberKey;
		alert.message = "Are you sure to delete this order number?";
		// Not cancelable, so the user must answer YES or NO.
		alert.cancelable = false;
		DismissClickListener dismissListener = new DismissClickListener(5);
		alert.negativeButtonText = "NO";
		alert.negativeButtonListener = dismissListener;
		builder.setPositiveButton("YES", new Qe(this, str));
		builder.show();
	}

}
