/*
 * A TextView that can paint a moving gradient over its text, with all shimmer state held in one
 * ShimmerState: the paint, matrix, shader, primary and reflection colors, gradient offset and
 * ready flag. The constructor takes the reflection color from a styled attribute and the primary
 * color from the current text color. The first onSizeChanged calls setupShader, sets ready and
 * runs the setup callback once. After that, color changes call setupShader again. setGradientX
 * stores an offset and invalidates, and onDraw shifts the shader by twice that offset while
 * shimmering is on.
 */
package com.torbetec.battery.alarm.animtext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import callbacks.AlarmSlideListener;

import res.ShimmerAttributes;

import shimmer.AnimationSetupCallback;
import shimmer.ShimmerState;
import shimmer.ShimmerView;

public class AnimatTextView extends TextView implements ShimmerView {
    /**
     * Final, but assigned only at the end of the constructor, so overridden methods called before
     * that point see null; that is why onDraw, onSizeChanged and both setTextColor overrides check
     * it.
     */
    public final ShimmerState shimmerState;

    public AnimatTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextPaint paint = getPaint();
        ShimmerState shimmerState = new ShimmerState();
        shimmerState.view = this;
        shimmerState.paint = paint;
        // Default kept when there is no attribute set, when the attribute is absent, or when
        // reading it throws an Exception.
        shimmerState.reflectionColor = -1;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ShimmerAttributes.attrs, 0, 0);
            if (obtainStyledAttributes != null) {
                try {
                    // Index 0 is the first entry of ShimmerAttributes.attrs.
                    shimmerState.reflectionColor = obtainStyledAttributes.getColor(0, -1);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } catch (Throwable throwable) {
                    // Non-Exception throwables skip the recycle at the end, so the array is
                    // recycled here before rethrowing; every path recycles it exactly once.
                    obtainStyledAttributes.recycle();
                    throw throwable;
                }
                obtainStyledAttributes.recycle();
            }
        }
        shimmerState.matrix = new Matrix();
        this.shimmerState = shimmerState;
        shimmerState.primaryColor = getCurrentTextColor();
        // In this class ready becomes true only in onSizeChanged, so the shader is normally first
        // set up when the size is known.
        if (shimmerState.ready) {
            shimmerState.setupShader();
        }
    }

    public float getGradientX() {
        return this.shimmerState.gradientX;
    }

    public int getPrimaryColor() {
        return this.shimmerState.primaryColor;
    }

    public int getReflectionColor() {
        return this.shimmerState.reflectionColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ShimmerState shimmerState = this.shimmerState;
        if (shimmerState != null) {
            boolean shimmering = shimmerState.shimmering;
            Paint paint = shimmerState.paint;
            if (shimmering) {
                // The shader is attached only when the paint has none, so repeated frames reuse
                // the same attachment.
                if (paint.getShader() == null) {
                    paint.setShader(shimmerState.shader);
                }
                // The matrix moves by twice the offset: gradientX 50 gives a translation of 100 px
                // along x and none along y.
                shimmerState.matrix.setTranslate(shimmerState.gradientX * 2.0f, 0.0f);
                shimmerState.shader.setLocalMatrix(shimmerState.matrix);
            } else {
                // Turning shimmering off removes the shader, so the text draws in its plain color.
                paint.setShader(null);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ShimmerState shimmerState = this.shimmerState;
        if (shimmerState != null) {
            // Called on every size change so the shader matches the new size.
            shimmerState.setupShader();
            // The callback runs only on the first size change, when ready flips from false to
            // true.
            if (!shimmerState.ready) {
                shimmerState.ready = true;
                AnimationSetupCallback animationSetupCallback = shimmerState.callback;
                if (animationSetupCallback != null) {
                    ((Runnable) ((AlarmSlideListener) animationSetupCallback).runnable).run();
                }
            }
        }
    }

    @Override
    public void setAnimationSetupCallback(AnimationSetupCallback animationSetupCallback) {
        this.shimmerState.callback = animationSetupCallback;
    }

    /**
     * No null check, so this must only be called after construction; invalidate makes onDraw apply
     * the new offset.
     */
    public void setGradientX(float gradientX) {
        ShimmerState shimmerState = this.shimmerState;
        shimmerState.gradientX = gradientX;
        shimmerState.view.invalidate();
    }

    public void setPrimaryColor(int color) {
        ShimmerState shimmerState = this.shimmerState;
        shimmerState.primaryColor = color;
        if (shimmerState.ready) {
            shimmerState.setupShader();
        }
    }

    public void setReflectionColor(int color) {
        ShimmerState shimmerState = this.shimmerState;
        shimmerState.reflectionColor = color;
        if (shimmerState.ready) {
            shimmerState.setupShader();
        }
    }

    @Override
    public void setShimmering(boolean shimmering) {
        // No invalidate here; the new state takes effect on the next draw.
        this.shimmerState.shimmering = shimmering;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        ShimmerState shimmerState = this.shimmerState;
        if (shimmerState != null) {
            shimmerState.primaryColor = getCurrentTextColor();
            if (shimmerState.ready) {
                shimmerState.setupShader();
            }
        }
    }

    @Override
    public void setTextColor(ColorStateList colorStateList) {
        super.setTextColor(colorStateList);
        ShimmerState shimmerState = this.shimmerState;
        if (shimmerState != null) {
            shimmerState.primaryColor = getCurrentTextColor();
            if (shimmerState.ready) {
                shimmerState.setupShader();
            }
        }
    }
}
