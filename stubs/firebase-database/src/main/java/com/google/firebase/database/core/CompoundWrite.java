// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** An immutable set of writes (path to node) that do not overlap. */
public final class CompoundWrite implements Iterable<Map.Entry<Path, Node>> {
  private static final CompoundWrite EMPTY = new CompoundWrite(new TreeMap<>());

  private final Map<Path, Node> writes;

  private CompoundWrite(TreeMap<Path, Node> writes) { this.writes = Collections.unmodifiableMap(writes); }

  public static CompoundWrite emptyWrite() { return EMPTY; }

  /** A write under an existing one updates that node; otherwise it replaces every write below it. */
  public CompoundWrite addWrite(Path path, Node node) {
    TreeMap<Path, Node> updated = new TreeMap<>(writes);
    for (Map.Entry<Path, Node> write : writes.entrySet()) {
      if (write.getKey().contains(path)) {
        updated.put(write.getKey(), write.getValue().updateChild(Path.getRelative(write.getKey(), path), node));
        return new CompoundWrite(updated);
      }
    }
    updated.keySet().removeIf(path::contains);
    updated.put(path, node);
    return new CompoundWrite(updated);
  }

  public boolean isEmpty() { return writes.isEmpty(); }

  @Override public Iterator<Map.Entry<Path, Node>> iterator() { return writes.entrySet().iterator(); }

  @Override public boolean equals(Object o) { return o instanceof CompoundWrite && writes.equals(((CompoundWrite) o).writes); }

  @Override public int hashCode() { return writes.hashCode(); }
}
