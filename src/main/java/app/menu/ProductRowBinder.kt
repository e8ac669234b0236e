/*
 * Builds reusable lambdas for Compose layouts of products. One adds a lazy-list item per product
 * in the given list. The other sets an element's constraints relative to two references.
 */
package app.menu

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse
import androidx.compose.foundation.lazy.LazyListScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import m1.v_2
import m1.w_2

fun productRowLayout(products: List<Product>?, customizable: Boolean, config: ConfigResponse?, onProductClick: (Product) -> Unit): LazyListScope.() -> Unit = {
    val list: List<Product> = products?.let { Za.g_2.S0(it) } ?: emptyList()
    items(list.size) { index ->
        ProductListItem(list, customizable, config, onProductClick, index)
    }
}

// Places the element below topRef; it starts after sideRef unless the product is customizable.
fun productInfoConstraints(topRef: ConstrainedLayoutReference, alignToSide: Boolean, product: Product, sideRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    d(w_2(v_2.s))
    top.linkTo(topRef.bottom)
    start.linkTo(if (alignToSide && product.customizable != true) sideRef.end else parent.start)
    end.linkTo(parent.end)
}
