// Stand-in for a Mobile Ads JS event target (library internal).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface JsEventTarget {
    void b(String event, JSONObject data);
}
