// Stand-in for Firebase Realtime Database's SyncPoint
package com.google.firebase.database.core;

import java.util.ArrayList;
import com.google.firebase.database.core.view.View;

public class SyncPoint {
    public View d() {
        return null;
    }

    public ArrayList e() {
        return new ArrayList<>();
    }

    public boolean f() {
        return false;
    }
}
