// Stand-in for a Mobile Ads web view message owner (library internal).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class WebViewMessageOwner {
    public Sink b;

    public static class Sink {

        public void b(Map message) {
        }
    }
}
