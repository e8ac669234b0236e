/*
 * Gives two placements relative to one title reference. The outer class puts a composable under
 * the title, aligns its start with the title's start and ties its end to the parent's end.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BasicInfoTitleConstraint(private val basicInfoTitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(basicInfoTitle.bottom)
            start.linkTo(basicInfoTitle.start)
            end.linkTo(parent.end)
        }
    }

    /**
     * Centres a composable horizontally on the title by linking its start and end to the title's
     * edges.
     */
    class Centred(
        private val basicInfoTitle: ConstrainedLayoutReference
    ) : Function1<ConstrainScope, Unit> {

        override fun invoke(
            scope: ConstrainScope
        ) {
            scope.start.linkTo(basicInfoTitle.start)
            scope.end.linkTo(basicInfoTitle.end)
            // Only the bottom is set vertically, so the target rests on the parent's bottom edge.
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }

}
