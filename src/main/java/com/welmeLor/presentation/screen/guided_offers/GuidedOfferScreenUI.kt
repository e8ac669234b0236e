/*
 * Renders the guided offer sheet from OfferState and the cart's menu. The header always shows;
 * with no guided offer in state, nothing follows it. A scrollable column holds the picture,
 * description, one step per offer item and the points line. The quantity row, price and add button
 * sit below it, outside the scroll. Choices are read from each item's selection state and the
 * price from the offer's calculatedOffer state, so the sheet recomposes when either changes. Every
 * change goes back through the callbacks.
 */
package com.welmeLor.presentation.screen.guided_offers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.menu.state.CartState
import app.ui.compose.ComposeComponents.UrlImage
import buttons.actionButton
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.GuidedItem
import com.welmeLor.data.model.menu.offers.guided.getProducts
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.formatPrice
import localization.StringResources
import state.OfferState
import theme.AppTheme
import ui.sheet.SheetState

/**
 * The guided offer sheet (written for this build from GuidedOfferScreen's call): the offer's title,
 * picture and description, then one step per item of the offer listing the products it allows. A
 * tap on a product reports it with the step's index in the offer's items ([onProductSelection]);
 * the chosen product of a step is marked. Below: the quantity (never under 1, each change to
 * [onQuantity]), the calculated price once the server has priced the offer, and the add-to-basket
 * button ([onAddToCart]). Signed-in users with loyalty also see the offer's points.
 */
@Composable
fun GuidedOfferScreenUI(
    modifier: Modifier = Modifier,
    state: OfferState,
    cart: CartState,
    config: ConfigResponse,
    isLogin: Boolean,
    sheetState: SheetState,
    mainColor: Color,
    onBackAction: () -> Unit,
    onProductSelection: (Product, Int) -> Unit,
    onAddToCart: () -> Unit,
    onQuantity: (Int) -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    val context = LocalContext.current
    val guided = state.guided
    Column(modifier = modifier.fillMaxWidth().background(AppTheme.colors.sheetBackground)) {
        BaseSheetHeader(state = sheetState, text = guided?.title.orEmpty(), onCloseScreen = onBackAction)
        // return@Column leaves the column right after the header, so a missing offer gives a
        // header-only sheet.
        if (guided == null) return@Column
        // Read once and shared by every step and the price row, so both follow the same server
        // calculation.
        val calculated = guided.calculatedOffer.value
        // weight(1f, fill = false) lets the scroll area shrink to its content but stops it from
        // pushing the quantity row and button off the sheet.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(scrollState)
                .padding(horizontal = AppTheme.dimens.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        ) {
            // With no PNG icon among the offer's images, no picture space is taken.
            guided.imgs.getIconPng()?.let { url ->
                UrlImage(Modifier.fillMaxWidth().height(180.dp), Alignment.Center, ContentScale.Crop, url)
            }
            // Blank descriptions are skipped as well as null ones.
            guided.description?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTheme.typography.body, color = AppTheme.colors.secondaryText)
            }
            // The index passed down is the item's position in guided.items, and it is what
            // onProductSelection reports for that step.
            guided.items?.forEachIndexed { index, item ->
                GuidedOfferStep(index, item, cart.menu, calculated, mainColor, onProductSelection)
            }
            // The points line needs a signed-in user, the loyalty module switched on (null modules
            // counts as off) and a positive point count.
            if (isLogin && config.modules?.loyalty == true && guided.getLpPoints() > 0) {
                Text(
                    text = "${StringResources.getString(context, "title_points")} ${guided.getLpPoints()}",
                    style = AppTheme.typography.label,
                    color = AppTheme.colors.textColor,
                )
            }
        }
        // A missing quantity shows as 1.
        val quantity = guided.quantity?.toInt() ?: 1
        Row(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
        ) {
            // Minus is greyed out and disabled at 1, so the smallest value it sends is 1. Plus has
            // no upper bound here: from 3, a tap sends 4.
            Text(
                text = "-",
                color = if (quantity > 1) mainColor else AppTheme.colors.disabled,
                style = AppTheme.typography.title,
                modifier = Modifier.clickable(enabled = quantity > 1) { onQuantity(quantity - 1) },
            )
            Text(text = quantity.toString(), style = AppTheme.typography.title, color = AppTheme.colors.textColor)
            Text(
                text = "+",
                color = mainColor,
                style = AppTheme.typography.title,
                modifier = Modifier.clickable { onQuantity(quantity + 1) },
            )
            // total_price is preferred and total is used when it is null; with neither, no price
            // shows.
            val price = calculated?.total_price ?: calculated?.total
            if (price != null) {
                Text(
                    text = price.formatPrice(config.exchangeSymbol, config.isCurrencyAfter()),
                    style = AppTheme.typography.priceStyle,
                    color = AppTheme.colors.textColor,
                )
            }
        }
        // The button is enabled whether or not every step has a chosen product.
        actionButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.medium)
                .padding(bottom = AppTheme.dimens.medium),
            text = StringResources.getString(context, "add_to_cart"),
            backgroundColor = mainColor,
            onClick = onAddToCart,
        )
    }
}

/** One step of the offer: its title and the products it allows, the chosen one marked. */
@Composable
private fun GuidedOfferStep(
    index: Int,
    item: GuidedItem,
    menu: Menu?,
    calculated: CalculateItem?,
    mainColor: Color,
    onProductSelection: (Product, Int) -> Unit,
) {
    // selection is a state value, so a new choice recomposes this step and moves the mark.
    val selected = item.selection.value
    Text(text = item.title.orEmpty(), style = AppTheme.typography.subtitle, color = AppTheme.colors.textColor)
    // getProducts gets the calculated offer as well as the menu. A product is marked when its id
    // equals the chosen product's id; with no choice, none is marked.
    item.getProducts(menu, calculated).forEach { product ->
        val isChosen = selected?.id == product.id
        Text(
            text = (if (isChosen) "✓ " else "") + product.title.orEmpty(),
            style = AppTheme.typography.body,
            color = if (isChosen) mainColor else AppTheme.colors.textColor,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onProductSelection(product, index) }
                .padding(vertical = AppTheme.dimens.small),
        )
    }
}
