/*
 * Shows the cart's delivery address under a section title and reports to the caller whether an
 * address is set.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutSectionTitle
import sections.CheckoutValueRow

/** Where a delivery goes: the cart's address; valid only when the cart has one. */
@Composable
fun DeliveryInfoSection(cart: CartState, modifier: Modifier, config: ConfigResponse, onValidChange: (Boolean) -> Unit) {
    val context = LocalContext.current
    val address = cart.address
    // Keyed on the address, so validity is reported on first composition and again only when the
    // address object changes.
    LaunchedEffect(address) { onValidChange(address != null) }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "delivery_address"))
        // Missing street, number or city parts are dropped before joining, so no stray spaces
        // appear.
        CheckoutValueRow(
            address?.title ?: StringResources.getString(context, "no_address"),
            listOfNotNull(address?.street, address?.number, address?.city).joinToString(" ")
        )
    }
}
