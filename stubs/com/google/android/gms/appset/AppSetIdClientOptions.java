// Stand-in for the app set ID client options (library internal).
package com.google.android.gms.appset;

public class AppSetIdClientOptions {
    public static AppSetIdClientOptions b;
}
