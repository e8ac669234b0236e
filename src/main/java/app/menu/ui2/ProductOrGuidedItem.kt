/*
 * Renders one row of a mixed lazy list whose elements may be products or guided offers. The
 * element at the index is tested with is checks: a product goes to the product renderer, a guided
 * offer goes to the guided sheet, and anything else, null included, draws nothing. For products,
 * the caller's add and select callbacks are wrapped with the section bound, and the select wrapper
 * also clears the clicked product's favorite and passes null as the extra value. An orderType of 0
 * renders items as new, any other value renders them as not new, and the wrapper tags differ
 * between the two.
 */
package app.menu.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.support.AppUtils
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.config.ConfigResponse
import products.ProductItems

/**
 * Lazy list item content that shows a product or a guided offer, depending on the item's type.
 */
    class ProductOrGuidedItem(
        private val allItems: List<Any?>,
        private val websiteReadOnly: Boolean,
        private val appData: ConfigResponse,
        private val selectCb: (Product, Any?, Section) -> Unit,
        private val sec: Section,
        private val printCb: (Any?) -> Unit,
        private val printCb2: (Any?) -> Unit,
        private val addCb: (Product, Section) -> Unit,
        private val descCb: (Any?) -> Unit,
        private val orderType: Int,
    ) : @Composable LazyItemScope.(Int) -> Unit {
        @Composable
        override fun invoke(p1: LazyItemScope, p2: Int) {
            // Read without a cast, unlike the favorites row, so an element of an unexpected type
            // is skipped instead of throwing.
            val prod = allItems[p2]
            when (orderType) {
                0 -> {
                    if (prod is Product) {
                        // The keys leave out the item, which is safe because neither wrapper
                        // captures it; the renderer hands the clicked product back on each call.
                        val prod2 = remember(addCb, sec) { SectionProductAction(addCb, sec, 1) }
                        // Selecting changes the clicked Product itself, setting its
                        // favoriteProduct to null before selectCb receives it.
                        val prod3 = remember(selectCb, sec) { ClearFavoriteAction(selectCb, sec, 0) }
                        ProductItems.renderProductItem(
                            product = prod,
                            allow = websiteReadOnly,
                            app = appData,
                            widget = false,
                            isNew = true,
                            cb = prod3,
                            btnCb = printCb,
                            cb2 = printCb2,
                            addProductCb = prod2,
                        )
                    }
                    // A separate check rather than an else, so the guided sheet is drawn only for
                    // Guided elements.
                    if (prod is Guided) {
                        AppUtils.renderGuidedSheet(
                            data = prod,
                            app = appData,
                            isNew = true,
                            cb = descCb
                        )
                    }
                }

                else -> {
                    // Same as the branch above, except that isNew is false and the wrappers get
                    // tags 3 and 1.
                    if (prod is Product) {
                        val prod2 = remember(addCb, sec) { SectionProductAction(addCb, sec, 3) }
                        val prod3 = remember(selectCb, sec) { ClearFavoriteAction(selectCb, sec, 1) }
                        ProductItems.renderProductItem(
                            product = prod,
                            allow = websiteReadOnly,
                            app = appData,
                            widget = false,
                            isNew = false,
                            cb = prod3,
                            btnCb = printCb,
                            cb2 = printCb2,
                            addProductCb = prod2,
                        )
                    }
                    if (prod is Guided) {
                        AppUtils.renderGuidedSheet(
                            data = prod,
                            app = appData,
                            isNew = false,
                            cb = descCb
                        )
                    }
                }
            }
        }
    }
