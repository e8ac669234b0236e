/*
 * Adds one lazy-list item per section with non-empty content, keyed by the section id and drawn by
 * the IdExtractor builder, which receives the menu and every callback unchanged. Before declaring
 * the items, it reports the list's first visible index to onCountChanged.
 */
package app.menu.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Renders a list of sections.
 *
 * Only sections with non-empty content are displayed. While the list is scrolled
 * past its first item, the first visible index is passed to [onCountChanged].
 */
fun LazyListScope.sectionList(
    state: LazyListState,
    onCountChanged: (Int) -> Unit,
    sections: List<Section<*>>,
    config: ConfigResponse,
    isOptimalSize: Boolean,
    menu: Menu,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onCardClick: (Product) -> Unit,
    onProductAction: (Product) -> Unit,
    onGuidedProductSelected: (Product) -> Unit,
    onHeaderClick: (Product, Section<*>) -> Unit,
    content: @Composable (Section<*>) -> Unit,
    onImageClick: (Section<*>) -> Unit,
) {
    // The index is reported only when it is above zero, so scrolling back to the top sends no 0
    // and the caller keeps the last positive value it received.
    if (state.firstVisibleItemIndex > 0) {
        onCountChanged(state.firstVisibleItemIndex)
    }
    // Sections with empty content are dropped before counting, so the item count and the indices
    // used for keys refer to the filtered list, not to sections.
    val filtered = sections.filter { section -> section.content.isNotEmpty() }
    // Keys are section ids, so ids must be unique among the remaining sections for the lazy list
    // to accept them.
    items(
        count = filtered.size,
        key = { index: Int -> filtered[index].id },
        contentType = { null },
        itemContent = IdExtractor(
            filtered,
            config,
            isOptimalSize,
            menu,
            onProductClick,
            onFavoriteClick,
            onCardClick,
            onProductAction,
            onGuidedProductSelected,
            onHeaderClick,
            content,
            onImageClick,
        ),
    )
}
