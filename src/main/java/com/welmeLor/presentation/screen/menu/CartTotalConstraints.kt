/*
 * Constrains the cart content area to fill the full width, from the header's bottom down to either
 * the top of the total bar or the parent's bottom.
 */
package com.welmeLor.presentation.screen.menu

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper

internal class CartTotalConstraints(
    private val header: ConstrainedLayoutReference,
    private val menuWrapper: MenuWrapper,
    private val total: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(header.bottom)
        // Ends above the total bar while the basket has products.
        bottom.linkTo(
            when {
                // A null basket makes this comparison false, so the area then runs down to the
                // parent's bottom.
                menuWrapper.menuController.basket?.let {
                    it.getHasProducts(menuWrapper.menuController)
                } == true -> total.top
                else -> parent.bottom
            }
        )
    }
}
