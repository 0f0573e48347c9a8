// Stand-in for the Mobile Ads native ad (library internal; no ad ever loads here).
package com.google.android.gms.internal.ads;

public class Bb extends v2.c_2 {

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }
}
