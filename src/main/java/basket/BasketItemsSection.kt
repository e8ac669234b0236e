/*
 * Lays out the basket in three groups: ordered products, guided offers and automatic items. Each
 * line takes its title from the menu entry with the same id, and each group routes taps, deletions
 * and quantity changes to its own callbacks. BasketLine draws one line and decides whether a minus
 * press lowers the quantity or removes the line.
 */
package basket

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import localization.StringResources
import sections.CheckoutSectionTitle
import theme.appDimens

/**
 * The basket's lines on the checkout sheet: products (a tap opens the product), guided offers and
 * the items the server adds itself, each with its quantity (- / +; going below one removes the
 * line) and its calculated price.
 */
@Composable
fun BasketItemsSection(
    basket: Basket,
    modifier: Modifier,
    config: ConfigResponse,
    menu: Menu?,
    onProductSelected: (product: Product, calculateItem: CalculateItem) -> Unit,
    onGuidedOfferSelected: (guidedOffer: CalculateItem) -> Unit,
    onDeleteProduct: (calculateItem: CalculateItem) -> Unit,
    onDeleteGuidedOffer: (calculateItem: CalculateItem) -> Unit,
    onChangeProductQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
    onChangeAutomaticItemQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
    onChangeGuidedOfferQuantity: (quantity: Int, calculateItem: CalculateItem) -> Unit,
) {
    val context = LocalContext.current
    Column(modifier) {
        // The heading text is looked up by the key "title_basket" through StringResources.
        CheckoutSectionTitle(StringResources.getString(context, "title_basket"))
        // Products are matched to menu products by prod_id. With no menu or no match, the title is
        // empty and tapping the line does nothing. A null items list shows no product lines.
        basket.items?.toList()?.forEach { item ->
            val product = menu?.products?.firstOrNull { it.id == item.prod_id }
            BasketLine(product?.title ?: "", item, config,
                onClick = { product?.let { onProductSelected(it, item) } },
                onDelete = { onDeleteProduct(item) },
                onQuantity = { onChangeProductQuantity(it, item) })
        }
        // Guided offers are matched by id, not prod_id, and a tap reports the offer even when the
        // menu has no title for it.
        basket.guided?.toList()?.forEach { item ->
            BasketLine(menu?.guided?.firstOrNull { it.id == item.id }?.title ?: "", item, config,
                onClick = { onGuidedOfferSelected(item) },
                onDelete = { onDeleteGuidedOffer(item) },
                onQuantity = { onChangeGuidedOfferQuantity(it, item) })
        }
        // Automatic items have no tap action, and deleting one sends quantity 0 through the
        // quantity callback, since this group has no delete callback.
        basket.automatic_items?.toList()?.forEach { item ->
            BasketLine(menu?.products?.firstOrNull { it.id == item.prod_id }?.title ?: "", item, config,
                onClick = {},
                onDelete = { onChangeAutomaticItemQuantity(0, item) },
                onQuantity = { onChangeAutomaticItemQuantity(it, item) })
        }
    }
}

@Composable
private fun BasketLine(
    title: String,
    item: CalculateItem,
    config: ConfigResponse,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onQuantity: (Int) -> Unit,
) {
    // A missing quantity counts as 1, so the first minus press deletes the line.
    val quantity = item.quantity ?: 1
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = appDimens().paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title's weight takes up the remaining width and pushes the buttons and price to the
        // end of the row.
        Text(title, Modifier.weight(1f))
        // Example: quantity 3 gives onQuantity(2), while quantity 1 calls onDelete instead of
        // setting 0.
        TextButton(onClick = { if (quantity > 1) onQuantity(quantity - 1) else onDelete() }) { Text("-") }
        Text(quantity.toString())
        TextButton(onClick = { onQuantity(quantity + 1) }) { Text("+") }
        // A missing total shows as 0.0, formatted with the config's currency prefix and its
        // before-or-after placement.
        Text((item.total_price ?: 0.0).formatPrice(config.exchangePrefix, config.isCurrencyAfter()))
    }
}
