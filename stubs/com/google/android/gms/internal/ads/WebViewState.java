// Stand-in for a Mobile Ads web view state (library internal).
package com.google.android.gms.internal.ads;

public class WebViewState {
    public boolean I;
}
