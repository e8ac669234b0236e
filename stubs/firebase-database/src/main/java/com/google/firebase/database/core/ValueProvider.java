// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;
import java.util.ArrayList;

/** The existing value at a location, which server values such as increment build on. */
public abstract class ValueProvider {
  public abstract ValueProvider getImmediateChild(ChildKey childKey);

  public abstract Node node();

  /** Reads the value lazily from the sync tree's cache at path. */
  public static class DeferredValueProvider extends ValueProvider {
    private final SyncTree tree;
    private final Path path;

    public DeferredValueProvider(SyncTree tree, Path path) {
      this.tree = tree;
      this.path = path;
    }

    @Override public ValueProvider getImmediateChild(ChildKey childKey) {
      return new DeferredValueProvider(tree, path.child(childKey));
    }

    @Override public Node node() { return tree.calcCompleteEventCache(path, new ArrayList<>()); }
  }
}
