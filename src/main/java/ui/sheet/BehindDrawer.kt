/*
 * Draws one of three shapes into a Compose draw scope, chosen by mode: a filled pill centred in
 * the area, or a rounded border with long (50 px) or short (10 px) dashes. Modes 1 and 3 take a
 * CacheDrawScope and register a new BehindDrawer with mode 2 or 4 as the behind-content drawing.
 * That way the dashed border is drawn through the cache scope. The colour travels as a packed
 * Compose colour value in a Long and is rebuilt with toULong. Any mode outside 0–3 draws the
 * short-dash border.
 */
package ui.sheet

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.unit.Dp

/**
 * The argument is untyped, so callers must pass a DrawScope for modes 0, 2 and 4 onward and a
 * CacheDrawScope for modes 1 and 3; any other argument fails the cast with a ClassCastException.
 */
class BehindDrawer(
    val strokeWidth: Float,
    val size: Float,
    val mode: Int,
    val color: Long
) : (Any) -> Any {
    override fun invoke(o: Any): Any
    {
        when (mode)
        {
            0 -> // filled pill centred in the drawing area
            {
                val scope = o as DrawScope
                // In mode 0, strokeWidth is the pill's width and size its height, both read as Dp
                // and converted to pixels. For example, 32 and 4 at density 2 give a 64×8 px pill
                // with a 4 px corner radius, so its ends are fully round.
                val width = with(scope) { Dp(strokeWidth).toPx() }
                val height = with(scope) { Dp(this@BehindDrawer.size).toPx() }
                val halfHeight = height / 2f
                // Centres the pill by taking half the pill's size from the area's centre. For
                // example, a 400×20 px area and a 64×8 px pill give topLeft (168, 6).
                val topLeft = Offset((scope.size.width / 2f) - (width / 2f), (scope.size.height / 2f) - halfHeight)
                val rectSize = Size(width, height)
                val cornerRadius = CornerRadius(halfHeight, halfHeight)
                scope.drawRoundRect(color = Color(color.toULong()), topLeft = topLeft, size = rectSize, cornerRadius = cornerRadius)
            }
            
            1 -> // cached drawing of mode 2
            {
                val scope = o as CacheDrawScope
                val size = size
                val tint = color
                val sw = strokeWidth
                val border = BehindDrawer(sw, size, 2, tint)
                // Returns the DrawResult from onDrawBehind, whereas the drawing modes return Unit.
                return scope.onDrawBehind { border(this) }
            }
            
            2 -> // rounded border with long dashes
            {
                val scope = o as DrawScope
                // In the border modes, strokeWidth and size are raw pixels, not Dp, and size is
                // the corner radius. No topLeft or size is passed, so the border spans the whole
                // draw area.
                val style = StrokeStyle(width = strokeWidth, pathEffect = DashPathEffect(floatArrayOf(50f, 50f), 0f).toComposePathEffect())
                val cornerRadius = CornerRadius(size, size)
                scope.drawRoundRect(color = Color(color.toULong()), cornerRadius = cornerRadius, style = style)
            }
            
            3 -> // cached drawing of mode 4
            {
                val scope = o as CacheDrawScope
                val size = size
                val tint = color
                val sw = strokeWidth
                val outline = BehindDrawer(sw, size, 4, tint)
                return scope.onDrawBehind { outline(this) }
            }
            
            else -> // rounded border with short dashes
            {
                val scope = o as DrawScope
                val style = StrokeStyle(width = strokeWidth, pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).toComposePathEffect())
                val cornerRadius = CornerRadius(size, size)
                scope.drawRoundRect(color = Color(color.toULong()), cornerRadius = cornerRadius, style = style)
            }
        }
        return Unit
    }
}
