// Stand-in for a Mobile Ads web view (library internal).
package com.google.android.gms.internal.ads;

public interface AdWebView extends JsEventTarget {
}
