/*
 * Constrains a view to sit right of the given switch, stretch to the parent's end and share the
 * switch's vertical bounds.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SwitchConstraintBlock(
    private val switch: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width span the gap between the start and end links below.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(switch.end)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(switch.top)
        scope.bottom.linkTo(switch.bottom)
    }
}
