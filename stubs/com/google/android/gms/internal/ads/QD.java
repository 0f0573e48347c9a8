// Stand-in for a Mobile Ads media type (library internal).
package com.google.android.gms.internal.ads;

public class QD {
}
