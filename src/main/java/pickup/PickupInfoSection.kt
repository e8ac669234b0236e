/*
 * Builds the takeaway pickup block of the checkout from the cart's store, with localized labels
 * taken from `StringResources` by key. Nothing is drawn unless the cart has a store.
 */
package pickup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.checkout.ui.AddressMapViewModel as MapsController
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutSectionTitle
import sections.CheckoutValueRow

/** Where a takeaway order is picked up: the store's name, address and phone; the phone opens contact (tel: address). */
@Composable
fun PickupInfoSection(
    cart: CartState,
    modifier: Modifier,
    config: ConfigResponse,
    mapsController: MapsController,
    onContactUs: (url: String) -> Unit,
) {
    // The composition's context is needed to look up each localized label by its key.
    val context = LocalContext.current
    // Returning here ends the composable before the Column, so a cart without a store shows no
    // pickup section at all.
    val store = cart.store ?: return
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "pickup_from"))
        // A missing title or address is shown as an empty string rather than hiding the row.
        CheckoutValueRow(store.title ?: "", store.address ?: "")
        // A null or blank phone number leaves out the button entirely.
        store.phone?.takeIf { it.isNotBlank() }?.let { phone ->
            TextButton(onClick = { onContactUs("tel:$phone") }) { Text(phone) }
        }
    }
}
