// Stand-in for a Mobile Ads type (library internal).
package com.google.android.gms.internal.ads;

public class ph {
}
