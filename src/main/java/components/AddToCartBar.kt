package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import app.customiser.ui.CustomiserSum
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.menu.raw_material.RawMaterial

/**
 * The customiser's bottom bar: the quantity stepper and the price of the chosen size and raw
 * materials (CustomiserSum). Tapping the price hands [onAdd] a copy of [product] with the selected
 * spec, the selected materials and the chosen quantity.
 */
@Composable
fun addToCartBar(
    product: Product,
    appColor: Color,
    config: com.welmeLor.data.model.responses.config.ConfigResponse,
    menu: Menu?,
    selectedSpec: Spec?,
    selectedMats: SnapshotStateList<RawMaterial>,
    onAdd: (Product) -> Unit,
) {
    product.CustomiserSum(appColor, config, menu, selectedSpec, selectedMats) { count ->
        onAdd(product.copiedProduct(selectedSpec = selectedSpec, selectedRaws = selectedMats.toList(), quantity = count))
    }
}
