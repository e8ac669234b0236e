/*
 * Renders one lazy list row chosen by kind: 0 gives an upsell row, 1 gives a card row with a
 * selection handler, and any other value gives a clickable product row followed by a divider.
 * Items, payload and callback are untyped and cast per kind, so a mismatch throws
 * ClassCastException during composition.
 */
package app.basket.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.basket.ui2.CartUi
import app.menu.ui2.DeferredAction
import app.ui.CheckoutUiUtils
import app.ui.compose.ComposeComponents
import app.ui.lambdas.SelectionHandler
import theme.AppTheme
import ui.AppColors
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.responses.config.ConfigResponse

class UpsellLazyItemContent(
    val kind: Int,
    val items : List<Any>,
    val config: ConfigResponse,
    val callback: Any,
    val payload: Any,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> {
                val item = items[index]
                val upSell = item as UpSell
                // Payload must be a Menu; the cast to a function type is unchecked, so a lambda of
                // another shape fails only when it is called.
                CartUi.upsellItem(upSell, payload as Menu, config, callback as ((UpSell) -> Unit))
            }
            1 -> {
                val item = items[index]
                val card = item as Card

                // Keyed on payload and callback, so the same handler survives recomposition until
                // either one changes.
                val handler = remember(payload, callback) { SelectionHandler(0, payload, callback) }
                CheckoutUiUtils.cardItem(card, config, handler)
            }
            else -> {
                val item = items[index]
                val prod = item as Product

                // Also keyed on prod, so a reused slot that shows a different product gets a new
                // action.
                val action = remember(payload, prod, callback) { DeferredAction(payload, prod, callback) }
                CheckoutUiUtils.productItem(Modifier.clickable(onClick = action), prod, config)
                // A one-unit divider with top spacing separates consecutive product rows.
                ComposeComponents.Divider(
                    Modifier.padding(top = AppTheme.spacing.top)
                        .background(AppColors.divider(AppTheme.colors), RectangleShape),
                    1
                )
            }
        }
    }
}
