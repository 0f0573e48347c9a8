/*
 * Shows a loaded native ad inside a given view. n reveals the ad container and inflates the small
 * native layout. It then lets B_2.j fill the layout and attach the ad, and swaps the result into
 * the frame.
 */
package app.work;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.play_billing.B_2;
import com.torbetec.battery.alarm.R;

/**
 * Native-ad-loaded callback of BatteryInfoFragment: binds the ad into the fragment's view, as
 * TaggedHolder does for the status tab.
 */
public final class AppDialogFragment implements OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;
    public final View view;

    public AppDialogFragment(Object owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void n(NativeAdImpl ad) {
        view.findViewById(R.id.nativeAdContainer).setVisibility(View.VISIBLE);
        FrameLayout frame = view.findViewById(R.id.nativeAdView);
        // Inflated with no parent, so the root's XML layout params aren't applied, and addView
        // gives it the frame's default ones.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(view.getContext()).inflate(R.layout.native_small, null);
        B_2.j(ad, adView);
        // Clearing first means a later ad replaces the earlier one instead of stacking under it.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
