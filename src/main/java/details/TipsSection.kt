/*
 * Draws the tip chips only when the config allows tips for the cart's order mode. The picked value
 * lives in local state seeded from the cart. Each click writes it back to cart.discount before
 * calling onTipChanged, so the recalculation reads the new tip.
 */
package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Tips
import localization.StringResources
import sections.CheckoutSectionTitle
import theme.appDimens

/**
 * The tip choices the config offers (for the delivery methods ConfigResponse.hasTips allows);
 * picking one stores it in the cart (picking it again clears it) and asks for a recalculation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TipsSection(
    tips: Tips,
    modifier: Modifier,
    config: ConfigResponse,
    cart: CartState,
    selected: PaymentMethod?,
    onTipChanged: () -> Unit,
) {
    val context = LocalContext.current
    if (!config.hasTips(cart.orderMode)) return
    // Seeded from cart.discount only on the first composition; after that, the chips rather than
    // the cart decide which chip looks selected.
    val chosen = remember { mutableStateOf(cart.discount) }
    Column(modifier) {
        CheckoutSectionTitle(tips.description ?: StringResources.getString(context, "tips"))
        Row(Modifier.padding(horizontal = appDimens().paddingMedium)) {
            // Null values give no chips, and clicking the selected chip clears it. For example,
            // with "10" chosen, clicking "10" stores null and clicking "5" stores "5".
            tips.values.orEmpty().forEach { value ->
                FilterChip(
                    selected = chosen.value == value,
                    onClick = {
                        chosen.value = if (chosen.value == value) null else value
                        cart.discount = chosen.value
                        onTipChanged()
                    },
                    label = { Text(value) }
                )
            }
        }
    }
}
