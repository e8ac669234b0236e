package menulist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.product.favoriteToProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import components.MenuProductRow
import theme.AppTheme

/** Test tag of the menu's scrolling list. */
const val MENU_LIST_TAG = "menu_list"

/**
 * The scrolling menu: one list item per section (its title, then its products, favourites, guided
 * offers or recent orders), so a section's index is its item index; the index of the first section
 * on screen goes to [onSectionVisible] whenever it changes. A product opens the customiser
 * ([onProductSelection]) and its "+" adds it ([onAddToCart]); a signed-in user can favourite it
 * ([onAddFavorite]). A favourite opens its product with the favourite's choices and can be removed
 * by its id, f_id ([onRemoveFavorite]). A guided offer opens ([onOpenGuided]); a recent order can
 * be favourited ([onFavoriteOrder]) or put back in the basket ([onAddOrderToBasket]). A section's
 * title opens the section on its own ([onOpenCategory]). The menu screen edits one section list in
 * place, so this runs on each of its compositions and lists a copy of it.
 */
@NonSkippableComposable
@Composable
fun MenuList(
    modifier: Modifier,
    listState: LazyListState,
    isLoggedIn: Boolean,
    config: ConfigResponse,
    menu: Menu?,
    sections: List<Section<Any>>,
    onSectionVisible: (Int) -> Unit,
    onRemoveFavorite: (Int) -> Unit,
    onAddFavorite: (Product) -> Unit,
    onAddToCart: (Product, Section<*>) -> Unit,
    onProductSelection: (Product, FavoriteProduct?, Section<*>) -> Unit,
    onFavoriteOrder: (Order) -> Unit,
    onAddOrderToBasket: (Order) -> Unit,
    onOpenGuided: (Guided) -> Unit,
    onOpenCategory: (Section<*>) -> Unit,
) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { onSectionVisible(it) }
    }
    val shown = sections.toList()
    LazyColumn(state = listState, modifier = modifier.testTag(MENU_LIST_TAG)) {
        itemsIndexed(shown, key = { _, section -> section.id }) { _, section ->
            if (section.content.isEmpty()) return@itemsIndexed
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.medium)) {
                Text(
                    text = section.title,
                    style = AppTheme.typography.title,
                    color = AppTheme.colors.textColor,
                    modifier = Modifier.fillMaxWidth().clickable { onOpenCategory(section) }.padding(vertical = AppTheme.dimens.small),
                )
                section.content.forEach { entry ->
                    when (entry) {
                        is Product -> ActionRow(
                            content = { MenuProductRow(entry, menu, config) { onProductSelection(entry, null, section) } },
                            actions = {
                                if (isLoggedIn) TextButton(onClick = { onAddFavorite(entry) }) { Text("♡") }
                                TextButton(onClick = { onAddToCart(entry, section) }) { Text("+") }
                            },
                        )
                        is FavoriteProduct -> {
                            val product = entry.favoriteToProduct(menu)
                            if (product != null) {
                                ActionRow(
                                    content = { MenuProductRow(product, menu, config) { onProductSelection(product, entry, section) } },
                                    actions = {
                                        TextButton(onClick = { onRemoveFavorite(entry.f_id ?: -1) }) { Text("♥") }
                                        TextButton(onClick = { onAddToCart(product, section) }) { Text("+") }
                                    },
                                )
                            }
                        }
                        is Guided -> Text(
                            text = entry.title.orEmpty(),
                            style = AppTheme.typography.itemTitle,
                            color = AppTheme.colors.textColor,
                            modifier = Modifier.fillMaxWidth().clickable { onOpenGuided(entry) }.padding(AppTheme.dimens.small),
                        )
                        is Order -> ActionRow(
                            content = {
                                Text(
                                    text = "#${entry.id.orEmpty()}  ${entry.total.orEmpty()}",
                                    style = AppTheme.typography.body,
                                    color = AppTheme.colors.textColor,
                                    modifier = Modifier.padding(AppTheme.dimens.small),
                                )
                            },
                            actions = {
                                TextButton(onClick = { onFavoriteOrder(entry) }) { Text(if (entry.hasFavorite) "♥" else "♡") }
                                TextButton(onClick = { onAddOrderToBasket(entry) }) { Text("+") }
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ActionRow(content: @Composable () -> Unit, actions: @Composable () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) { content() }
        actions()
    }
}
