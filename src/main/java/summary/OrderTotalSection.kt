/*
 * Turns the calculated basket into labelled price rows, formatting every amount with the config's
 * currency prefix and position. Subtotal and total always show, falling back to 0.0, while
 * discount, delivery cost and tax rows appear only when they have a value.
 */
package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.displayTotal
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import localization.StringResources
import sections.CheckoutValueRow

/** The calculated basket's totals: subtotal, discount and delivery cost when there are any, tax, and the total (Basket.displayTotal). */
@Composable
fun OrderTotalSection(basket: Basket, modifier: Modifier, config: ConfigResponse, cart: CartState) {
    val context = LocalContext.current
    fun price(value: Double) = value.formatPrice(config.exchangePrefix, config.isCurrencyAfter())
    Column(modifier) {
        CheckoutValueRow(StringResources.getString(context, "subtotal"), price(basket.sub_total ?: 0.0))
        // Shown only above zero and as a negative: a discount of 2.5 gives "-" followed by the
        // formatted 2.5.
        basket.discount?.takeIf { it > 0 }?.let { CheckoutValueRow(StringResources.getString(context, "discount"), "-" + price(it)) }
        // delivery_cost is text, so "3.00" gives a row, while "0", null or an unparseable string
        // gives none.
        basket.delivery_cost?.toDoubleOrNull()?.takeIf { it > 0 }?.let { CheckoutValueRow(StringResources.getString(context, "delivery_cost"), price(it)) }
        // Unlike the rows above, tax shows whenever it is present, zero included.
        basket.tax?.let { CheckoutValueRow(StringResources.getString(context, "tax"), price(it)) }
        CheckoutValueRow(StringResources.getString(context, "total"), price(basket.displayTotal(config, cart) ?: 0.0), bold = true)
    }
}
