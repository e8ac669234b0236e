/*
 * Holds one of eighteen constraint layouts for a composable in a ConstraintLayout, placing it
 * against the references first and second and the parent, with flow choosing the layout. Each
 * invoke reapplies the chosen branch to the given scope, so an instance fits constrainAs directly.
 * Several flows apply identical links, and any flow outside 0 to 16 falls to the last branch.
 */
package app.checkout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks for `constrainAs`.
 *
 * The [flow] int selects which constraint block is applied; the two refs
 * are closed over for links to other references.
 */
internal class ConstraintBlock(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val flow: Int,
) : Function1<ConstrainScope, Unit> {
    /**
     * Reads only the constructor fields, so the result depends on flow and the two references
     * alone. No branch sets height, which keeps the scope's default.
     */
    override fun invoke(`$this$constrainAs`: ConstrainScope) {
        when (flow) {
            // Fills the width between first's end and second's start; for example, first ending at
            // x=40 and second starting at x=300 gives a width of 260. centerVerticallyTo(first)
            // ties top and bottom to first, centring the element on first's height.
            0 -> {
                `$this$constrainAs`.width = Dimension.fillToConstraints
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.centerVerticallyTo(first)
            }
            // Start and end both link to second's end, so with the default bias the element is
            // centred horizontally on that edge, with its width unset.
            1 -> {
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.start.linkTo(second.end)
                `$this$constrainAs`.end.linkTo(second.end)
            }
            // Flow 11 applies these same links: filled between first and second, centred
            // vertically in the parent.
            2 -> {
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            // Fills the width from the parent's start to first's start and sits under second;
            // flows 5, 8 and 12 repeat these links exactly.
            3 -> {
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
                `$this$constrainAs`.end.linkTo(first.start)
                `$this$constrainAs`.top.linkTo(second.bottom)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            // With no start link the element sits at the parent's end, centred vertically between
            // first's top and second's bottom; flows 6, 9 and 13 repeat this.
            4 -> {
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.bottom.linkTo(second.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
            5 -> {
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
                `$this$constrainAs`.end.linkTo(first.start)
                `$this$constrainAs`.top.linkTo(second.bottom)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            6 -> {
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.bottom.linkTo(second.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
            // Same vertical centring in the parent as flow 10, but end links to second's end
            // instead of second's start, and width is not filled.
            7 -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.end)
            }
            8 -> {
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
                `$this$constrainAs`.end.linkTo(first.start)
                `$this$constrainAs`.top.linkTo(second.bottom)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            9 -> {
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.bottom.linkTo(second.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
            // Flow 14 repeats these links; flow 15 adds a filled width, so the element spans the
            // gap instead of wrapping its content centred in it.
            10 -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
            }
            11 -> {
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            12 -> {
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
                `$this$constrainAs`.end.linkTo(first.start)
                `$this$constrainAs`.top.linkTo(second.bottom)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            13 -> {
                `$this$constrainAs`.top.linkTo(first.top)
                `$this$constrainAs`.bottom.linkTo(second.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
            14 -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
            }
            15 -> {
                `$this$constrainAs`.width = Dimension.fillToConstraints
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.start)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
            }
            // Fills the width from second's end to the parent's end and places the element
            // directly below first.
            16 -> {
                `$this$constrainAs`.width = Dimension.fillToConstraints
                `$this$constrainAs`.top.linkTo(first.bottom)
                `$this$constrainAs`.start.linkTo(second.end)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
            else -> {
                `$this$constrainAs`.width = Dimension.fillToConstraints
                `$this$constrainAs`.start.linkTo(first.end)
                `$this$constrainAs`.end.linkTo(second.end)
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
            }
        }
    }
}
