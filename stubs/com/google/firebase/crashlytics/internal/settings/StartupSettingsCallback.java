// Stands in for Crashlytics' startup settings callback (library internal): b is its controller.
package com.google.firebase.crashlytics.internal.settings;

public class StartupSettingsCallback {
    public Object b;
}
