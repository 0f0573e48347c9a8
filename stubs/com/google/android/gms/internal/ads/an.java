// Stand-in for a Mobile Ads loader (library internal).
package com.google.android.gms.internal.ads;

public class an {
    public Sink y;

    public static class Sink {

        public void b(String value) {
        }
    }
}
