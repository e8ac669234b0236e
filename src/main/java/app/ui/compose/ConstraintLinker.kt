/*
 * Attaches a constrained element's top, start and end to its parent's matching edges.
 */
package app.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object ConstraintLinker : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
    }
}
