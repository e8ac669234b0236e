package ui.sheet

import android.graphics.DashPathEffect
import app.checkout.ui3.CheckoutUi
import app.ui.CheckoutUiUtils
import com.google.common.util.concurrent.q_2
import drawcache.CacheDrawScope
import drawscope.DrawScope
import drawscope.StrokeStyle
import effects.DrawWithCacheAction
import geometry.SizeUtils
import indication.PaintHolder

/**
 * One drawing callback whose work is chosen by mode. 0 draws a filled pill, 2 draws long dashes,
 * and any other unlisted value draws short dashes. 1 and 3 wrap modes 2 and 4 in a cached draw. In
 * mode 0, strokeWidth is the pill width and size its height; in the border modes, size is the
 * corner radius.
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
                val width = scope.A(strokeWidth)
                val height = scope.A(size)
                // A corner radius of half the height makes both short ends fully round.
                val halfHeight = height / 2f
                // Centres the pill, e.g. an area 100 wide with a pill 40 wide puts the left edge
                // at 50 - 20 = 30.
                val topLeft = q_2.h((SizeUtils.width(scope.d()) / 2f) - (width / 2f), (SizeUtils.height(scope.d()) / 2f) - halfHeight)
                val rectSize = CheckoutUiUtils.packFloats(width, height)
                val cornerRadius = CheckoutUi.packFloats(halfHeight, halfHeight)
                scope.drawRoundRect(color = color, topLeft = topLeft, size = rectSize, cornerRadius = cornerRadius)
            }
            
            1 -> // cached drawing of mode 2
            {
                val scope = o as CacheDrawScope
                val size = size
                val tint = color
                val sw = strokeWidth
                // A new mode-2 drawer with the same values is what the cache replays on each draw.
                val border = BehindDrawer(sw, size, 2, tint)
                return scope.a(DrawWithCacheAction(4, border))
            }
            
            2 -> // rounded border with long dashes
            {
                val scope = o as DrawScope
                // Dash pattern of 50 drawn, 50 skipped, starting at phase 0.
                val style = StrokeStyle(width = strokeWidth, pathEffect = PaintHolder(DashPathEffect(floatArrayOf(50f, 50f), 0f)))
                val cornerRadius = CheckoutUi.packFloats(size, size)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius, style = style)
            }
            
            3 -> // cached drawing of mode 4
            {
                val scope = o as CacheDrawScope
                val size = size
                val tint = color
                val sw = strokeWidth
                val outline = BehindDrawer(sw, size, 4, tint)
                return scope.a(DrawWithCacheAction(4, outline))
            }
            
            else -> // rounded border with short dashes
            {
                val scope = o as DrawScope
                // Same border as mode 2, but with a 10 on, 10 off dash.
                val style = StrokeStyle(width = strokeWidth, pathEffect = PaintHolder(pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)))
                val cornerRadius = CheckoutUi.packFloats(size, size)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius, style = style)
            }
        }
        // Only modes 1 and 3 return the cache result; every other mode returns Unit.
        return Unit
    }
}
