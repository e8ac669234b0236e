package app.checkout.ui2

import constraint.ConstrainScope
import horizontals.HorizontalLinks
import verticals.VerticalLinks

// Constraint blocks that pin a reference to the edges of its parent.
class ConstraintBlock(@JvmField val kind: Int) : Function1<ConstrainScope, Unit> {
    /**
     * Kind 0 pins the start and top to the parent. Any other kind spans start to end and sits on
     * the parent's bottom.
     */
    override fun invoke(p1: ConstrainScope) {
        when (kind) {
            0 -> {
                val parent = p1.parent
                VerticalLinks.linkTo(p1.start, parent.start, 0f, 6)
                HorizontalLinks.linkTo(p1.top, parent.top, 0f, 6)
            }
            else -> {
                val parent = p1.parent
                VerticalLinks.linkTo(p1.start, parent.start, 0f, 6)
                VerticalLinks.linkTo(p1.end, parent.end, 0f, 6)
                HorizontalLinks.linkTo(p1.bottom, parent.bottom, 0f, 6)
            }
        }
    }

    /**
     * These blocks hold no state, so one shared instance of each can serve every row that
     * remembers it.
     */
    companion object {
        @JvmField val startTop = ConstraintBlock(0)
        @JvmField val fillBottom = ConstraintBlock(1)
    }
}
