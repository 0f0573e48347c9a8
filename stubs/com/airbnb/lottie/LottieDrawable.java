// Stands in for Lottie's LottieDrawable: the animation's clock.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

/**
 * Extends nothing here, unlike Lottie's LottieDrawable, which is a Drawable.
 */
public class LottieDrawable {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
}
