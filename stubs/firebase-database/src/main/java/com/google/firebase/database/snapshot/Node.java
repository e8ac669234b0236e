// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

/** A node of the data tree: a leaf value or named children, each with a priority. */
public interface Node {
  boolean isLeafNode();

  Node getPriority();

  Node updatePriority(Node priority);

  Node getImmediateChild(ChildKey name);

  Node getChild(Path path);

  Node updateImmediateChild(ChildKey name, Node node);

  Node updateChild(Path path, Node node);

  boolean isEmpty();

  /** The leaf's value, or a map of the children's values. */
  Object getValue();
}
