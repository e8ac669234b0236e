// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

import java.util.HashMap;
import java.util.Map;

public final class NodeUtilities {
  private NodeUtilities() {}

  /** Builds a node from a JSON-like value: null (empty), a map (children; ".value"/".priority" keys honoured) or a leaf. */
  public static Node NodeFromJSON(Object value, Node priority) {
    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      if (map.containsKey(".priority")) priority = PriorityUtilities.parsePriority(map.get(".priority"));
      if (map.containsKey(".value")) value = map.get(".value");
      else {
        Map<ChildKey, Node> children = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
          String key = String.valueOf(entry.getKey());
          if (key.startsWith(".")) continue;
          Node child = NodeFromJSON(entry.getValue(), ChildrenNode.EMPTY);
          if (!child.isEmpty()) children.put(ChildKey.fromString(key), child);
        }
        return children.isEmpty() ? ChildrenNode.EMPTY : new ChildrenNode(children, priority.isEmpty() ? null : priority);
      }
    }
    if (value == null) return ChildrenNode.EMPTY;
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) value = ((Number) value).longValue();
    else if (value instanceof Float) value = ((Float) value).doubleValue();
    return new LeafNode(value, priority);
  }
}
