// Stand-in for a Mobile Ads entry (library internal).
package com.google.android.gms.internal.ads;

public class hF {
}
