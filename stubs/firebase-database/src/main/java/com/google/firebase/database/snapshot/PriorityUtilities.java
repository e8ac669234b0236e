// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

public final class PriorityUtilities {
  private PriorityUtilities() {}

  /** null gives the empty priority; a number or string a leaf; anything else is not a priority. */
  public static Node parsePriority(Object value) {
    Node priority = NodeUtilities.NodeFromJSON(value, ChildrenNode.EMPTY);
    if (!priority.isEmpty() && !(priority.getValue() instanceof Number || priority.getValue() instanceof String)) {
      throw new IllegalArgumentException("Invalid Firebase Database priority: " + value);
    }
    return priority;
  }
}
