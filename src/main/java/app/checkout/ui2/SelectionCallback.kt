/*
 * Serves as three callbacks selected by mode: the switch handler and two ConstraintLayout blocks.
 * In mode 0, first is the value callback and second the state. In mode 1, first is a vertical
 * anchor and second an optional horizontal anchor. Otherwise, both are layout references.
 */
package app.checkout.ui2

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

// Mode 0 stores the new switch value and reports the inverse of flag; the other modes are constraint blocks.
class SelectionCallback(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val value = p1 as Boolean
                (second as MutableState<Any?>).value = value
                // The reported value ignores p1. Example: flag = false reports true whatever the
                // switch sent.
                val inverted: Boolean = !flag
                (first as Function1<Any?, Any?>).invoke(inverted)
            }
            1 -> {
                val constrainScope = p1 as ConstrainScope
                // The height stretches between the top and bottom links set below.
                constrainScope.height = Dimension.fillToConstraints
                val startAnchor = first as VerticalAnchor
                constrainScope.start.linkTo(startAnchor)
                val parent = constrainScope.parent
                constrainScope.bottom.linkTo(parent.bottom)
                // When flag is set, the top follows the given anchor; otherwise it follows the
                // parent's top, and second is not read.
                val topAnchor = if (flag) second as HorizontalAnchor else parent.top
                constrainScope.top.linkTo(topAnchor)
            }
            else -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.height = Dimension.fillToConstraints
                val aboveBottom = (first as ConstrainedLayoutReference).bottom
                constrainScope.top.linkTo(aboveBottom)
                val parent = constrainScope.parent
                // When flag is set, the bottom sits on the parent's bottom and second is not read.
                // Otherwise, it stops at the top of second, so the element fills the gap between
                // the two references.
                val bottomAnchor = if (flag) parent.bottom else (second as ConstrainedLayoutReference).top
                constrainScope.bottom.linkTo(bottomAnchor)
                constrainScope.start.linkTo(parent.start)
                constrainScope.end.linkTo(parent.end)
            }
        }
    }
}
