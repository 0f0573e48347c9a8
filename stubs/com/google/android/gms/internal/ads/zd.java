// Stand-in for an R8-merged executor holder (library internal).
package com.google.android.gms.internal.ads;

public class zd {
    public Object i;
}
