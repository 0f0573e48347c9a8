/*
 * Groups unrelated static helpers. j puts a native ad's texts into the small ad layout and
 * registers the ad with its view. e closes a cursor and ignores the cause passed with it. The
 * remaining helpers return their input unchanged, a new empty map, or nothing.
 */
package com.google.android.gms.internal.play_billing;

import android.database.Cursor;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.torbetec.battery.alarm.R;

import java.util.HashMap;

import app.collections.SetBuilder;
import app.database.Clock;
import app.database.CompoundWrite;
import app.database.DeferredValueProvider;
import app.database.Path;
import app.database.SyncTree;
import app.snapshot.Node;

/**
 * R8-merged statics. j is the app's native-ad binder; the others are library helpers reached only
 * inside Room and Firebase internals, kept plain.
 */
public final class B_2 {

    /**
     * Puts the ad's headline, body and call to action into native_small's views, then hands the ad
     * to the view, which tracks its clicks and impressions.
     */
    public static void j(NativeAdImpl ad, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        // setNativeAd comes last, after the texts are in place.
        adView.setNativeAd(ad);
    }

    /** Closes the cursor after a use block. */
    public static void e(Cursor cursor, Throwable cause) {
        // A null cursor is skipped; cause is never rethrown or attached, so the caller stays
        // responsible for any pending exception.
        if (cursor != null) {
            cursor.close();
        }
    }

    public static void c(SetBuilder set) {
    }

    public static HashMap i(Clock clock) {
        // Always returns a new, empty map; the clock isn't read.
        return new HashMap();
    }

    public static Node n(Node node, DeferredValueProvider provider, HashMap serverValues) {
        // Returns node as given; provider and serverValues aren't read.
        return node;
    }

    public static CompoundWrite m(CompoundWrite write, SyncTree syncTree, Path path, HashMap serverValues) {
        // Returns write as given; the other arguments aren't read.
        return write;
    }
}
