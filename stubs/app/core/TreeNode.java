// Stand-in for Firebase Realtime Database's TreeNode
package app.core;

public class TreeNode {
}
