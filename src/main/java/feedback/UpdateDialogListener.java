/*
 * Dismisses the dialog through its holder and then, when finish is true, also ends the calling
 * screen.
 */
package feedback;

import android.app.Activity;
import android.view.View;

import updates.UpdateDialogHolder;

/**
 * The update dialog's close icon: closes the dialog, and the app too when Remote Config's
 * "isFinish" asks for it.
 */
public final class UpdateDialogListener implements View.OnClickListener {
    public final UpdateDialogHolder holder;
    public final boolean finish;
    public final Activity activity;

    public UpdateDialogListener(UpdateDialogHolder holder, boolean finish, Activity activity) {
        this.holder = holder;
        this.finish = finish;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // holder.dialog must be set before the icon can be tapped. Dismissing before finish keeps
        // the dialog from outliving its activity's window.
        holder.dialog.dismiss();
        if (finish) {
            activity.finish();
        }
    }
}
