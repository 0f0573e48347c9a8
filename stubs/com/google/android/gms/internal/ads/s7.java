// Stand-in for a Mobile Ads flag (library internal).
package com.google.android.gms.internal.ads;

public final class s7 {
}
