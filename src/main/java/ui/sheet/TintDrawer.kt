package ui.sheet

import drawscope.DrawScope
import indication.ColorDefaults

/**
 * The argument must be a DrawScope; always returns Unit.
 */
class TintDrawer(val alpha: Float, val color: Long) : (Any) -> Any
{
    override fun invoke(p1: Any): Any {
        val scope = p1 as DrawScope
        scope.d0(ColorDefaults.withAlpha(alpha, color))
        return Unit
        
    }
    
}
