/*
 * Turns one section into lazy-list items, with a row variant and a column variant that differ in
 * null handling and in the integer passed last to each item builder. Both read the first entry of
 * the section's content to choose among an order builder, a favorite-product builder and a
 * product-or-guided builder. They then register one item per entry, keyed by that entry's hash
 * code. The callbacks are forwarded unchanged to whichever builder is chosen.
 */
package app.menu.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Adds the entries of [section] to a lazy row; the kind of the first entry
 * decides how all entries are shown.
 */
internal fun LazyListScope.sectionItems(
    section: Section<*>,
    config: ConfigResponse,
    isOptimalSize: Boolean,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    menu: Menu,
    content: @Composable (Product) -> Unit,
    onImageClick: (Product) -> Unit,
    onProductAction: (Product, Section<*>) -> Unit,
    onGuidedProductSelected: (Product) -> Unit,
    onHeaderClick: (Section<*>) -> Unit,
) {
    // The content must hold at least one entry, because index 0 is read before any size check, and
    // an empty list throws here. Only the first entry is tested, so a mixed list is drawn entirely
    // by the builder its first entry selects.
    if (section.content[0] is Order) {
        val items = section.content
        // Keys come from each entry's hashCode, so two entries with equal hash codes would give
        // duplicate keys, which lazy lists do not accept; contentType is null for every item.
        items(
            count = items.size,
            key = { index: Int -> items[index].hashCode() },
            contentType = { null },
            itemContent = OrderListItem(
                items,
                config,
                isOptimalSize,
                onProductClick,
                onFavoriteClick,
                2,
            ),
        )
    } else if (section.content[0] is FavoriteProduct) {
        // Favorite entries go to FavoriteProductItem together with the menu and the section, while
        // the order path receives onProductClick and onFavoriteClick instead.
        val items = section.content
        items(
            count = items.size,
            key = { index: Int -> items[index].hashCode() },
            contentType = { null },
            itemContent = FavoriteProductItem(
                items,
                config,
                menu,
                content,
                section,
                onImageClick,
                onProductAction,
                1,
            ),
        )
    } else {
        // Any other first entry, including plain products, falls through to ProductOrGuidedItem,
        // which is the only builder that receives onGuidedProductSelected and onHeaderClick.
        val items = section.content
        items(
            count = items.size,
            key = { index: Int -> items[index].hashCode() },
            contentType = { null },
            itemContent = ProductOrGuidedItem(
                items,
                isOptimalSize,
                config,
                content,
                section,
                onImageClick,
                onGuidedProductSelected,
                onProductAction,
                onHeaderClick,
                1,
            ),
        )
    }
}

/**
 * Adds the entries of [section] to a lazy column; adds nothing when there is no section.
 */
internal fun LazyListScope.sectionColumnItems(
    section: Section<*>?,
    config: ConfigResponse,
    isOptimalSize: Boolean,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    menu: Menu,
    content: @Composable (Product) -> Unit,
    onImageClick: (Product) -> Unit,
    onProductAction: (Product, Section<*>) -> Unit,
    onGuidedProductSelected: (Product) -> Unit,
    onHeaderClick: (Section<*>) -> Unit,
) {
    // A null section makes each safe call yield null, so both type tests fail and nothing is
    // added; a present but empty content list still throws at get(0).
    if (section?.content?.get(0) is Order) {
        // Reaching this branch means the check above found section and its content non-null.
        val items = section.content
        items(
            count = items.size,
            key = { index: Int -> items[index].hashCode() },
            contentType = { null },
            itemContent = OrderListItem(
                items,
                config,
                isOptimalSize,
                onProductClick,
                onFavoriteClick,
                0,
            ),
        )
    } else if (section?.content?.get(0) is FavoriteProduct) {
        val items = section.content
        items(
            count = items.size,
            key = { index: Int -> items[index].hashCode() },
            contentType = { null },
            itemContent = FavoriteProductItem(
                items,
                config,
                menu,
                content,
                section,
                onImageClick,
                onProductAction,
                0,
            ),
        )
    } else if (section != null) {
        val items = section.content
        // Only this path checks content for null; the order and favorite paths reach their items
        // after get(0) has already succeeded.
        if (items != null) {
            items(
                count = items.size,
                key = { index: Int -> items[index].hashCode() },
                contentType = { null },
                itemContent = ProductOrGuidedItem(
                    items,
                    isOptimalSize,
                    config,
                    content,
                    section,
                    onImageClick,
                    onGuidedProductSelected,
                    onProductAction,
                    onHeaderClick,
                    0,
                ),
            )
        }
    }
}
