/*
 * Places a ConstraintLayout item between the parent's start and the given switch, with its top and
 * bottom linked to the switch's, so it is centered vertically on the switch.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SwitchConstraintsLambda(private val switch: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // The width fills the span set by the start and end links instead of sizing to the
        // content.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(switch.start)
        constrainScope.top.linkTo(switch.top)
        constrainScope.bottom.linkTo(switch.bottom)
    }
}
