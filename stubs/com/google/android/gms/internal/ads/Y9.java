// Stand-in for a Mobile Ads JS event target (library internal).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface Y9 {
    void b(String event, JSONObject data);
}
