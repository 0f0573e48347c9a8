// Stands in for Lottie's LottieDrawable (R8 field x = its animator): the animation's clock.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {
    public final ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
}
