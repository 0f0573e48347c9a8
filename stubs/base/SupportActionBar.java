// Stands in for androidx.appcompat.app.ActionBar: the framework action bar of a BaseActivity.
package base;

import android.app.ActionBar;

public class SupportActionBar {
    public final ActionBar actionBar;

    public SupportActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeEnabled(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
