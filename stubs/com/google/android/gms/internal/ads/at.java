// Stand-in for a Mobile Ads JSON value (library internal).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class at {
    public JSONObject d;
}
