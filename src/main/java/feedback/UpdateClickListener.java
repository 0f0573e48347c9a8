/*
 * Opens url with whatever app handles ACTION_VIEW for it when the link row is tapped.
 */
package feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The update dialog's link row: opens the Remote Config "update_url".
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public UpdateClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // url is parsed as given. If no app can handle it, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
