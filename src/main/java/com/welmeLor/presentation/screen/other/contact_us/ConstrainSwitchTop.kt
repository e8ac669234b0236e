/*
 * Constraint block that places a composable from the parent start up to the switch reference,
 * centred vertically between the parent top and bottom.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSwitchTop(
    private val switchRefs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width span exactly the gap from the parent start to the
        // switch start.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(switchRefs.start)
    }
}
