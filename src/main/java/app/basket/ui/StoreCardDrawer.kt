/*
 * Paints a store card background. Color and type are fixed at construction, and each call picks a
 * drawing branch by type. Because the class is a (u0.d_2) -> Unit function, an instance can be
 * passed wherever such a drawing lambda is expected.
 */
package app.basket.ui

import com.welmeLor.presentation.screen.other.stores.drawBorderBehind
import com.welmeLor.presentation.screen.other.stores.drawCardBehind
import com.welmeLor.presentation.screen.other.stores.drawDividerBehind
import com.welmeLor.presentation.screen.other.stores.drawShadowBehind
import com.welmeLor.presentation.screen.other.stores.drawTitleBehind

// type selects which background is drawn behind the content
class StoreCardDrawer(private val color: Long, private val type: Int) : (u0.d_2) -> Unit {

    override fun invoke(drawScope: u0.d_2) {
        when (type) {
            // Types 0 to 3 share one branch. Unlike 9 and the fallback, they pass color through
            // s0.v_2.c with 0.17f instead of using it directly.
            0, 1, 2, 3 -> u0.d_2.L(drawScope, s0.v_2.c(0.17f, color), 40f, 0L, 0f, 124)
            4 -> drawDividerBehind(color, drawScope)
            5 -> drawTitleBehind(color, drawScope)
            6 -> drawShadowBehind(color, drawScope)
            7 -> drawBorderBehind(color, drawScope)
            8 -> drawCardBehind(color, drawScope)
            9 -> u0.d_2.L(drawScope, color, 65f, 0L, 0f, 124)
            else -> u0.d_2.L(drawScope, color, 34f, 0L, 0f, 124)
        }
    }
}
