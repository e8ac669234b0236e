// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import java.util.Objects;

/** A leaf: one value (number, string or boolean) and a priority. */
public final class LeafNode implements Node {
  private final Object value;
  private final Node priority;

  /**
   * Any value object is accepted; the library splits leaves into typed kinds that each hold only a
   * Long, Double, String or Boolean.
   */
  public LeafNode(Object value, Node priority) {
    this.value = value;
    this.priority = priority == null ? ChildrenNode.EMPTY : priority;
  }

  @Override public boolean isLeafNode() { return true; }

  @Override public Node getPriority() { return priority; }

  @Override public Node updatePriority(Node priority) { return new LeafNode(value, priority); }

  @Override public Node getImmediateChild(ChildKey name) {
    return name.isPriorityChildName() ? priority : ChildrenNode.EMPTY;
  }

  @Override public Node getChild(Path path) {
    if (path.isEmpty()) return this;
    return path.getFront().isPriorityChildName() ? priority : ChildrenNode.EMPTY;
  }

  @Override public Node updateImmediateChild(ChildKey name, Node node) {
    if (name.isPriorityChildName()) return updatePriority(node);
    if (node.isEmpty()) return this;
    return ChildrenNode.EMPTY.updateImmediateChild(name, node).updatePriority(priority);
  }

  @Override public Node updateChild(Path path, Node node) {
    if (path.isEmpty()) return node;
    ChildKey front = path.getFront();
    return updateImmediateChild(front, getImmediateChild(front).updateChild(path.popFront(), node));
  }

  @Override public boolean isEmpty() { return false; }

  @Override public Object getValue() { return value; }

  @Override public boolean equals(Object o) {
    return o instanceof LeafNode && value.equals(((LeafNode) o).value) && priority.equals(((LeafNode) o).priority);
  }

  @Override public int hashCode() { return Objects.hash(value, priority); }

  @Override public String toString() { return String.valueOf(value); }
}
