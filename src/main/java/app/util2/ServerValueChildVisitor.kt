// Stand-in for the anonymous ChildrenNode.ChildVisitor of Firebase Realtime Database's
// ServerValues.resolveDeferredValueSnapshot (the library is not served here): resolves each child's
// server values against the child's existing value and puts changed children into the holder.
package app.util2

import com.google.firebase.database.core.Path
import com.google.firebase.database.core.SnapshotHolder
import com.google.firebase.database.core.ValueProvider
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.Node

class ServerValueChildVisitor(
    private val existing: ValueProvider,
    private val serverValues: Map<*, *>,
    private val holder: SnapshotHolder
) : ChildrenNode.ChildVisitor() {
    override fun visitChild(name: ChildKey, child: Node) {
        val resolved = AppUtils.resolveNodeServerValues(child, existing.getImmediateChild(name), serverValues)
        if (resolved !== child) holder.update(Path(name.asString()), resolved)
    }
}
