// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A slash-separated location in the data tree. */
public final class Path implements Comparable<Path> {
  private final List<ChildKey> pieces;

  public Path(String path) {
    List<ChildKey> keys = new ArrayList<>();
    for (String piece : path.split("/", -1)) if (!piece.isEmpty()) keys.add(ChildKey.fromString(piece));
    pieces = Collections.unmodifiableList(keys);
  }

  private Path(List<ChildKey> pieces) { this.pieces = Collections.unmodifiableList(pieces); }

  public static Path getEmptyPath() { return new Path(""); }

  public boolean isEmpty() { return pieces.isEmpty(); }

  public ChildKey getFront() { return pieces.isEmpty() ? null : pieces.get(0); }

  public Path popFront() { return pieces.isEmpty() ? this : new Path(new ArrayList<>(pieces.subList(1, pieces.size()))); }

  public Path child(Path other) {
    List<ChildKey> keys = new ArrayList<>(pieces);
    keys.addAll(other.pieces);
    return new Path(keys);
  }

  public Path child(ChildKey key) {
    List<ChildKey> keys = new ArrayList<>(pieces);
    keys.add(key);
    return new Path(keys);
  }

  /** True when other is this path or below it. */
  public boolean contains(Path other) {
    return other.pieces.size() >= pieces.size() && other.pieces.subList(0, pieces.size()).equals(pieces);
  }

  /** to relative to from; from must contain to. */
  public static Path getRelative(Path from, Path to) {
    // Throws IllegalArgumentException in this stub; the library reports a path outside from with a
    // DatabaseException.
    if (!from.contains(to)) throw new IllegalArgumentException(to + " is not contained in " + from);
    return new Path(new ArrayList<>(to.pieces.subList(from.pieces.size(), to.pieces.size())));
  }

  /**
   * Orders through this stub's ChildKey, which compares plain strings, while the library sorts
   * integer-like keys numerically ahead of other keys, so /9 and /10 come out in a different
   * order.
   */
  @Override public int compareTo(Path other) {
    for (int i = 0; i < Math.min(pieces.size(), other.pieces.size()); i++) {
      int c = pieces.get(i).compareTo(other.pieces.get(i));
      if (c != 0) return c;
    }
    return Integer.compare(pieces.size(), other.pieces.size());
  }

  @Override public boolean equals(Object o) { return o instanceof Path && pieces.equals(((Path) o).pieces); }

  @Override public int hashCode() { return pieces.hashCode(); }

  @Override public String toString() {
    if (pieces.isEmpty()) return "/";
    StringBuilder out = new StringBuilder();
    for (ChildKey key : pieces) out.append('/').append(key.asString());
    return out.toString();
  }
}
