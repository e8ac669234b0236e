/*
 * Picks one of many ConstraintLayout anchor sets for an element from the integer extendReceiver,
 * tying its edges to the receiver reference, to the parent, or to both. Both values are fixed when
 * the instance is built, and it is applied as a (ConstrainScope) -> Unit function, so every call
 * gives the same layout. Several codes share identical links, sometimes in a different call order;
 * that order does not change the result because each anchor is set only once in those duplicates.
 * Any code outside 0 to 28 falls to the else branch.
 */
package app.checkout.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Constraint block for several layout elements: extendReceiver selects the variant and
// receiver is the reference the element is anchored to.
class SwitchConstraintBlock(private val receiver: ConstrainedLayoutReference, private val extendReceiver: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        when (extendReceiver) {
            // Linking all four sides to the receiver's own edges centers the element on the
            // receiver, overlapping it.
            0 -> {
                scope.top.linkTo(receiver.top)
                scope.bottom.linkTo(receiver.bottom)
                scope.start.linkTo(receiver.start)
                scope.end.linkTo(receiver.end)
            }
            // Same links as case 19. The element is centered horizontally on the receiver and
            // placed in the band between the receiver's bottom and the parent's bottom, at the
            // default bias of 0.5.
            1 -> {
                scope.top.linkTo(receiver.bottom)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.start)
                scope.end.linkTo(receiver.end)
            }
            // Only two anchors: the element's top-start corner sits at the receiver's bottom-start
            // corner, with no bottom or end pull.
            2 -> {
                scope.top.linkTo(receiver.bottom)
                scope.start.linkTo(receiver.start)
            }
            // Cases 3, 4, 7, 10, 12, 14 and 17 finish with scope.centerVerticallyTo(receiver) after at most
            // two links.
            3 -> {
                // Linking end to the receiver's start places the element just before the receiver
                // on the start side; case 4 mirrors this on the end side.
                scope.end.linkTo(receiver.start)
                scope.centerVerticallyTo(receiver)
            }
            4 -> {
                scope.start.linkTo(receiver.end)
                scope.centerVerticallyTo(receiver)
            }
            // Cases 5 and 6 set the same links in a different order. With fillToConstraints, the
            // width spans the parent's full start-to-end distance below the receiver.
            5 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.top.linkTo(receiver.bottom)
            }
            6 -> {
                scope.width = Dimension.fillToConstraints
                scope.top.linkTo(receiver.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            // Cases 7, 10, 12 and 14 are identical: flush to the parent's start and vertically
            // centered on the receiver.
            7 -> {
                scope.start.linkTo(parent.start)
                scope.centerVerticallyTo(receiver)
            }
            // Cases 8, 11, 13 and 15 are identical: the width stretches from the receiver's end to
            // the parent's end, and no vertical anchor is set.
            8 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            // The links of case 23, preceded by the scope.start call.
            9 -> {
                // fillToConstraints turns case 23's centered placement into a width stretching
                // from the receiver's end to the parent's end.
                scope.width = Dimension.fillToConstraints
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            10 -> {
                scope.start.linkTo(parent.start)
                scope.centerVerticallyTo(receiver)
            }
            11 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            12 -> {
                scope.start.linkTo(parent.start)
                scope.centerVerticallyTo(receiver)
            }
            13 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            14 -> {
                scope.start.linkTo(parent.start)
                scope.centerVerticallyTo(receiver)
            }
            15 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            // The links of case 25 plus the scope.start call. Cases 20, 21, 24 and 27 are this without
            // the scope.bottom link.
            16 -> {
                scope.width = Dimension.fillToConstraints
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
                scope.top.linkTo(parent.top)
            }
            // Top goes to the parent's top before centerVerticallyTo, which itself links top and
            // bottom to the receiver's edges.
            17 -> {
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.centerVerticallyTo(receiver)
            }
            // Differs from case 16 only in sending scope.end to receiver.end rather than receiver.start.
            18 -> {
                // Because end goes to the receiver's end, the stretched width covers the
                // receiver's span instead of stopping at its start.
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.end)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
            }
            // Same links as case 1.
            19 -> {
                scope.top.linkTo(receiver.bottom)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.start)
                scope.end.linkTo(receiver.end)
            }
            // Cases 20, 21, 24 and 27 match: the width fills from the parent's start to the
            // receiver's start, hung from the parent's top.
            20 -> {
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
                scope.top.linkTo(parent.top)
                scope.width = Dimension.fillToConstraints
            }
            21 -> {
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
                scope.top.linkTo(parent.top)
                scope.width = Dimension.fillToConstraints
            }
            // Cases 22, 25 and 28 have the same links. No width is set here, so the element sits
            // centered in the gap between the parent's start and the receiver's start, and
            // vertically centered in the parent.
            22 -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(receiver.start)
                scope.start.linkTo(parent.start)
            }
            // Cases 23 and 26 and the else branch share these links, mirroring case 22 on the
            // receiver's end side.
            23 -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            24 -> {
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
                scope.top.linkTo(parent.top)
                scope.width = Dimension.fillToConstraints
            }
            25 -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
            }
            26 -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
            27 -> {
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
                scope.top.linkTo(parent.top)
                scope.width = Dimension.fillToConstraints
            }
            28 -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(receiver.start)
            }
            else -> {
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(receiver.end)
                scope.end.linkTo(parent.end)
            }
        }
    }

}
