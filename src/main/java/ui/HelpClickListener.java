/*
 * Click listener that opens the help screen from the About screen with an explicit intent; the
 * About activity is not finished, so it stays on the back stack.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.torbetec.battery.alarm.activity.AboutActivity;
import com.torbetec.battery.alarm.iab.HelpActivity;

public final class HelpClickListener implements android.view.View.OnClickListener {

    public final AboutActivity activity;

    public HelpClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutActivity activity = this.activity;

        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

}
