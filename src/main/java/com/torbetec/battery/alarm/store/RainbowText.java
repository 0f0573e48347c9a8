/*
 * Draws its text with a horizontal linear gradient that scrolls sideways across the letters. The
 * constructor reads the gradient width and the step per frame from styled attributes, and
 * updateShader installs the gradient on the text paint. Each onDraw shifts the gradient's local
 * matrix by the step and schedules the next frame 100 ms later, so the animation runs as long as
 * the view keeps drawing.
 */
package com.torbetec.battery.alarm.store;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import res.ShimmerAttributes;

public class RainbowText extends TextView {
    public Matrix matrix;
    public LinearGradient gradient;
    public float offset;
    public float colorSpace;
    public float colorSpeed;

    public int[] colors = new int[] {
            0xFFFFFFFF,
            0xFFFFFFFF,
            0xFFFFFFFF,
            0x00C0C0C0,
            0xFFFFFFFF,
            0xFFFFFFFF,
            0xFFFFFFFF
    };

    public RainbowText(Context context, AttributeSet attrs){
        super(context, attrs, 0);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ShimmerAttributes.rainbowTextAttrs);
        // Attribute index 0 is the gradient width and index 1 the step per frame, both in pixels;
        // the defaults are 150 dp and 5 dp, so at density 2 they come to 300 px and 10 px.
        this.colorSpace = typedArray.getDimension(0,
                Math.round(150f * Resources.getSystem().getDisplayMetrics().density));
        this.colorSpeed = typedArray.getDimension(1,
                Math.round(5f * Resources.getSystem().getDisplayMetrics().density));
        typedArray.recycle();

        matrix = new Matrix();

        updateShader();
    }

    public final void updateShader() {
        // MIRROR tiling repeats the colors back and forth beyond colorSpace, so any translation
        // still covers the whole text without a gap.
        gradient = new LinearGradient(
                0,
                0,
                colorSpace,
                0,
                this.colors,
                null,
                Shader.TileMode.MIRROR);

        TextPaint paint = getPaint();
        paint.setShader(gradient);
    }

    public float getColorSpace() {
        return this.colorSpace;
    }

    public float getColorSpeed() {
        return this.colorSpeed;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Lazy initialization
        if (matrix == null) {
            matrix = new Matrix();
        }

        // offset only grows; at 10 px per frame and one frame per 100 ms, the gradient moves about
        // 100 px per second.
        offset += colorSpeed;
        matrix.setTranslate(offset, 0);
        gradient.setLocalMatrix(matrix);

        super.onDraw(canvas);
        postInvalidateDelayed(100);
    }

    /**
     * Only stores the width; the shader keeps its old width until updateShader runs again, for
     * instance through setColors.
     */
    public void setColorSpace(float colorSpace) {
        this.colorSpace = colorSpace;
    }

    public void setColorSpeed(float colorSpeed) {
        this.colorSpeed = colorSpeed;
    }

    public void setColors(int... colors) {
        this.colors = colors;
        updateShader();
    }
}
