/*
 * Holds two shared constraint blocks. Kind 0 anchors start and top to the parent; any other kind
 * anchors start, end and bottom, so the reference spans the parent's bottom edge.
 */
package app.checkout.ui2

import androidx.constraintlayout.compose.ConstrainScope

// Constraint blocks that pin a reference to the edges of its parent.
class ConstraintBlock(@JvmField val kind: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        when (kind) {
            0 -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start)
                p1.top.linkTo(parent.top)
            }
            else -> {
                val parent = p1.parent
                p1.start.linkTo(parent.start)
                p1.end.linkTo(parent.end)
                p1.bottom.linkTo(parent.bottom)
            }
        }
    }

    /**
     * Shared instances that PaymentMethodRow remembers once and reuses on every composition.
     */
    companion object {
        @JvmField val startTop = ConstraintBlock(0)
        @JvmField val fillBottom = ConstraintBlock(1)
    }
}
