// Stands in for androidx.appcompat.app.AppCompatActivity.
package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toolbar;

import fragment.FragmentStackManager;

/**
 * A framework activity: the toolbar becomes the action bar through setActionBar, so its theme must
 * have no window action bar. It hosts the fragments of its FragmentStackManager and applies the
 * night mode chosen with ThemeHelper. setupToolbar and setToolbar are setSupportActionBar,
 * getActionBarCompat is getSupportActionBar.
 */
public class BaseActivity extends Activity {
    public final FragmentStackManager fragmentManager = new FragmentStackManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        getTheme().applyStyle(getThemeResId(), true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatch(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatch(3);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatch(2);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatch(1);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatch(0);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!fragmentManager.dispatchActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Each call wraps the framework bar in a new object, where AppCompat returns the same one; it
     * is null when the window has no action bar.
     */
    public SupportActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new SupportActionBar(getActionBar());
    }

    public final SupportActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    public FragmentStackManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
