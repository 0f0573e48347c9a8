// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor
package r4;

public interface d_2 {
    Object visitNode(o4.e_2 path, Object value, Object accumulator);
}
