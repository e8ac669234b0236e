package app.basket.summary

import app.support.AppUtils
import m1.ConstrainScope
import m1.l_2
import m1.v_2
import m1.w_2
import m4.g_2

/**
 * Constraint blocks for one cell of a two-column row split by [anchor].
 * Even variants place the cell between the parent's start and the anchor,
 * odd variants between the anchor and the parent's end.
 */
class RowConstraints(
    val anchor: l_2,
    val variant: Int
) : (ConstrainScope) -> Unit {

    /**
     * Every case ties the same edges in some order; variant only decides which side of anchor the
     * cell sits on and which extra calls run. The inner edge always goes to anchor, so the cell
     * stays on its own side of it.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Cases 0 to 11 repeat two layouts by parity. Every even case ties start to the parent's
        // start and end to anchor. Every odd case ties end to the parent's end and start to
        // anchor. The two cells of one row take a matching even/odd pair, e.g. 10 and 11.
        when (variant) {
            0 -> {
                // In 0 to 11, d is called first and c is never called. Cases 12 and up call d
                // after the edge ties and follow it with c. Moving a cell between a low and a high
                // variant therefore changes which calls run, not just its side.
                constrainScope.d(w_2(v_2.s))
                // Top and bottom are tied to the parent's top and bottom in every case, so variant
                // never changes vertical placement.
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            1 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            2 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            3 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            4 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            5 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            6 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            7 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            8 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            9 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            10 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
            }

            11 -> {
                constrainScope.d(w_2(v_2.s))
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
            }

            12 -> {
                // Cases 12 and 14 list the anchor tie before the parent tie, the reverse of the
                // even cases below 12. They still tie the same edges: start to the parent's start,
                // end to anchor.
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                constrainScope.d(w_2(v_2.s))
                constrainScope.c(w_2(v_2.s))
            }

            13 -> {
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                // Case 13 makes the same calls as the else branch: start to anchor, end to the
                // parent's end, then d and c.
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                constrainScope.d(w_2(v_2.s))
                constrainScope.c(w_2(v_2.s))
            }

            14 -> {
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, anchor, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, constrainScope.parent.start, 0.0f, 6
                )
                constrainScope.d(w_2(v_2.s))
                constrainScope.c(w_2(v_2.s))
            }

            else -> {
                // Every value outside 0 to 14 lands here, including negative numbers and even
                // numbers above 14. All of them get the anchor-to-end placement, so an even value
                // of 16 still puts the cell on the end side.
                AppUtils.addAnchorConstraint(
                    constrainScope.top, constrainScope.parent.top, 0.0f, 6
                )
                AppUtils.addAnchorConstraint(
                    constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6
                )
                g_2.A(
                    constrainScope.start, anchor, 0.0f, 6
                )
                g_2.A(
                    constrainScope.end, constrainScope.parent.end, 0.0f, 6
                )
                constrainScope.d(w_2(v_2.s))
                constrainScope.c(w_2(v_2.s))
            }
        }
    }
}
