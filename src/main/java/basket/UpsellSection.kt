/*
 * Shows the menu's upsell suggestions for the products already in the basket, or nothing at all
 * when there are none. Basket items are first matched to menu products by prod_id. The menu's
 * upsell entries for those products are then matched back to the menu products whose specs carry
 * their spec_id. A tap on a row's button hands that menu product to onAddUpsellToCart.
 */
package basket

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
import com.welmeLor.data.model.menu.findUpselling
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutSectionTitle
import theme.appDimens

/** The menu's upsell offers for what the basket holds (Menu.findUpselling), each with an add button. */
@Composable
fun UpsellSection(
    basket: Basket,
    modifier: Modifier,
    config: ConfigResponse,
    menu: Menu?,
    onAddUpsellToCart: (upsellProduct: Product) -> Unit,
) {
    val context = LocalContext.current
    // Items whose prod_id matches no menu product are dropped, and a null menu gives an empty
    // list.
    val inBasket = basket.items.orEmpty().mapNotNull { item -> menu?.products?.firstOrNull { it.id == item.prod_id } }
    // Each upsell resolves to the first menu product that has a spec with its spec_id. distinctBy
    // then keeps one row per product id, so two upsells pointing at specs of the same product show
    // once.
    val products = menu?.findUpselling(inBasket).orEmpty()
        .mapNotNull { upsell -> menu?.products?.firstOrNull { product -> product.specs.orEmpty().any { it.id == upsell.spec_id } } }
        .distinctBy { it.id }
    // With nothing to offer, the section draws nothing, not even its title.
    if (products.isEmpty()) return
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "upsell_title"))
        products.forEach { product ->
            Row(Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium), verticalAlignment = Alignment.CenterVertically) {
                Text(product.title ?: "", Modifier.weight(1f))
                // The button passes the resolved menu product, not the upsell entry it came from.
                TextButton(onClick = { onAddUpsellToCart(product) }) { Text(StringResources.getString(context, "add")) }
            }
        }
    }
}
