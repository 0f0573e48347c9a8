// Stand-in for a Mobile Ads native callback (library internal).
package com.google.android.gms.internal.ads;

public interface Ja {
}
