// Stand-in for the app set ID client (library internal).
package com.google.android.gms.appset;

import android.content.Context;
import com.google.android.gms.tasks.TaskImpl;

public class AppSetIdClient {

    public AppSetIdClient(Context context, AppSetIdClientOptions options) {
    }

    public TaskImpl b() {
        return null;
    }
}
