/*
 * Constraint block that places a composable after the switch reference, runs it to the parent end
 * and centres it vertically in the parent.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSwitchBottom(
    private val switchRefs: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // fillToConstraints makes the width span exactly the gap between the switch end and the
        // parent end.
        scope.width = Dimension.fillToConstraints
        scope.start.linkTo(switchRefs.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
