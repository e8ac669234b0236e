package loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutValueRow
import user.UserController

/**
 * A signed-in user's loyalty points (those the last basket calculation gave, else the profile's),
 * with a button that redeems them all, or tells that there are none to redeem.
 */
@Composable
fun LoyaltyPointsSection(
    userController: UserController,
    modifier: Modifier,
    config: ConfigResponse,
    isLoggedIn: Boolean,
    cart: CartState,
    showNotEnoughPoints: () -> Unit,
    onRedeemPoints: (points: Int) -> Unit,
) {
    if (!isLoggedIn) return
    val context = LocalContext.current
    val points = cart.basket.loyalty?.points ?: userController.user.value?.lp ?: 0
    Column(modifier) {
        CheckoutValueRow(StringResources.getString(context, "loyalty_points"), points.toString())
        TextButton(onClick = { if (points > 0) onRedeemPoints(points) else showNotEnoughPoints() }) {
            Text(StringResources.getString(context, "redeem_points"))
        }
    }
}
