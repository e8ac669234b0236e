// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** A node with named children (none: the empty node) and a priority. */
public class ChildrenNode implements Node {
  public static final ChildrenNode EMPTY = new ChildrenNode(Collections.emptyMap(), null);

  /** Visits each child in key order. */
  public abstract static class ChildVisitor {
    public abstract void visitChild(ChildKey name, Node child);
  }

  private final Map<ChildKey, Node> children;
  private final Node priority;

  public ChildrenNode(Map<ChildKey, Node> children, Node priority) {
    // The TreeMap sorts by this stub's plain string key order rather than the library's
    // integer-first order, so forEachChild visits children in a different order.
    this.children = Collections.unmodifiableMap(new TreeMap<>(children));
    this.priority = priority;
  }

  @Override public boolean isLeafNode() { return false; }

  @Override public Node getPriority() { return priority == null ? EMPTY : priority; }

  @Override public Node updatePriority(Node priority) {
    if (children.isEmpty()) return EMPTY;
    return new ChildrenNode(children, priority == null || priority.isEmpty() ? null : priority);
  }

  @Override public Node getImmediateChild(ChildKey name) {
    if (name.isPriorityChildName()) return getPriority();
    Node child = children.get(name);
    return child == null ? EMPTY : child;
  }

  @Override public Node getChild(Path path) {
    if (path.isEmpty()) return this;
    return getImmediateChild(path.getFront()).getChild(path.popFront());
  }

  @Override public Node updateImmediateChild(ChildKey name, Node node) {
    if (name.isPriorityChildName()) return updatePriority(node);
    TreeMap<ChildKey, Node> updated = new TreeMap<>(children);
    if (node.isEmpty()) updated.remove(name); else updated.put(name, node);
    if (updated.isEmpty()) return EMPTY;
    return new ChildrenNode(updated, priority);
  }

  @Override public Node updateChild(Path path, Node node) {
    if (path.isEmpty()) return node;
    ChildKey front = path.getFront();
    return updateImmediateChild(front, getImmediateChild(front).updateChild(path.popFront(), node));
  }

  @Override public boolean isEmpty() { return children.isEmpty(); }

  /**
   * Always builds a map here; the library returns a list instead when every key is an integer and
   * the keys are dense enough to form an array.
   */
  @Override public Object getValue() {
    if (children.isEmpty()) return null;
    Map<String, Object> values = new HashMap<>();
    for (Map.Entry<ChildKey, Node> child : children.entrySet()) values.put(child.getKey().asString(), child.getValue().getValue());
    return values;
  }

  /** Visits every child; with includePriority a set priority comes last as ".priority". */
  public void forEachChild(ChildVisitor visitor, boolean includePriority) {
    for (Map.Entry<ChildKey, Node> child : children.entrySet()) visitor.visitChild(child.getKey(), child.getValue());
    if (includePriority && priority != null && !priority.isEmpty()) visitor.visitChild(ChildKey.fromString(".priority"), priority);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof ChildrenNode)) return false;
    ChildrenNode other = (ChildrenNode) o;
    return children.equals(other.children) && (getPriority() == other.getPriority() || getPriority().equals(other.getPriority()));
  }

  @Override public int hashCode() { return children.hashCode(); }
}
