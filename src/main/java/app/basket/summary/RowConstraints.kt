/*
 * Supplies the block each cell of a totals row passes to constrainAs, pinning the cell to the
 * parent's top and bottom and to one side of a vertical anchor, usually the caller's guideline.
 * The variant number alone decides which side and whether height is stretched as well. Variants 0
 * to 11 form identical start/end pairs, while 12 to 14 and the fallback branch also fill height.
 * Because the class implements the function type itself, an instance can be passed directly where
 * a ConstrainScope block is expected.
 */
package app.basket.summary

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint blocks for one cell of a two-column row split by [anchor].
 * Even variants place the cell between the parent's start and the anchor,
 * odd variants between the anchor and the parent's end.
 */
class RowConstraints(
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    val variant: Int
) : (ConstrainScope) -> Unit {

    /**
     * Only sets links and dimensions on the given scope and keeps no state between calls, so the
     * result depends only on anchor and variant.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // With top and bottom both linked to the parent, a cell of its own height sits midway in
        // the row; linking start and end on either side of the anchor with width fillToConstraints
        // makes it span the whole gap, e.g. 180 dp in a 360 dp row with a guideline at 0.5.
        when (variant) {
            // A start-side cell; BasketTotalsContent uses the even members 0, 6 and 10 for labels
            // and 1, 7 and 11 for amounts.
            0 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            1 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            // Variants 2 to 11 repeat the 0/1 pair unchanged; choosing the side by parity holds
            // only up to 14.
            2 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            3 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            4 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            5 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            6 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            7 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            8 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            9 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            10 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(anchor)
            }

            11 -> {
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.start.linkTo(anchor)
            }

            // From 12 on, height is also fillToConstraints, so the cell stretches from parent top
            // to parent bottom instead of keeping its own height; the assignments come in a
            // different order but set the same properties.
            12 -> {
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(anchor)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }

            // The end-side counterpart of 12 with stretched height; 14 repeats 12 exactly.
            13 -> {
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(anchor)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }

            14 -> {
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.end.linkTo(anchor)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }

            else -> {
                // Every variant outside 0–14 lands here whatever its parity: 15, 16 and -1 all put
                // the cell between the anchor and the parent's end with stretched height, so an
                // even variant above 14 does not get the start side unless it has its own branch.
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(anchor)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }
        }
    }
}
