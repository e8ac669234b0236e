// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildrenNode;
import com.google.firebase.database.snapshot.Node;
import java.util.List;

/** The client's cached copy of the server's data, read when deferred values are resolved. */
public final class SyncTree {
  private Node serverCache = ChildrenNode.EMPTY;

  /** Data from the server replaces what is cached at path. */
  public synchronized void applyServerOverwrite(Path path, Node newData) {
    serverCache = serverCache.updateChild(path, newData);
  }

  /** What the client holds at path (no pending local writes are kept by this stand-in). */
  public synchronized Node calcCompleteEventCache(Path path, List<Long> writeIdsToExclude) {
    return serverCache.getChild(path);
  }
}
