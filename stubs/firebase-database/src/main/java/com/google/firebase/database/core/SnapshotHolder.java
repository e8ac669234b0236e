// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

/** Holds a root node while children are replaced one by one. */
public final class SnapshotHolder {
  private Node rootNode;

  public SnapshotHolder(Node node) { rootNode = node; }

  public Node getRootNode() { return rootNode; }

  public Node getNode(Path path) { return rootNode.getChild(path); }

  public void update(Path path, Node node) { rootNode = rootNode.updateChild(path, node); }
}
