// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public interface ImmutableTreeVisitor {
    Object visitNode(Path path, Object value, Object accumulator);
}
