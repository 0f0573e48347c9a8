// Stand-in for Firebase Realtime Database's View
package com.google.firebase.database.core.view;

public class View {
    public QuerySpec a;
}
