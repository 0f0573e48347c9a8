// Stand-in for the app set ID client (library internal).
package com.google.android.gms.appset;

import com.google.android.gms.tasks.TaskImpl;

public interface AppSetClient {
    TaskImpl b();
}
