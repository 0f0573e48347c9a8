// Stand-in for Firebase Realtime Database's EmptyNode
package app.snapshot;

public class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
