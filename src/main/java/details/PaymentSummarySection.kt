/*
 * Shows the checkout's payment rows in a column: the chosen method's title (or the no-method text
 * when none is picked), then a card row and a tip row only when the cart holds those values.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutValueRow

/** How the order is paid: the selected method and, when one is picked, the card. */
@Composable
fun PaymentSummarySection(modifier: Modifier, config: ConfigResponse, cart: CartState, selected: PaymentMethod?) {
    val context = LocalContext.current
    Column(modifier) {
        CheckoutValueRow(StringResources.getString(context, "payment_method"),
            selected?.title ?: StringResources.getString(context, "no_payment_method"))
        // The card is masked down to its stored digits: digits 4242 give "**** 4242", and null
        // digits give "**** " alone.
        cart.card?.let { CheckoutValueRow(StringResources.getString(context, "card"), "**** ${it.digits ?: ""}") }
        cart.discount?.let { CheckoutValueRow(StringResources.getString(context, "tips"), it) }
    }
}
