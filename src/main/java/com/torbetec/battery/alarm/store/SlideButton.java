/*
 * Turns a seek bar into a slide-to-dismiss control for a ringing alarm, either horizontal or drawn
 * rotated a quarter turn. Presses that start outside the thumb are ignored, and moves track the
 * finger. A release past the threshold stops AlarmService, finishes the owning AlarmActivity and
 * then shows or requests an interstitial ad. In the rotated mode, measuring, sizing and drawing
 * swap width and height so the base seek bar still works in its own horizontal frame.
 */
package com.torbetec.battery.alarm.store;

import app.battery.SlideListener;

import app.work.TaggedHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.service.AlarmService;

import callbacks.AlarmSlideListener;

import res.ShimmerAttributes;

import interstitial.InterstitialAd;

import ui.AdListenerProxy;

import adrequest.AdRequestConfig;

import ads.AdContentCallback;

public class SlideButton extends SeekBar {
    public SlideListener listener;

    public Drawable thumb;
    /**
     * Read from styled attribute 0 with a default of 0; 0 is the horizontal mode and 1 the rotated
     * vertical mode.
     */
    public final int orientation;

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ShimmerAttributes.slideButtonAttrs);
        this.orientation = typedArray.getInteger(0, 0);
        typedArray.recycle();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (orientation == 0) {
            if (event.getAction() == 0) {
                // thumb must already be set through setThumb; a press (action 0) outside its
                // bounds returns false, so the gesture is not consumed.
                if (!thumb.getBounds().contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
                super.onTouchEvent(event);
            } else if (event.getAction() == 1) {
                // A release (action 1) dismisses the alarm only when progress is past 70; in
                // either case the bar then snaps back to 0.
                if (getProgress() > 70) {
                    // Slid far enough: stop the alarm, then show or load an interstitial ad
                    AlarmSlideListener slideListener = (AlarmSlideListener) listener;
                    // The listener must be an AlarmSlideListener whose owner is an AlarmActivity,
                    // otherwise these casts throw.
                    AlarmActivity activity = (AlarmActivity) slideListener.owner;
                    activity.stopService(new Intent(activity, AlarmService.class));
                    activity.finish();
                    // A preloaded interstitial is shown. Without one, a new load is started unless
                    // TaggedHolder reports a purchase; when it does, only a log line is written.
                    InterstitialAd interstitialAd = activity.adLoader;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    } else if (!TaggedHolder.getInstance(activity).isPurchased()) {
                        AdRequestConfig requestConfig = new AdRequestConfig(26);
                        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdContentCallback(requestConfig), new AdListenerProxy(activity, 0));
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                setProgress(0);

            } else {
                super.onTouchEvent(event);
            }
        } else {
            if (event.getAction() != 0) {
                if (event.getAction() == 1) {
                    // This is the distance from the bottom in progress units. With max 100, height
                    // 400 and a release at y 300, it is 100 - 75 = 25, which is below 30, so the
                    // alarm is dismissed.
                    if (getMax() - ((int) ((((float) getMax()) * event.getY()) / ((float) getHeight()))) < 30) {
                        // Slid far enough: stop the alarm, then show or load an interstitial ad
                        AlarmSlideListener slideListener = (AlarmSlideListener) listener;
                        AlarmActivity activity = (AlarmActivity) slideListener.owner;
                        activity.stopService(new Intent(activity, AlarmService.class));
                        activity.finish();
                        InterstitialAd interstitialAd = activity.adLoader;
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                        } else if (!TaggedHolder.getInstance(activity).isPurchased()) {
                            AdRequestConfig requestConfig = new AdRequestConfig(26);
                            InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdContentCallback(requestConfig), new AdListenerProxy(activity, 0));
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                    setProgress(0);
                } else if (event.getAction() != 2) {
                    return true;
                } else {
                    // Sets progress to the finger's share of the height. With max 100, height 400
                    // and y 100, progress is 100 - 75 = 25.
                    setProgress(100 - (getMax() - ((int) ((((float) getMax()) * event.getY()) / ((float) getHeight())))));
                }
            } else {
                // The view is rotated, so the touch coordinates are swapped
                if (event.getAction() == 0 && !thumb.getBounds().contains((int) event.getY(), (int) event.getX())) {
                    return false;
                }
                setProgress(100 - (getMax() - ((int) ((((float) getMax()) * event.getY()) / ((float) getHeight())))));
            }
            // Re-runs size handling with the swapped dimensions after progress was set by hand.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
        return true;
    }

    public void setSlideButtonListener(SlideListener aListener) {
        this.listener = aListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (orientation == 1) {
            // Rotating by 90 degrees turns the horizontal drawing downward, and translating by
            // minus the width brings it back inside the view's bounds.
            canvas.rotate(90.0f);
            canvas.translate(0.0f, (float) (-getWidth()));
        }
        super.onDraw(canvas);
    }


    @Override
    public final synchronized void onMeasure(int i, int i2) {
        if (orientation == 1) {
            // The measure specs are swapped and the result is swapped back, so the base bar
            // measures itself as horizontal while the view is laid out tall.
            super.onMeasure(i2, i);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
            return;
        }
        super.onMeasure(i, i2);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (orientation == 1) {
            // Passes swapped sizes so the base bar lays out its track along the view's height.
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }
}
