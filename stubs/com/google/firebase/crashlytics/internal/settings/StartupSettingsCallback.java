// Stands in for Crashlytics' startup settings callback (library internal).
package com.google.firebase.crashlytics.internal.settings;

public class StartupSettingsCallback {
    public Object controller;
}
