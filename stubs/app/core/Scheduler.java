// Stand-in for Firebase Realtime Database's EventTarget scheduler
package app.core;

public class Scheduler {
}
