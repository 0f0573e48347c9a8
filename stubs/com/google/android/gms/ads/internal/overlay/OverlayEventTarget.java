// Stands in for an ads overlay event target (library internal: declarations only).
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class OverlayEventTarget {
    public String w;
    public String x;
    public boolean v;

    public void e(String event, Map params) {
    }
}
