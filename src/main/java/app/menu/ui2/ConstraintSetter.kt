/*
 * Links a composable to the edges of its ConstraintLayout parent by running one of several fixed
 * constraint blocks on a ConstrainScope, chosen by the integer variant. Because the class is
 * itself a function of ConstrainScope, an instance can be passed straight to constrainAs. The
 * companion presets give each variant a name for call sites.
 */
package app.menu.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks shared by the menu cards; [variant] selects which anchors of the
 * parent the element is linked to.
 */
class ConstraintSetter(val variant: Int) : (ConstrainScope) -> Unit {
    /**
     * Each preset holds only its variant, so one shared object per variant can be reused across
     * cards and recompositions.
     */
    companion object {
        val startTopBottom = ConstraintSetter(0)
        val endTopBottom = ConstraintSetter(1)
        val startTopBottomAlt = ConstraintSetter(2)
        val startEndTop = ConstraintSetter(3)
        val endTop = ConstraintSetter(4)
        val startTopBottomWide = ConstraintSetter(5)
        val endTopBottomAlt = ConstraintSetter(6)
        val startEndTopAlt = ConstraintSetter(7)
        val startEndTopBottom = ConstraintSetter(8)
    }

    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            // Variants 0, 2 and 5 run the same steps: width fills its constraints, start is pinned
            // to the parent start, and linking both top and bottom centres the element vertically.
            0 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            // Variants 1, 4 and 6 pin the end edge and centre vertically but leave width unset, so
            // the element keeps its own width at the right side.
            1 -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            2 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            // Variants 3 and 7 stretch between the parent start and end and hang from the top,
            // with no bottom link.
            3 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
            }
            4 -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            5 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            6 -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            7 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
            }
            else -> {
                // Variant 8 and any other value, such as -1, land here and get the same start, end
                // and top links as 3 and 7, with bottom left unlinked.
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
            }
        }
    }
}
