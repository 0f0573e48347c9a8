// Stand-in for the crash reporting app settings (library internal).
package com.google.firebase.crashlytics.internal.settings;

public class AppSettings {
}
