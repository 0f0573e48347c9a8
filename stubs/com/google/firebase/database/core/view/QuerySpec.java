// Stand-in for Firebase Realtime Database's QuerySpec
package com.google.firebase.database.core.view;

public class QuerySpec {
}
