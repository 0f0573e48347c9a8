// Stand-in for the Mobile Ads signal generator (library internal).
package com.google.android.gms.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.internal.ads.EventReporter;

public class SignalGenerator {
    public EventReporter G;
    public final AtomicInteger Y = new AtomicInteger();
    public final AtomicBoolean X = new AtomicBoolean();

    public void a4() {
    }
}
