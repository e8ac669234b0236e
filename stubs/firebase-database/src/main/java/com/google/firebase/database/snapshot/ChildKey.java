// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

/** A child's name in a node tree. */
public final class ChildKey implements Comparable<ChildKey> {
  private final String key;

  private ChildKey(String key) { this.key = key; }

  public static ChildKey fromString(String key) { return new ChildKey(key); }

  public String asString() { return key; }

  public boolean isPriorityChildName() { return ".priority".equals(key); }

  @Override public int compareTo(ChildKey other) { return key.compareTo(other.key); }

  @Override public boolean equals(Object o) { return o instanceof ChildKey && key.equals(((ChildKey) o).key); }

  @Override public int hashCode() { return key.hashCode(); }

  @Override public String toString() { return key; }
}
