// Stand-in for Firebase Realtime Database's Tree
package app.tree;

import app.core.TreeNode;

public class Tree {
    public Tree(Object name, Tree parent, TreeNode node, int kind, boolean flag) {
    }
}
