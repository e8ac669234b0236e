/*
 * Fills the whole DrawScope with the packed colour, replacing that colour's own alpha with the
 * given alpha.
 */
package ui.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TintDrawer(val alpha: Float, val color: Long) : (Any) -> Any
{
    override fun invoke(p1: Any): Any {
        val scope = p1 as DrawScope
        scope.drawRect(Color(color.toULong()).copy(alpha = alpha))
        return Unit
        
    }
    
}
