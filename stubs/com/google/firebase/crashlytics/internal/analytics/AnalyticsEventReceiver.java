// Stand-in for a crash analytics event receiver (library internal).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void t(String name, Bundle params);
}
