// Stand-in for Firebase Realtime Database's listen hash and completion callbacks
package com.google.firebase.database.core;

public class ListenCompletion {
}
