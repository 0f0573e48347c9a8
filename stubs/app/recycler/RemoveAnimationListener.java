// Stands in for DefaultItemAnimator's remove-animation listener (library internal).
package app.recycler;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public RemoveAnimationListener(DefaultItemAnimator animator, ViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
    }
}
