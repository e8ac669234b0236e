/*
 * Emits one of two pieces of composable content, depending on which secondary constructor built
 * it. Mode 0 passes a camera state, the current values of two MutableStates and
 * SetStateWithResponse content to A4.a_2.b. Mode 1 opens a container, looks up the menu colours
 * matching the specs grouped with the given spec, marks the selected one and emits one colour item
 * per match. Each item is wired to a remembered SelectionHandler. The color value flows unchanged
 * into the children of both modes.
 */
package app.checkout.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.findColorsBySpec
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.findSameGroupedSpecs
import com.welmeLor.data.model.responses.stores.Store
import app.customiser.ui.CustomiserComponents
import app.ui.lambdas.SelectionHandler

/**
 * Composable content: index 0 shows the store map inside a card,
 * any other index shows a column with the colour choices of a spec.
 * The composer calls are written out by hand.
 */
class MenuColorPicker private constructor(
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val color: Long
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Stores the camera state in first, the two states in second and third, the context in fourth
     * and the store in fifth.
     */
    constructor(
        cameraPositionState: M9.h_2,
        propertiesState: MutableState<*>,
        settingsState: MutableState<*>,
        context: Context,
        store: Store,
        color: Long
    ) : this(0, cameraPositionState, propertiesState, settingsState, context, store, color)

    /**
     * onColorSelected comes last here but is stored in fifth, ahead of color, so the field order
     * differs from this parameter order.
     */
    constructor(
        menu: Menu?,
        specs: List<*>?,
        spec: Spec?,
        selectedColor: ColorSpec?,
        color: Long,
        onColorSelected: Function1<*, *>?
    ) : this(1, menu, specs, spec, selectedColor, onColorSelected, color)

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ) {
        when (index) {
            0 -> {
                val composer = composerArg as Y.n_2
                val changed = (changedArg as Number).toInt()
                // When changed masked with 0x11 equals 16 and E() returns true, only T() is called
                // and nothing is emitted. For example, changed 16 can take that path, while 17 or
                // 0 never does.
                if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val properties = (second as MutableState<*>).value as M9.S
                    val uiSettings = (third as MutableState<*>).value as M9.W_2
                    val content = g0.b_2.c(-487335713, SetStateWithResponse(fourth as Context, fifth as Store, color), composer)
                    A4.a_2.b(
                        modifier, false, first as M9.h_2, null, null, properties, uiSettings,
                        null, null, null, null, null, null, null, null, null,
                        content, composer, 6, 12582912
                    )
                }
            }
            else -> {
                val composer = composerArg as Y.n_2
                (changedArg as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.r(l0.n_2.b),
                    1.0f
                )
                val measurePolicy = F.z_2.a(F.l_2.c, l0.b_2.m, composer, 0)
                val composerImpl = composer as Y.r
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = l0.a_2.d(composer, modifier)
                val nodeFactory = K0.k.b
                if (composerImpl.a !is Y.f_2) {
                    Y.e_2.x()
                }
                // After d0, m receives the node factory only when O is true; otherwise m0 runs
                // instead.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                Y.e_2.H(composer, measurePolicy, K0.k.f)
                Y.e_2.H(composer, localMap, K0.k.e)
                val setCompositeKeyHash = K0.k.g
                // The key hash is written only when O is true or O() differs from the P value read
                // above.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    r1.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.e_2.H(composer, materializedModifier, K0.k.d)

                // Each matching colour is marked selected exactly when it equals fourth, as a side
                // effect of the map. An empty match becomes null, and so does a null menu. For
                // example, red and blue with blue chosen gives red false and blue true, while no
                // match skips all items.
                val menu = first as Menu?
                val specs = second as List<Spec>?
                val availableColors = menu?.findColorsBySpec(specs?.findSameGroupedSpecs(third as Spec))?.map { colorSpec ->
                    colorSpec.isSelected.value = colorSpec == fourth as ColorSpec?
                    colorSpec
                }?.ifEmpty { null }

                // Each Z call is matched by a later q(false) on every path, including the outer
                // one when the list is null.
                composerImpl.Z(637850544)
                if (availableColors != null) {
                    composerImpl.Z(637851514)
                    for (colorSpec in availableColors) {
                        composerImpl.Z(1030550135)
                        val listChanged = composerImpl.i(availableColors)
                        val onColorSelected = fifth as (Any?) -> Any?
                        val invalid = listChanged or composerImpl.g(onColorSelected)
                        var handler = composerImpl.O()
                        // A new SelectionHandler over the whole list and the callback is built and
                        // stored with j0 only when i or g reports a change, or when O() returns
                        // Y.m_2.a. Otherwise the stored handler is reused across recompositions.
                        if (invalid || handler == Y.m_2.a) {
                            handler = SelectionHandler(1, availableColors, onColorSelected)
                            composerImpl.j0(handler)
                        }
                        val callback = handler as (Any?) -> Any?
                        composerImpl.q(false)
                        CustomiserComponents.colorItem(colorSpec, color, callback, composer, ColorSpec.`$stable` or 0x30)
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
        }
    }
}
