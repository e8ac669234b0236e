/*
 * Renders a product card body inside a Compose-style composer for two kinds of callers: one with
 * an Android Context and a no-argument callback, the other with a FavoriteProduct and a
 * one-argument callback. Each constructor stamps a variant number, and invoke uses it to pick a
 * branch and to cast target and callback back to their types. Both branches build a themed card
 * modifier, obtain a FocusRequesterHolder, an s_2 value and a boolean state, and pass all three to
 * PaymentViewModelHelper.rememberPolicy. They then call MeasureLayout.render with a clickable
 * wrapper and a content lambda.
 */
package app.menu

import I0.N_2
import Y.e0_2
import Y.n_2
import Y.r
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.menu.ui2.ProductDetailsContent
import billing.PaymentViewModelHelper
import card.CardScope
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.responses.config.ConfigResponse
import focus.FocusRequesterHolder
import kotlin.Function
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import lambdas.ComposableLambda2
import m1.s_2
import measure.MeasureLayout
import modifier.ModifierCompanion
import runtime.ComposeUtils
import runtime.EmptyMarker
import runtime.StatePolicy
import semantics.ClickableModifier
import theme.AppTheme
import ui.HashCombiner

class ProductCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The Context constructor sets 0 and the FavoriteProduct constructor sets 1; invoke sends any
     * value other than 0 down the second branch.
     */
    @JvmField val variant: Int
    @JvmField val expanded: Boolean
    @JvmField val product: Product
    /**
     * This is a Context in variant 0 and a FavoriteProduct in variant 1, and invoke casts it
     * according to variant.
     */
    @JvmField val target: Any?
    @JvmField val listener: (Any?) -> Unit
    @JvmField val menu: Menu
    @JvmField val config: ConfigResponse
    @JvmField val durationMillis: Long
    /**
     * This is a Function0<Unit> in variant 0 and a one-argument function in variant 1, and invoke
     * casts it back according to variant.
     */
    @JvmField val callback: Function<*>

    constructor(
        product: Product,
        expanded: Boolean,
        target: Context,
        callback: Function0<Unit>,
        durationMillis: Long,
        listener: Function1<Any?, Unit>,
        config: ConfigResponse,
        menu: Menu
    ) {
        this.variant = 0
        this.product = product
        this.expanded = expanded
        this.target = target
        this.callback = callback
        this.durationMillis = durationMillis
        this.listener = listener
        this.config = config
        this.menu = menu
    }

    constructor(
        expanded: Boolean,
        product: Product,
        target: FavoriteProduct,
        listener: (Any?) -> Unit,
        menu: Menu,
        config: ConfigResponse,
        durationMillis: Long,
        callback: (Any) -> Unit
    ) {
        this.variant = 1
        this.expanded = expanded
        this.product = product
        this.target = target
        this.listener = listener
        this.menu = menu
        this.config = config
        this.durationMillis = durationMillis
        this.callback = callback
    }

    /**
     * p1 is the composer, and p2 is a Number of flags that the skip test reads.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val cardScope = p0 as CardScope
        val composer = p1 as n_2
        val intValue = (p2 as Number).toInt()
        when (this.variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((intValue and 0x11) == 16 && (composer as r).E()) {
                    (composer as r).T()
                } else {
                    // Variant 0 chains c_2.c with 1.0f and then c_2.r before adding the theme's
                    // card modifier; variant 1 uses c_2.b with a width value instead of c_2.r.
                    val modifierJ = AppTheme.get(composer).card
                    val companion = ModifierCompanion.instance
                    val modifierJ2 = a_2.j(c_2.r(c_2.c(companion, 1.0f)), modifierJ)
                    val r2 = composer as r
                    // The holder, the s_2 value and the boolean state are each created only when
                    // the composer returns EmptyMarker.empty, so an invocation that gets a stored
                    // object reuses it.
                    var objG = com.facebook.stetho.common.android.a_2.g(r2, -270267587, -3687241)
                    val emptyMarker = EmptyMarker.empty
                    if (objG === emptyMarker) {
                        objG = HashCombiner.createHolder(r2)
                    }
                    r2.q(false)
                    val focusRequesterHolder = objG as FocusRequesterHolder
                    r2.a0(-3687241)
                    var objO = r2.O()
                    if (objO === emptyMarker) {
                        objO = HashCombiner.createScope(r2)
                    }
                    r2.q(false)
                    val focusRequester = objO as s_2
                    r2.a0(-3687241)
                    var objO2 = r2.O()
                    if (objO2 === emptyMarker) {
                        val bool = false
                        val statePolicy = StatePolicy.structural
                        objO2 = ComposeUtils.stateOf(bool, statePolicy)
                        // Only the new state is passed to j0 here; createHolder and createScope
                        // receive the composer themselves.
                        r2.j0(objO2)
                    }
                    r2.q(false)
                    // The first part of the returned pair goes to render as an N_2, and the second
                    // goes into the content lambda as a no-argument function.
                    val pairT = PaymentViewModelHelper.rememberPolicy(
                        focusRequester,
                        objO2 as e0_2,
                        focusRequesterHolder,
                        r2)
                    MeasureLayout.render(
                        ClickableModifier.modify(modifierJ2, false, AddressStateUpdate(focusRequesterHolder, 3)),
                        ComposableLambda2.create(r2, ContestEventReducer(focusRequester, pairT.second as Function0<Unit>,
                            this.product, this.expanded, this.target as Context, this.callback as Function0<Unit>,
                            this.durationMillis, this.listener, this.config, this.menu)),
                        pairT.first as N_2,
                        r2,
                        48)
                    // Counting the two numbers passed to g and the two a0 calls, this is the
                    // fourth q(false), so the branch closes as many as it opened; keep that
                    // balance when editing.
                    r2.q(false)
                }
            }
            else -> {
                // The test needs bit 4 set and bit 0 clear: 16 and 18 give 16 and may skip, while
                // 17 gives 17 and always recomposes.
                if ((intValue and 0x11) == 16 && (composer as r).E()) {
                    (composer as r).T()
                } else {
                    // An expanded card passes Float.NaN as the width, and a collapsed one passes
                    // 250f.
                    val width: Float = if (this.expanded) {
                        Float.NaN
                    } else {
                        250f
                    }
                    val companion2 = ModifierCompanion.instance
                    val modifierJ3 = a_2.j(c_2.b(c_2.c(companion2, 1.0f), width, 0.0f, 2), AppTheme.get(composer).card)
                    val r22 = composer as r
                    var objG2 = com.facebook.stetho.common.android.a_2.g(r22, -270267587, -3687241)
                    if (objG2 === EmptyMarker.empty) {
                        objG2 = HashCombiner.createHolder(r22)
                    }
                    r22.q(false)
                    val focusRequesterHolder2 = objG2 as FocusRequesterHolder
                    r22.a0(-3687241)
                    var objO3 = r22.O()
                    if (objO3 === EmptyMarker.empty) {
                        objO3 = HashCombiner.createScope(r22)
                    }
                    r22.q(false)
                    val focusRequester2 = objO3 as s_2
                    r22.a0(-3687241)
                    var objO4 = r22.O()
                    if (objO4 === EmptyMarker.empty) {
                        val bool2 = false
                        val statePolicy2 = StatePolicy.structural
                        objO4 = ComposeUtils.stateOf(bool2, statePolicy2)
                        r22.j0(objO4)
                    }
                    r22.q(false)
                    val pairT2 = PaymentViewModelHelper.rememberPolicy(
                        focusRequester2,
                        objO4 as e0_2,
                        focusRequesterHolder2,
                        r22)
                    // This differs from variant 0 only in click code 9, ProductDetailsContent as
                    // the content lambda, and the FavoriteProduct target and one-argument
                    // callback.
                    MeasureLayout.render(
                        ClickableModifier.modify(modifierJ3, false, AddressStateUpdate(focusRequesterHolder2, 9)),
                        ComposableLambda2.create(r22, ProductDetailsContent(focusRequester2, pairT2.second as Function0<Unit>,
                            this.product, this.target as FavoriteProduct, this.listener, this.menu,
                            this.config, this.durationMillis, this.callback as Function1<Any?, Unit>)),
                        pairT2.first as N_2,
                        r22,
                        48)
                    r22.q(false)
                }
            }
        }
        return Unit
    }
}
