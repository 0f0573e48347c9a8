// Stand-in for the crash reporting controller (library internal).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;

public class CrashlyticsController {
    public Sender m;
    public Sender q;

    public static void b(CrashlyticsController controller) {
    }

    public static class Sender {

        public void r(String sessionId, Executor executor) {
        }

        public void d(Object result) {
        }
    }
}
