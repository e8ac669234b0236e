/*
 * Draws a product card body as a ConstraintLayout that fills the width, sizes to its content and
 * is padded. A click anywhere on the layout passes the product to onSelect. The inner layout comes
 * from ProductCardLayout, which gets all the same values and callbacks.
 */
package app.menu.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import theme.appDimens
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse

// Card body: the whole card selects the product, the inner layout is built by ProductCardLayout.
@Composable
fun ColumnScope.ProductCardContent(
    onSelect: (Product) -> Unit,
    product: Product,
    scale: Float,
    hasDiscount: Boolean,
    config: ConfigResponse,
    color: Color,
    context: Context,
    enabled: Boolean,
    onAddToCart: (Product) -> Unit,
    onOpen: (Product) -> Unit,
    onRemove: (Product) -> Unit
) {
    // Keyed on onSelect and product, so the click lambda is rebuilt only when one of them changes.
    val onSelectProduct = remember(onSelect, product) {
        {
            onSelect(product)
        }
    }

    ConstraintLayout(
        Modifier
            .clickable(onClick = onSelectProduct)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(appDimens().large)
    ) {
        // onSelect is passed on as well, so the inner layout can select the product itself.
        ProductCardLayout(
            scale,
            product,
            hasDiscount,
            config,
            color,
            context,
            onSelect,
            enabled,
            onAddToCart,
            onOpen,
            onRemove
        )
    }
}
