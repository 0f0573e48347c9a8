// Stand-in for a Mobile Ads provider (library internal).
package com.google.android.gms.internal.ads;

public class Js {

    public Js(Object a1, Object a2, Object a3) {
    }
}
