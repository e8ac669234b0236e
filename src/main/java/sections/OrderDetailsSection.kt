/*
 * Summarizes how the order is served, the store and the chosen time at the top of the checkout.
 * The mode name it derives doubles as the string key of its localized label.
 */
package sections

import androidx.compose.foundation.layout.Column
import com.welmeLor.util.extras.ExtraKey
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources

/** Top of the checkout sheet: how the order is served (delivery / takeaway / table), the store and the time. */
@Composable
fun OrderDetailsSection(cart: CartState, modifier: Modifier, config: ConfigResponse) {
    val context = LocalContext.current
    // Delivery wins over every other case. "table" needs a table id and no store, so a cart with
    // both becomes "takeaway", and so does a cart with neither.
    val mode = when {
        cart.orderMode == ExtraKey.DELIVERY -> "delivery"
        cart.tableId != null && cart.store == null -> "table"
        else -> "takeaway"
    }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "order_details"))
        CheckoutValueRow(StringResources.getString(context, "order_type"), StringResources.getString(context, mode))
        // The store and time rows appear only when the cart has those values; otherwise they are
        // left out rather than shown empty.
        cart.store?.title?.let { CheckoutValueRow(StringResources.getString(context, "store"), it) }
        cart.selectedDateTime?.let { CheckoutValueRow(StringResources.getString(context, "time"), it) }
    }
}
