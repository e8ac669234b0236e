/*
 * Renders the product at index i as a ProductCard. Clicks go to onProductClick, while count,
 * favourite and add-to-cart events go to do-nothing callbacks.
 */
package app.menu

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import app.product.ProductCard

@Composable
fun LazyItemScope.ProductListItem(products: List<Product>, customizable: Boolean, config: ConfigResponse?, onProductClick: (Product) -> Unit, i: Int) {
    // i must lie within the bounds of products, and remember keeps the same callback instances
    // across recompositions.
    ProductCard(
        products[i], customizable, config, true,
        onProductClick = onProductClick,
        onCountChange = remember { NoOpIntThree },
        onFavouriteClick = remember { ProductFavourite },
        onAddToCart = remember { ProductAddToCart }
    )
}
