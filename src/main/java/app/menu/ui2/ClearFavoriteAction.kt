package app.menu.ui2

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section

/**
 * Drops the product's favorite before handing it on to [cb].
 */
    class ClearFavoriteAction(
        private val cb: (Product, Any?, Section<*>) -> Unit,
        private val section: Section<*>,
        private val type: Int,
    ) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val prod = p1 as Product
            // This changes the product object itself, so every holder of this reference sees the
            // favorite cleared.
            prod.favoriteProduct = null
            // Null takes the place of the extra value.
            cb(prod, null, section)
        }
    }
