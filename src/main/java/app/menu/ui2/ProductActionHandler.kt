package app.menu.ui2

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section

/**
 * Returns a handler that passes a product together with [section] to [onProductAction].
 */
internal fun productActionHandler(
    onProductAction: (Product, Section<*>) -> Unit,
    section: Section<*>,
    type: Int,
): (Product) -> Unit = { item ->
    if (type == 0) {
        // Both values of type make the same call, so the section is always passed along with the
        // product.
        onProductAction(item, section)
    } else {
        onProductAction(item, section)
    }
}
