/*
 * Draws one saved favourite as a tappable card in the menu. The card's tap and the "add to cart"
 * button both turn the favourite into a menu product with `favoriteToProduct(menu)` at the moment
 * of the tap, so they use whatever menu is passed at that time. The heart icon hands back the
 * favourite itself instead. Each clickable part carries a test tag built from `f_id`.
 */
package products

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeComponents.IconResource
import buttons.PrimaryButton
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.favoriteToProduct
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import localization.StringResources.getString
import theme.AppTheme

/** The menu's product cards. */
object ProductItems {

    /**
     * A saved favourite: its name, description and price, a filled heart that removes it
     * ([btnCb], with the favourite) and an "add to cart" button ([delBtnCb]). Tapping the card
     * calls [cb]. Both [cb] and [delBtnCb] get the favourite as a product of [menu]
     * (favoriteToProduct), null while no menu is loaded or the menu no longer holds it.
     */
    @Composable
    fun renderFavoriteProduct(
        prod: FavoriteProduct,
        app: ConfigResponse,
        menu: Menu?,
        cb: (Product?) -> Unit,
        btnCb: (FavoriteProduct) -> Unit,
        delBtnCb: (Product?) -> Unit,
    ) {
        // The context is used only to look up the localized "add_to_cart" label.
        val context = LocalContext.current
        // Modifier order matters here. The first padding sits outside the painted and tappable
        // area and gives a margin between cards. The background paints the rounded card, and the
        // clickable covers that whole card. The second padding insets the content inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.small)
                .background(AppTheme.colors.cardBackground, RoundedCornerShape(AppTheme.dimens.small))
                .clickable { cb(prod.favoriteToProduct(menu)) }
                .padding(AppTheme.dimens.small)
                .testTag("favorite_product_${prod.f_id}"),
        ) {
            // The title row holds the name and the heart, vertically centred and separated by the
            // small spacing.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small)) {
                // Its `weight(1f)` makes the name take all the width the heart leaves, which
                // pushes the heart to the row's end. A null name shows as empty text.
                Text(
                    text = prod.friendly_name.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.itemTitle,
                    color = AppTheme.colors.textColor,
                )
                // The heart has its own clickable, so a tap on it calls `btnCb` with the favourite
                // and not the card's `cb`.
                IconResource(
                    Modifier.size(32.dp).clickable { btnCb(prod) }.testTag("favorite_remove_${prod.f_id}"),
                    R.drawable.ic_favorite_selected,
                    "",
                    AppTheme.colors.favoriteTint,
                )
            }
            // A null or empty description is skipped, so no blank line is left. A long one is cut
            // to two lines with an ellipsis.
            prod.description?.takeIf { it.isNotEmpty() }?.let {
                Text(it, style = AppTheme.typography.label, color = AppTheme.colors.secondaryText, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // The price is stored as text and shown only if it parses as a number. For example,
            // "4.50" becomes 4.5 and is formatted with the config's currency symbol, placed before
            // or after it by `isCurrencyAfter()`. A null or unparsable price such as "abc" leaves
            // out the price line.
            prod.price?.toDoubleOrNull()?.let {
                Text(text = it.formatPrice(app.exchangeSymbol, app.isCurrencyAfter()), style = AppTheme.typography.priceStyle, color = AppTheme.colors.textColor)
            }
            // The top padding separates the button from the price or description above it.
            PrimaryButton(
                modifier = Modifier.padding(top = AppTheme.dimens.small).testTag("favorite_add_${prod.f_id}"),
                text = getString(context, "add_to_cart"),
                color = AppTheme.colors.accent,
            ) { delBtnCb(prod.favoriteToProduct(menu)) }
        }
    }
}
