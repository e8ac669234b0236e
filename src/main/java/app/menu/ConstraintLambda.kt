/*
 * Applies one of several fixed Compose ConstraintLayout constraint sets to a ConstrainScope,
 * chosen by caseIndex and placed relative to the given reference or the parent. Every branch
 * except 6 and 9 sets the width to fillToConstraints, so the width comes from the start and end
 * links.
 */
package app.menu

import kotlin.Unit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Used as the constrain block for a layout child; one caseIndex value selects one layout variant.
 */
class ConstraintLambda(
    val reference: ConstrainedLayoutReference,
    val caseIndex: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit {
        when (caseIndex) {
            // Fills from the reference's end to the parent's end and pins to the parent top, e.g.
            // text to the right of an image.
            0 -> {
                scope.width = Dimension.fillToConstraints
                val d = reference.end
                scope.start.linkTo(d)
                val c = scope.parent
                val d1 = c.end
                scope.end.linkTo(d1)
                val c1 = c.top
                scope.top.linkTo(c1)
                return Unit
            }
            // Same horizontal span as case 0, but top and bottom link to the reference, so the
            // child aligns vertically with it.
            1 -> {
                scope.width = Dimension.fillToConstraints
                val s = reference
                val d = s.end
                scope.start.linkTo(d)
                val d1 = scope.parent.end
                scope.end.linkTo(d1)
                val c = s.top
                scope.top.linkTo(c)
                val e = s.bottom
                scope.bottom.linkTo(e)
                return Unit
            }
            // Spans the full parent width and sits directly below the reference.
            2, 3, 5, 7, 8 -> {
                scope.width = Dimension.fillToConstraints
                val c = scope.parent
                val b = c.start
                scope.start.linkTo(b)
                val d = c.end
                scope.end.linkTo(d)
                val e = reference.bottom
                scope.top.linkTo(e)
                return Unit
            }
            // Fills the space from the parent start to the reference start at full parent height.
            4 -> {
                scope.width = Dimension.fillToConstraints
                val c = scope.parent
                val b = c.start
                scope.start.linkTo(b)
                val b1 = reference.start
                scope.end.linkTo(b1)
                val c1 = c.top
                scope.top.linkTo(c1)
                val e = c.bottom
                scope.bottom.linkTo(e)
                return Unit
            }
            // Keeps its own width, starts at the parent start and is centered vertically on the
            // reference.
            6, 9 -> {
                val b = scope.parent.start
                scope.start.linkTo(b)
                scope.centerVerticallyTo(reference)
                return Unit
            }
            else -> {
                // Any other index spans from the reference end to the parent end at full parent
                // height.
                scope.width = Dimension.fillToConstraints
                val d = reference.end
                scope.start.linkTo(d)
                val c = scope.parent
                val d1 = c.end
                scope.end.linkTo(d1)
                val c1 = c.top
                scope.top.linkTo(c1)
                val e = c.bottom
                scope.bottom.linkTo(e)
                return Unit
            }
        }
    }
}
