package navbar

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to all four edges of its parent.
object ConstrainAsLambda : (ConstrainScope) -> Unit {
    /**
     * Declared as an object, so one shared instance serves every constrainAs call that uses it.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
    }
}
