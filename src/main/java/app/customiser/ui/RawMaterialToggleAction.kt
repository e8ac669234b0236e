/*
 * Wraps a no-argument action whose behaviour depends on kind and on five untyped slots. Kinds 0
 * and 1 flip a raw material's selected flag. When the material becomes unselected, they clear its
 * group quantity and reset the selections held in selectedState. They then write the material back
 * into the customizer's list and pass it, together with the first entry of its group quantity
 * data, to onSelected. Kind 0 also forces every other material to unselected, which makes the
 * choice exclusive, while other kinds treat the slots as type-resolution inputs and return the
 * resolver's result.
 */
package app.customiser.ui

import Y.e0_2
import com.welmeLor.data.model.menu.Customizer
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.group_quantity.GroupQuantityData
import com.welmeLor.data.model.menu.group_quantity.resetSelections
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.findGroupQuantity
import com.welmeLor.data.model.menu.raw_material.update
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * Toggles a raw material's selection (kinds 0 and 1). Any other kind stores type-erasure
 * inputs in the same slots and returns the erased upper bound.
 */
class RawMaterialToggleAction : () -> Any? {
    /**
     * Set at construction: the typed constructor fixes 1, and the untyped constructor accepts any
     * value.
     */
    val kind: Int
    val customizer: Any?
    val rawMaterial: Any?
    val onSelected: Any?
    val menu: Any?
    val selectedState: Any?

    constructor(
        customizer: Customizer,
        rawMaterial: RawMaterial,
        onSelected: (RawMaterial, GroupQuantityData?) -> Unit,
        menu: Menu,
        selectedState: e0_2<*>
    ) {
        this.kind = 1
        this.customizer = customizer
        this.rawMaterial = rawMaterial
        this.onSelected = onSelected
        this.menu = menu
        this.selectedState = selectedState
    }

    /**
     * Slot order differs from the typed constructor, with rawMaterial first. For kinds other than
     * 0 and 1, the slots carry a resolver, a type parameter descriptor, type attributes, a type
     * constructor and a classifier type.
     */
    constructor(rawMaterial: Any?, customizer: Any?, onSelected: Any?, menu: Any?, selectedState: Any?, kind: Int) {
        this.kind = kind
        this.rawMaterial = rawMaterial
        this.customizer = customizer
        this.onSelected = onSelected
        this.menu = menu
        this.selectedState = selectedState
    }

    /**
     * The unchecked casts restore the callback type and the state's List<GroupQuantityData>, which
     * the untyped slots lose.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val originalRaw = rawMaterial as RawMaterial

                originalRaw.isSelected.value = !originalRaw.isSelected.value
                // Only deselection clears data. Turning a material on leaves its groupQuantityData
                // and the state list untouched.
                if (!originalRaw.isSelected.value) {
                    originalRaw.groupQuantityData = null
                    ((selectedState as e0_2<*>).value as List<GroupQuantityData>).resetSelections()
                }
                val customizer = customizer as Customizer
                // only the toggled material may stay selected
                customizer.rawMaterials?.forEach { update ->
                    update.isSelected.value = originalRaw == update && originalRaw.isSelected.value
                }
                // The list is updated after the flags are rewritten and before onSelected runs.
                customizer.rawMaterials.update(originalRaw)

                // find its group quantity (may be null)
                val group = originalRaw.findGroupQuantity(menu as Menu)

                (onSelected as (RawMaterial, GroupQuantityData?) -> Unit)(
                    originalRaw,
                    group?.data?.takeIf { it.isNotEmpty() }?.get(0)
                )
                // If findGroupQuantity returned null or a group with empty data, the callback
                // received null as its second argument; otherwise it received data[0].
                return Unit
            }

            1 -> {
                // Kind 1 leaves the other materials' flags alone, so several materials can be
                // selected at the same time.
                val rawMaterials = (customizer as Customizer).rawMaterials
                val originalRaw = rawMaterial as RawMaterial

                originalRaw.isSelected.value = !originalRaw.isSelected.value
                if (!originalRaw.isSelected.value) {
                    originalRaw.groupQuantityData = null
                    ((selectedState as e0_2<*>).value as List<GroupQuantityData>).resetSelections()
                }
                rawMaterials.update(originalRaw)

                // find its group quantity (may be null)
                val group = originalRaw.findGroupQuantity(menu as Menu)

                (onSelected as (RawMaterial, GroupQuantityData?) -> Unit)(
                    originalRaw,
                    group?.data?.takeIf { it.isNotEmpty() }?.get(0)
                )
                return Unit
            }

            else -> {
                // Two nested JavaTypeAttributes.e calls follow. The first adds the descriptor's
                // l() value, which is null when c() returns null, and the second adds G() from the
                // classifier type.
                val eraser = (rawMaterial as JavaTypeResolver).d
                val descriptor = (menu as TypeConstructor).c()
                val type = descriptor?.l()
                val attributes = onSelected as JavaTypeAttributes
                val erasureAttributes = JavaTypeAttributes.e(
                    JavaTypeAttributes.e(attributes, null, false, null, type, 31),
                    null,
                    (selectedState as JavaClassifierType).G(),
                    null,
                    null,
                    59
                )
                // The result of b is returned directly, whereas kinds 0 and 1 return Unit.
                return eraser.b(customizer as TypeParameterDescriptor, erasureAttributes)
            }
        }
    }
}
