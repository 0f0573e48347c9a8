// Stand-in for the Play services object wrapper (library internal).
package com.google.android.gms.dynamic;

import android.content.Context;

public class ObjectWrapper {

    public ObjectWrapper(Context context) {
    }
}
