// Stand-in for Firebase Realtime Database's Tag
package com.google.firebase.database.core;

public class Tag {
}
