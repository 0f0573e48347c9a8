// Stands in for Lottie's LottieAnimationView: plays a short placeholder animation (a growing arc) once attached; its animator then tells the listeners it ended.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(0xFF4CAF50);
        lottieDrawable.animator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on every attach, unlike Lottie, which plays on attach only when auto-play is set
        // or it was already playing.
        if (!lottieDrawable.animator.isStarted()) {
            lottieDrawable.animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, 360f * (Float) lottieDrawable.animator.getAnimatedValue(), false, paint);
    }
}
