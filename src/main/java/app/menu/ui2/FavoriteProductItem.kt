/*
 * Renders one row of a lazy list of favorite products, picking the element by the index the list
 * passes in. It wraps the caller's select and action callbacks in small function objects that bind
 * the section, and the select wrapper also binds the favorite itself, so the renderer only has to
 * hand back the clicked product. Both order types render the same way and differ only in the
 * integer tag given to each wrapper.
 */
package app.menu.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.config.ConfigResponse
import products.ProductItems

/**
 * Lazy list item content that shows the favorite product at the given index.
 */
    class FavoriteProductItem(
        private val allFavorites: List<Any?>,
        private val appData: ConfigResponse,
        private val localMenu: Menu,
        private val selectCb: (Product, Any?, Section<*>) -> Unit,
        private val sec: Section<*>,
        private val descCb: (Any?) -> Unit,
        private val actionCb: (Product, Section<*>) -> Unit,
        private val orderType: Int,
    ) : @Composable (LazyItemScope, Int) -> Unit {
        @Composable
        override fun invoke(p1: LazyItemScope, p2: Int) {
            // The index p2 comes from the lazy list, and any element that is not a FavoriteProduct
            // makes this cast throw, so allFavorites must hold only favorites.
            val prod2 = allFavorites[p2] as FavoriteProduct
            when (orderType) {
                0 -> {
                    // Keyed on prod2 as well, so when this index shows a different favorite the
                    // wrapper is rebuilt and passes the new favorite as its extra value.
                    val printCb = remember(selectCb, prod2, sec) { SectionProductCallback(selectCb, prod2, sec, 0) }
                    // Binds only the section, so this wrapper is kept when the favorite shown in
                    // the row changes.
                    val delCb = remember(actionCb, sec) { SectionProductAction(actionCb, sec, 0) }
                    ProductItems.renderFavoriteProduct(
                        prod = prod2,
                        app = appData,
                        menu = localMenu,
                        cb = printCb,
                        btnCb = descCb,
                        delBtnCb = delCb
                    )
                }
                else -> {
                    val printCb = remember(selectCb, prod2, sec) { SectionProductCallback(selectCb, prod2, sec, 1) }
                    val delCb = remember(actionCb, sec) { SectionProductAction(actionCb, sec, 2) }
                    ProductItems.renderFavoriteProduct(
                        prod = prod2,
                        app = appData,
                        menu = localMenu,
                        cb = printCb,
                        btnCb = descCb,
                        delBtnCb = delCb
                    )
                }
            }
        }
    }
