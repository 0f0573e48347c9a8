// Stand-in for a Mobile Ads remote callback (library internal).
package com.google.android.gms.internal.ads;

public interface Rc {
    void F(int code);
}
