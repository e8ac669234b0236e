/*
 * Acts as a three-argument lambda chosen by kind: kind 0 forwards to
 * MenuWrapper.ignoreProductSelection, and any other kind measures p2 and places it in a square.
 */
package app.menu.ui

import app.ui.compose.CenteredLayoutLambda
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import I0.M_2
import I0.P_2
import Za.h_2
import kotlin.math.max

class DispatchFunction3(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0 -> MenuWrapper.ignoreProductSelection(p1 as Product, p2 as FavoriteProduct, p3 as Section)
        else -> {
            val scope = p1 as P_2
            val measurable = p2 as M_2
            val constraints = p3 as g1.a_2
            val placeable = measurable.a(constraints.a)
            val h = placeable.r
            val w = placeable.s
            // The square's side is the larger size: for example, h 40 and w 100 give d 100.
            val d = max(w, h)
            scope.Y(d, d, h_2.r, CenteredLayoutLambda(placeable, d, h, w))
        }
    }
}
