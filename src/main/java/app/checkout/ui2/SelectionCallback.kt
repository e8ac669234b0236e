package app.checkout.ui2

import constraint.ChainMode
import constraint.ChainStyle
import constraint.ConstrainScope
import constraint.ConstrainedLayoutReference
import constraint.HorizontalAnchor
import constraint.VerticalAnchor
import horizontals.HorizontalLinks
import runtime.MutableState
import verticals.VerticalLinks

// Mode 0 stores the new switch value and reports the inverse of flag; the other modes are constraint blocks.
class SelectionCallback(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // In mode 0, first is the callback and second is the switch state. In the other modes,
        // first and second are anchors or references, chosen by flag.
        when (mode) {
            0 -> {
                val value = p1 as Boolean
                (second as MutableState<Any?>).value = value
                // The callback receives the negation of flag, not the value just stored. So a flag
                // of true reports false whatever the switch was set to.
                val inverted: Boolean = !flag
                (first as Function1<Any?, Any?>).invoke(inverted)
            }
            1 -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.setDimension(ChainStyle(ChainMode.fillToConstraints))
                val startAnchor = first as VerticalAnchor
                VerticalLinks.linkTo(constrainScope.start, startAnchor, 0f, 6)
                val parent = constrainScope.parent
                HorizontalLinks.linkTo(constrainScope.bottom, parent.bottom, 0f, 6)
                // With flag set, the top follows the given anchor. Otherwise it falls back to the
                // parent's top.
                val topAnchor = if (flag) second as HorizontalAnchor else parent.top
                HorizontalLinks.linkTo(constrainScope.top, topAnchor, 0f, 6)
            }
            else -> {
                val constrainScope = p1 as ConstrainScope
                constrainScope.setDimension(ChainStyle(ChainMode.fillToConstraints))
                val aboveBottom = (first as ConstrainedLayoutReference).bottom
                HorizontalLinks.linkTo(constrainScope.top, aboveBottom, 0f, 6)
                val parent = constrainScope.parent
                // With flag set, the block stretches to the parent's bottom. Otherwise it stops at
                // the top of the reference in second.
                val bottomAnchor = if (flag) parent.bottom else (second as ConstrainedLayoutReference).top
                HorizontalLinks.linkTo(constrainScope.bottom, bottomAnchor, 0f, 6)
                VerticalLinks.linkTo(constrainScope.start, parent.start, 0f, 6)
                VerticalLinks.linkTo(constrainScope.end, parent.end, 0f, 6)
            }
        }
    }
}
