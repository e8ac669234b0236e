/*
 * Places a single Placeable centered in a square of side containerSize, offset by half the
 * leftover space on each axis.
 */
package app.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.functions.Function1

class CenteredLayoutLambda(
    val target: Placeable,
    val containerSize: Int,
    val contentWidth: Int,
    val contentHeight: Int
) : Function1<Any?, Unit>  {
    override fun invoke(p1: Any?) {
        val placementScope = p1 as PlacementScope;
        val widthDiff = containerSize - contentWidth;
        // Integer division truncates: containerSize 100 and contentWidth 61 give x = 19, and
        // content wider than the container gets a negative offset.
        val x = widthDiff / 2;
        val heightDiff = containerSize - contentHeight;
        val y = heightDiff / 2;
        with(placementScope) { target.placeRelative(x, y) }
    }
}
