package components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.displayTotal
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.formatPrice
import localization.StringResources
import theme.AppTheme

/** Test tags of the menu's parts. */
const val MENU_SEARCH_FIELD_TAG = "menu_search_field"
const val MENU_BASKET_BAR_TAG = "menu_basket_bar"
const val MENU_SEARCH_RESULTS_TAG = "menu_search_results"
const val MENU_FILTERS_BUTTON_TAG = "menu_filters_button"

/**
 * The button that opens and closes the tag filters; shown only when the menu has filters. It is
 * drawn filled while the filters are open or any filter is on.
 */
@Composable
fun MenuFiltersButton(
    modifier: Modifier,
    appColor: Color,
    hasFilters: Boolean,
    hasActiveFilters: Boolean,
    isOpen: Boolean,
    onClick: () -> Unit,
) {
    // Without filters an empty box still stands at the end of the row, where the search field ends.
    if (!hasFilters) return Box(modifier)
    val highlighted = isOpen || hasActiveFilters
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(end = AppTheme.dimens.small)
            .testTag(MENU_FILTERS_BUTTON_TAG)
            .background(if (highlighted) appColor else AppTheme.colors.searchBackground, RoundedCornerShape(AppTheme.dimens.small)),
    ) {
        Icon(Icons.Filled.List, contentDescription = null, tint = if (highlighted) Color.White else appColor)
    }
}

/**
 * The menu's search field over [query]. Each change of the text runs [onQueryChange] (the results
 * list goes back to its top), the keyboard's search action runs [onDone], the mic icon [onMic]
 * (speech input) and the clear icon empties the query.
 */
@Composable
fun MenuSearchBar(
    modifier: Modifier,
    context: Context,
    onQueryChange: () -> Unit,
    onDone: () -> Unit,
    onMic: () -> Unit,
    query: MutableState<String>,
) {
    OutlinedTextField(
        value = query.value,
        onValueChange = {
            query.value = it
            onQueryChange()
        },
        modifier = modifier.padding(horizontal = AppTheme.dimens.small).testTag(MENU_SEARCH_FIELD_TAG),
        placeholder = { Text(StringResources.getString(context, "title_search")) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.clickable(onClick = onMic)) },
        trailingIcon = {
            if (query.value.isNotEmpty()) {
                Icon(Icons.Filled.Clear, contentDescription = null, modifier = Modifier.clickable { query.value = "" })
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onDone() }),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
    )
}

/**
 * The menu's tag filters as chips: a tap switches a tag on or off (its isSelected), the clear
 * button switches every tag off through [onClear].
 */
@Composable
fun MenuFilters(filters: List<Tag>, appColor: Color, onClear: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LazyRow(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small)) {
            items(filters) { tag ->
                FilterChip(
                    selected = tag.isSelected.value,
                    onClick = { tag.isSelected.value = !tag.isSelected.value },
                    label = { Text(tag.title.orEmpty()) },
                    colors = FilterChipDefaults.filterChipColors(selectedContainerColor = appColor, selectedLabelColor = Color.White),
                )
            }
        }
        if (filters.any { it.isSelected.value }) {
            TextButton(onClick = onClear) { Text("✕", color = appColor) }
        }
    }
}

/**
 * The row of category tabs; the selected one (isSelected) is drawn in the accent colour. A tap
 * hands the category to [onSelect].
 */
@Composable
fun MenuTabs(categories: List<Category>, listState: LazyListState, onSelect: (Category) -> Unit) {
    LazyRow(
        state = listState,
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
    ) {
        items(categories, key = { it.id ?: 0 }) { category ->
            val selected = category.isSelected.value
            Text(
                text = category.title.orEmpty(),
                color = if (selected) AppTheme.colors.accent else AppTheme.colors.textColor,
                style = if (selected) AppTheme.typography.labelBold else AppTheme.typography.label,
                modifier = Modifier.clickable { onSelect(category) }.padding(AppTheme.dimens.small),
            )
        }
    }
}

/**
 * The basket bar under the menu: the number of lines in the basket and its total, shown only while
 * the basket holds something. A tap runs [onOpenCheckout].
 */
@Composable
fun MenuBasketBar(
    modifier: Modifier,
    basket: Basket?,
    menuController: CartState,
    config: ConfigResponse,
    onOpenCheckout: () -> Unit,
) {
    val count = (basket?.items?.size ?: 0) + (basket?.guided?.size ?: 0)
    // With an empty basket an empty bar of no height stands at the bottom, where the product list ends.
    if (count == 0) return Box(modifier)
    val total = basket?.displayTotal(config, menuController) ?: basket?.sub_total
    Row(
        modifier = modifier
            .background(AppTheme.colors.accent)
            .clickable(onClick = onOpenCheckout)
            .padding(AppTheme.dimens.medium)
            .testTag(MENU_BASKET_BAR_TAG),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = count.toString(), color = Color.White, style = AppTheme.typography.labelBold)
        if (total != null) {
            Text(text = total.formatPrice(config.exchangeSymbol, config.isCurrencyAfter()), color = Color.White, style = AppTheme.typography.labelBold)
        }
    }
}

/**
 * The products matching the search query over the menu, each tapped into [onProductSelection]
 * (the customiser); shown only while there are results. The clear button runs [onClose].
 */
@Composable
fun MenuSearchResults(
    modifier: Modifier,
    products: List<Product>,
    menu: Menu?,
    config: ConfigResponse,
    listState: LazyListState,
    onProductSelection: (Product, FavoriteProduct?, Section<*>) -> Unit,
    onClose: () -> Unit,
) {
    if (products.isEmpty()) return
    val section = Section<Any>(0, "", products)
    Column(modifier = modifier.background(AppTheme.colors.cardBackground, RoundedCornerShape(AppTheme.dimens.small)).testTag(MENU_SEARCH_RESULTS_TAG)) {
        LazyColumn(state = listState, modifier = Modifier.heightIn(max = AppTheme.dimens.xxLarge * 6)) {
            items(products, key = { it.id }) { product ->
                MenuProductRow(product, menu, config) { onProductSelection(product, null, section) }
            }
        }
        TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) { Text("✕", color = AppTheme.colors.textColor) }
    }
}

/** One product line: title, description and the price of its selected size. */
@Composable
fun MenuProductRow(product: Product, menu: Menu?, config: ConfigResponse, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppTheme.dimens.small)) {
        Text(text = product.title.orEmpty(), style = AppTheme.typography.itemTitle, color = AppTheme.colors.textColor)
        product.description?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = AppTheme.typography.label, color = AppTheme.colors.secondaryText, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        val price = product.calculatePrice(product.findSelectedSpec(), product.mats, menu, config.showTaxManually())
        Text(text = price.formatPrice(config.exchangeSymbol, config.isCurrencyAfter()), style = AppTheme.typography.priceStyle, color = AppTheme.colors.textColor)
    }
}
