/*
 * Drives a support-library action mode through a WindowDecorActionBar. Title, subtitle, custom
 * view and the title-optional flag are read from and written to the bar's ActionBarContextView.
 * The mode owns a MenuBuilder, stores itself in that menu's e field, and as a MenuBuilderCallback
 * passes item clicks and prepare requests on to the ActionModeCallback. finish() and invalidate()
 * act only while the bar's k field refers to this instance. Once finish() has run the callback is
 * null, so later clicks return false and onMenuPrepared does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import androidx.appcompat.app.ActionModeCallbackWrapper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ActionModeCallback;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilderCallback;
import androidx.appcompat.widget.ActionMenuPresenter;

public final class ActionModeWrapper
extends ActionMode
implements MenuBuilderCallback {
    /**
     * Set to null by finish(); the click and prepare handlers check for that before using it.
     */
    public ActionModeCallback callback;
    public final Context context;
    /**
     * Weak, so getCustomView returns null once the view has been collected, and also before any
     * setCustomView call.
     */
    public WeakReference customViewRef;
    public final WindowDecorActionBar actionBar;
    public final MenuBuilder menu;

    public ActionModeWrapper(WindowDecorActionBar actionBar, Context context, ActionModeCallbackWrapper callback) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        this.menu.e = this;
    }

    @Override
    public final void finish() {
        WindowDecorActionBar bar = this.actionBar;
        // A mode that is no longer the one in the bar's k field ignores finish, so a second call
        // does nothing because the first one cleared k.
        if (bar.k != this) {
            return;
        }
        // A deferred finish hands this mode and its callback back to the action bar.
        if (bar.r) {
            bar.l = this;
            bar.m = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared on both paths, so this mode can no longer reach the callback even when the bar
        // keeps its own reference in the deferred case.
        this.callback = null;
        bar.X(false);
        ActionBarContextView contextView = bar.h;
        if (contextView.F == null) {
            contextView.e();
        }
        bar.e.setHideOnContentScrollEnabled(bar.w);
        // Cleared last, after the bar has been updated; from then on finish and invalidate return
        // early.
        bar.k = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.h.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.h.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.k != this) {
            return;
        }
        // w() and v() bracket the prepare call; the finally keeps v() running even when
        // onPrepareActionMode throws.
        MenuBuilder menuBuilder = this.menu;
        menuBuilder.w();
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        }
        finally {
            menuBuilder.v();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.h.N;
    }

    @Override
    public final boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionModeCallback modeCallback = this.callback;
        if (modeCallback != null) {
            return modeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuPrepared(MenuBuilder menuBuilder) {
        if (this.callback == null) {
            return;
        }
        // Goes through invalidate, so the bar's k check applies here as well.
        this.invalidate();
        ActionMenuPresenter presenter = this.actionBar.h.y;
        if (presenter != null) {
            presenter.o();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.h.setCustomView(view);
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the id through the resources of the bar's c field and defers to the
        // CharSequence overload; setTitle(int) does the same.
        this.setSubtitle(this.actionBar.c.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.h.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.actionBar.c.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.h.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Kept in the inherited field as well as on the view, though isTitleOptional reads only
        // the view.
        this.w = titleOptional;
        this.actionBar.h.setTitleOptional(titleOptional);
    }
}
