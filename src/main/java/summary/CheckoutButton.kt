package summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.displayTotal
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import localization.StringResources
import theme.appDimens

/** The checkout sheet's bottom button with the basket's total (Basket.displayTotal: with the delivery cost and the tip where the app adds them); while the order is being placed it shows progress and takes no taps. */
@Composable
fun CheckoutButton(basket: Basket, config: ConfigResponse, cart: CartState, isLoading: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    Button(onClick = onClick, enabled = !isLoading, modifier = Modifier.fillMaxWidth().padding(appDimens().paddingMedium)) {
        if (isLoading) CircularProgressIndicator()
        else Text(StringResources.getString(context, "checkout") + " " +
                (basket.displayTotal(config, cart) ?: 0.0).formatPrice(config.exchangePrefix, config.isCurrencyAfter()))
    }
}
