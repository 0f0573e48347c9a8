/*
 * Animator listener with two roles chosen by kind. Kind 0 moves from the splash screen to the main
 * screen when the animation ends. Any other value stops a shimmer view, requests a redraw on the
 * next frame, and clears the holder's target. Cancel, repeat and start events are ignored.
 */
package ui;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.SplashActivity;

import holders.DialogHolder;
import shimmer.ShimmerView;
import widgets.ShimmerBinding;

public final class SplashAnimationListener implements Animator.AnimatorListener {
    
    public final int kind;
    public final Object target;

    public SplashAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The return keeps the shimmer case from falling through into the splash navigation below.
        if (this.kind != 0) {
            ShimmerBinding binding = (ShimmerBinding) this.target;
            ((ShimmerView) (View) binding.view).setShimmering(false);
            ((View) binding.view).postInvalidateOnAnimation();
            ((DialogHolder) binding.holder).target = null;
            return;
        }
        
        SplashActivity activity = (SplashActivity) this.target;
        activity.getClass();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // doesn't return to it.
        activity.finish();

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

}
