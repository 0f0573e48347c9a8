// Stand-in for a Mobile Ads database function (library internal).
package com.google.android.gms.internal.ads;

public interface Jt {
    Object apply(Object database);
}
