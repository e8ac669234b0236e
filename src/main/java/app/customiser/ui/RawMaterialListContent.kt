/*
 * Draws the choices of one customizer group as a column of rows, one per raw material, with a
 * nested list of quantity rows under each raw material that shows as selected. The group's
 * single_use flag picks the layout: a radio button per raw material that reacts only to taps on an
 * unselected row, or a checkbox per raw material that reacts to every tap. Both layouts first
 * refresh each raw material's groupQuantityData from the menu, then build a remembered list of
 * copied quantity entries whose isSelected flags drive the quantity radio buttons. Taps update
 * those flags and groupQuantityData here and then call onSelect; rawMaterial.isSelected is read
 * but never written in this function, so whether a raw material shows as selected depends on state
 * outside it.
 */
package app.customiser.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.calcSellPrice
import com.welmeLor.data.model.menu.raw_material.findGroupQuantity
import com.welmeLor.data.model.menu.raw_material.findQuantityData
import com.welmeLor.data.model.menu.raw_material.isDefault
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

/**
 * menu is passed to every quantity lookup and is a key of the remembered lists and tap handlers,
 * so a different menu rebuilds them. onSelect is always called after the local flags and
 * groupQuantityData have been updated.
 */
@Composable
fun AnimatedVisibilityScope.RawMaterialListContent(
    customizer: Customizer,
    menu: Menu?,
    config: ConfigResponse,
    product: Product,
    spec: Spec,
    onSelect: (customizer: Customizer, rawMaterial: RawMaterial) -> Unit,
) {
    Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        // Only an explicit true selects the radio-button layout; false and null both fall through
        // to the checkbox layout.
        if (customizer.group.single_use == true) {
            // Runs on every composition and replaces groupQuantityData on each shared RawMaterial
            // with a fresh copy of what findQuantityData returns for the current menu. The same
            // objects are then passed on to forEach.
            customizer.rawMaterials.map { rawMaterial ->
                rawMaterial.groupQuantityData =
                    rawMaterial.findQuantityData(rawMaterial.findGroupQuantity(menu))?.copy()
                rawMaterial
            }.forEach { rawMaterial ->

                val sellPrice = rawMaterial.calcSellPrice(config.showTaxManually(), product, spec)
                // Entries are copies, so their isSelected flags belong to this row only. The
                // remember is keyed on the customizer, menu and raw material, so it is rebuilt
                // when any of them changes at this position in the loop.
                val list = remember(customizer, menu, rawMaterial) {
                    // Null when findGroupQuantity gives no group or the group has no data. That
                    // null later means the raw material shows its own price and no quantity rows.
                    mutableStateOf(
                        rawMaterial.findGroupQuantity(menu)?.data?.map { data ->
                            data.copy().apply {
                                // Compares against the menu's original entry, not the new copy, so
                                // the entry type's equality decides which copy starts selected.
                                // When groupQuantityData is null, no copy starts selected.
                                isSelected.value = rawMaterial.groupQuantityData == data
                            }
                        }
                    )
                }

                // The keys include every key of list, so whenever list is rebuilt this lambda is
                // rebuilt too and never holds an older list.
                val rmTitleClick = remember(rawMaterial, customizer, onSelect, menu) {
                    {
                        // In the radio layout, a tap on the raw material that is already selected
                        // does nothing, so it cannot be deselected from this row.
                        if (!rawMaterial.isSelected.value) {
                            // Puts the quantity back to the one findQuantityData picks and marks
                            // only the matching copy, all before onSelect is told of the change.
                            rawMaterial.groupQuantityData =
                                rawMaterial.findQuantityData(rawMaterial.findGroupQuantity(menu))?.copy()
                            list.value?.forEach { it.isSelected.value = it == rawMaterial.groupQuantityData }
                            onSelect(customizer, rawMaterial)
                        }
                    }
                }
                // The whole raw-material column carries this clickable, including the quantity
                // rows nested in it. Those rows have their own clickable, which handles taps that
                // land on them.
                val rmModifier = Modifier.clickable(onClick = rmTitleClick)
                val rmTitle = rawMaterial.title
                // the price is shown on the raw material only when it has no quantities
                val rmPrice = if (list.value == null) sellPrice else null
                val rmSelected = rawMaterial.isSelected.value
                val rmTopPadding = AppTheme.dimens.spacing
                // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
                // for text it cannot parse. Only a null style or color falls back to black.
                val rmColor = config.styles?.color?.let {
                    Color(android.graphics.Color.parseColor(it))
                } ?: Color.Black

                Column(
                    modifier = rmModifier.padding(top = rmTopPadding).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                ) {
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (selector, name, cost) = createRefs()
                        // onClick is null, so the radio button only shows state and the tap goes
                        // to the column's clickable.
                        RadioButton(
                            selected = rmSelected,
                            onClick = null,
                            modifier = Modifier.constrainAs(selector) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                            },
                            colors = RadioButtonDefaults.colors(selectedColor = rmColor),
                        )
                        // A null title shows as an empty label. The label starts at the selector's
                        // end, and the price, when present, sits at the parent's end.
                        Text(
                            text = rmTitle.orEmpty(),
                            modifier = Modifier.constrainAs(name) {
                                start.linkTo(selector.end)
                                centerVerticallyTo(parent)
                            },
                        )
                        if (rmPrice != null) {
                            Text(
                                text = rmPrice.toString(),
                                modifier = Modifier.constrainAs(cost) {
                                    end.linkTo(parent.end)
                                    centerVerticallyTo(parent)
                                },
                            )
                        }
                    }

                    // Remembered with the list, so this keeps the index that was selected when the
                    // list was built. Later quantity clicks change isSelected but not this
                    // index. It is null when the raw material has no quantity list.
                    val selectedIndex = remember(list) {
                        // indexOfFirst gives -1 when no copy started selected. With -1, the check
                        // index <= selectedIndex fails for every row, so every quantity row shows
                        // a price.
                        list.value?.let { quantities ->
                            mutableIntStateOf(quantities.indexOfFirst { it.isSelected.value })
                        }
                    }
                    // This is the q of the first initially selected entry, as a Double. It is null
                    // when the list is missing, empty or has nothing selected. Like the index
                    // above, it is captured once per list.
                    val selectedQuantity = remember(list) {
                        // The any check comes before first, so first always finds a match here and
                        // does not throw.
                        list.value
                            ?.takeIf { it.isNotEmpty() }
                            ?.takeIf { quantities -> quantities.any { it.isSelected.value } }
                            ?.first { it.isSelected.value }
                            ?.q
                            ?.let { mutableDoubleStateOf(it.toDouble()) }
                    }

                    // The loop visits every entry but draws a row only while the raw material is
                    // selected, so an unselected raw material shows no quantity rows. For a
                    // default raw material, rows up to and including selectedIndex are unpriced.
                    // For example, with selectedIndex 1, rows 0 and 1 show no price and row 2
                    // onward shows one.
                    list.value?.forEachIndexed { index, data ->

                        val default = rawMaterial.isDefault(product) && selectedIndex != null &&
                            index <= selectedIndex.intValue

                        if (rawMaterial.isSelected.value) {

                            val qDataPadding = Modifier.padding(start = AppTheme.dimens.spacing)
                            // Keyed on data, which is a copy owned by list, so a rebuilt list
                            // brings new handlers.
                            val onQDataSelect = remember(customizer, rawMaterial, data, onSelect) {
                                {
                                    // Clears the flag on every copy not equal to the tapped one,
                                    // so only matching rows show selected. It then stores a fresh
                                    // copy, which keeps later writes to groupQuantityData apart
                                    // from list's entries.
                                    list.value?.forEach { it.isSelected.value = it == data }
                                    rawMaterial.groupQuantityData = data.copy()
                                    onSelect(customizer, rawMaterial)
                                }
                            }
                            val qDataModifier = qDataPadding.clickable(onClick = onQDataSelect)
                            val qDataTitle = data.title
                            // Example: sellPrice 2.0, a default raw material whose first selected
                            // entry is q 1 at index 0, and entries q 1, 2, 3. Row 0 shows no
                            // price, row 1 shows (2 − 1) × 2.0 = 2.0 and row 2 shows (3 − 1) × 2.0
                            // = 4.0. A non-default raw material shows q × sellPrice instead, which
                            // gives 2.0, 4.0 and 6.0. A null q, or a q below the selected one on a
                            // default raw material, gives 0.0.
                            val qDataPrice = if (default) {
                                null
                            } else {
                                // a default raw material only charges for the part above the selected quantity
                                val chargeable = if (rawMaterial.isDefault(product)) {
                                    data.q?.let { q ->
                                        (q - (selectedQuantity?.doubleValue ?: 0.0)).takeIf { it >= 0.0 }
                                    }
                                } else {
                                    data.q
                                }
                                (chargeable ?: 0.0) * sellPrice
                            }
                            // Read from the copy's own flag, which the tap handlers set, so the
                            // quantity radio buttons follow local state rather than onSelect's
                            // caller.
                            val qDataSelected = data.isSelected.value
                            val qDataTopPadding = 0.dp
                            val qDataColor = config.styles?.color?.let {
                                Color(android.graphics.Color.parseColor(it))
                            } ?: Color.Black

                            Column(
                                modifier = qDataModifier.padding(top = qDataTopPadding).fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                            ) {
                                // Uses the same selector, title and price layout as the
                                // raw-material row, indented by qDataPadding.
                                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                    val (selector, name, cost) = createRefs()
                                    RadioButton(
                                        selected = qDataSelected,
                                        onClick = null,
                                        modifier = Modifier.constrainAs(selector) {
                                            start.linkTo(parent.start)
                                            centerVerticallyTo(parent)
                                        },
                                        colors = RadioButtonDefaults.colors(selectedColor = qDataColor),
                                    )
                                    Text(
                                        text = qDataTitle.orEmpty(),
                                        modifier = Modifier.constrainAs(name) {
                                            start.linkTo(selector.end)
                                            centerVerticallyTo(parent)
                                        },
                                    )
                                    if (qDataPrice != null) {
                                        Text(
                                            text = qDataPrice.toString(),
                                            modifier = Modifier.constrainAs(cost) {
                                                end.linkTo(parent.end)
                                                centerVerticallyTo(parent)
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The checkbox layout repeats the data steps of the radio layout. It differs in the
            // checkbox itself, the spacing alignment and a title tap handler that runs on every
            // tap.
            customizer.rawMaterials.map { rawMaterial ->
                rawMaterial.groupQuantityData =
                    rawMaterial.findQuantityData(rawMaterial.findGroupQuantity(menu))?.copy()
                rawMaterial
            }.forEach { rawMaterial ->

                val sellPrice = rawMaterial.calcSellPrice(config.showTaxManually(), product, spec)
                // Same keyed copy as in the radio layout. The flags still allow one quantity per
                // raw material, even though several raw materials can be checked.
                val list = remember(customizer, menu, rawMaterial) {
                    mutableStateOf(
                        rawMaterial.findGroupQuantity(menu)?.data?.map { data ->
                            data.copy().apply {
                                isSelected.value = rawMaterial.groupQuantityData == data
                            }
                        }
                    )
                }

                // Unlike the radio layout, there is no isSelected guard. Every tap, including one
                // on a checked raw material, resets the quantity and calls onSelect. Whether the
                // checkbox then turns on or off depends on how the caller changes
                // rawMaterial.isSelected.
                val rmTitleClick = remember(customizer, rawMaterial, onSelect, menu) {
                    {
                        rawMaterial.groupQuantityData =
                            rawMaterial.findQuantityData(rawMaterial.findGroupQuantity(menu))?.copy()
                        list.value?.forEach { it.isSelected.value = it == rawMaterial.groupQuantityData }
                        onSelect(customizer, rawMaterial)
                    }
                }
                val rmModifier = Modifier.clickable(onClick = rmTitleClick)
                val rmTitle = rawMaterial.title
                // the price is shown on the raw material only when it has no quantities
                val rmPrice = if (list.value == null) sellPrice else null
                val rmSelected = rawMaterial.isSelected.value
                // Same parse as in the radio layout: a string parseColor rejects makes it throw,
                // and only a missing color falls back to black.
                val rmColor = config.styles?.color?.let {
                    Color(android.graphics.Color.parseColor(it))
                } ?: Color.Black

                Column(
                    modifier = rmModifier.padding(top = AppTheme.dimens.spacing).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing, Alignment.CenterVertically),
                ) {
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (selector, name, cost) = createRefs()
                        // onCheckedChange is null, so taps reach rmTitleClick through the column's
                        // clickable instead.
                        Checkbox(
                            checked = rmSelected,
                            onCheckedChange = null,
                            modifier = Modifier.constrainAs(selector) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                            },
                            colors = CheckboxDefaults.colors(checkedColor = rmColor),
                        )
                        Text(
                            text = rmTitle.orEmpty(),
                            modifier = Modifier.constrainAs(name) {
                                start.linkTo(selector.end)
                                centerVerticallyTo(parent)
                            },
                        )
                        if (rmPrice != null) {
                            Text(
                                text = rmPrice.toString(),
                                modifier = Modifier.constrainAs(cost) {
                                    end.linkTo(parent.end)
                                    centerVerticallyTo(parent)
                                },
                            )
                        }
                    }
                    Modifier.wrapContentHeight()

                    // Captured once per list, as in the radio layout. Later quantity taps do not
                    // move this index, so the unpriced rows stay those up to the first entry that
                    // started selected.
                    val selectedIndex = remember(list) {
                        list.value?.let { quantities ->
                            mutableIntStateOf(quantities.indexOfFirst { it.isSelected.value })
                        }
                    }
                    // Holds the q of that first initially selected entry. It is null when the list
                    // is missing, empty or has no selected entry, and that null counts as 0.0 in
                    // the price below.
                    val selectedQuantity = remember(list) {
                        list.value
                            ?.takeIf { it.isNotEmpty() }
                            ?.takeIf { quantities -> quantities.any { it.isSelected.value } }
                            ?.first { it.isSelected.value }
                            ?.q
                            ?.let { mutableDoubleStateOf(it.toDouble()) }
                    }

                    // Each quantity row is drawn as a radio button even in the checkbox layout,
                    // because list keeps one selected entry at a time.
                    list.value?.forEachIndexed { index, data ->

                        val default = rawMaterial.isDefault(product) && selectedIndex != null &&
                            index <= selectedIndex.intValue

                        if (rawMaterial.isSelected.value) {

                            val qDataPadding = Modifier.padding(start = AppTheme.dimens.spacing)
                            // Tapping a quantity row picks that quantity and calls onSelect. It
                            // does not change the raw material's checkbox directly.
                            val onQDataSelect = remember(customizer, rawMaterial, data, onSelect) {
                                {
                                    list.value?.forEach { it.isSelected.value = it == data }
                                    rawMaterial.groupQuantityData = data.copy()
                                    onSelect(customizer, rawMaterial)
                                }
                            }
                            val qDataModifier = qDataPadding.clickable(onClick = onQDataSelect)
                            val qDataTitle = data.title
                            // Pricing follows the radio layout. No price is shown up to
                            // selectedIndex on a default raw material; after that it is the
                            // chargeable amount times sellPrice.
                            val qDataPrice = if (default) {
                                null
                            } else {
                                // a default raw material only charges for the part above the selected quantity
                                val chargeable = if (rawMaterial.isDefault(product)) {
                                    data.q?.let { q ->
                                        (q - (selectedQuantity?.doubleValue ?: 0.0)).takeIf { it >= 0.0 }
                                    }
                                } else {
                                    data.q
                                }
                                (chargeable ?: 0.0) * sellPrice
                            }
                            // The flag comes from the copy in list, which the handler above sets
                            // before onSelect runs.
                            val qDataSelected = data.isSelected.value
                            val qDataTopPadding = 0.dp
                            val qDataColor = config.styles?.color?.let {
                                Color(android.graphics.Color.parseColor(it))
                            } ?: Color.Black

                            Column(
                                modifier = qDataModifier.padding(top = qDataTopPadding).fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                            ) {
                                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                    val (selector, name, cost) = createRefs()
                                    RadioButton(
                                        selected = qDataSelected,
                                        onClick = null,
                                        modifier = Modifier.constrainAs(selector) {
                                            start.linkTo(parent.start)
                                            centerVerticallyTo(parent)
                                        },
                                        colors = RadioButtonDefaults.colors(selectedColor = qDataColor),
                                    )
                                    Text(
                                        text = qDataTitle.orEmpty(),
                                        modifier = Modifier.constrainAs(name) {
                                            start.linkTo(selector.end)
                                            centerVerticallyTo(parent)
                                        },
                                    )
                                    if (qDataPrice != null) {
                                        Text(
                                            text = qDataPrice.toString(),
                                            modifier = Modifier.constrainAs(cost) {
                                                end.linkTo(parent.end)
                                                centerVerticallyTo(parent)
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
