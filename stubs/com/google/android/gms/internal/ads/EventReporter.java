// Stand-in for the Mobile Ads event reporter (library internal).
package com.google.android.gms.internal.ads;

public class EventReporter {
}
