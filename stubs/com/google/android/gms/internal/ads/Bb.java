// Stand-in for the Mobile Ads native ad (library internal).
package com.google.android.gms.internal.ads;

public class Bb extends v2.c_2 {
}
