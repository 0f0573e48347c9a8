// Stands in for WaveLoadingView: a circle filled up to the progress value with a wave edge, and a centred title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    public String centerTitle = "";
    public int waveColor = 0xFF4CAF50;
    public int progressValue;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The view's own XML attributes are not read, so title, colour and progress start from the
     * field values; the library reads them.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setProgressValue(int progress) {
        progressValue = progress;
        invalidate();
    }

    /**
     * The wave is static. The library animates it, shifting the wave continuously.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Path circle = new Path();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        paint.setAlpha(40);
        canvas.drawCircle(cx, cy, r, paint);
        float level = cy + r - 2 * r * progressValue / 100f;
        Path wave = new Path();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 4) {
            wave.lineTo(x, level + r * 0.05f * (float) Math.sin((x - cx) * Math.PI * 2 / r));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        paint.setAlpha(255);
        canvas.drawPath(wave, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.03f);
        canvas.drawCircle(cx, cy, r - r * 0.015f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF212121);
        paint.setTextSize(r * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerTitle, cx, cy + r * 0.14f, paint);
    }
}
