/*
 * Reusable ConstraintLayout blocks that pin a composable to its parent's top and bottom and to one
 * horizontal edge.
 */
package app.ui.lambdas

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintAnchors {
    /**
     * Linking both top and bottom to the parent centers the element vertically within it.
     */
    val startConstraints: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    val endConstraints: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    val bottomConstraints: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
