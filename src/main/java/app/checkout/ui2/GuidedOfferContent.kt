/*
 * Builds two unrelated composable bodies behind one three-argument function, chosen by the kind
 * that each constructor fixes. The fields are typed Any? and hold different things per kind, so
 * invoke casts them back to what the matching constructor stored, and a mismatch throws
 * ClassCastException. Kind 0 shows a prefix from a country state in a text field and opens a
 * dropdown whose visibility comes from a Boolean state. Kind 1 shows product details once the
 * guided item has a selection, and otherwise lists the menu's products either as an inline column
 * or through ProductRowBinder, depending on showOfferAsList.
 */
package app.checkout.ui2

import actions.SelectionLambda
import app.menu.ProductAction
import app.menu.ProductRowBinder
import app.menu.item.renderProductItem
import app.product.productDetails
import app.ui.compose.AppTextField
import app.ui.compose.StateAction
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.GuidedItem
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import theme.AppTheme
import ui.AppColors

// Kind 0 is the phone prefix dropdown field, kind 1 the content of a guided offer.
class GuidedOfferContent : (Any?, Any?, Any?) -> Unit {
    /**
     * Set only by the constructors: 1 from the GuidedItem one, 0 from the String? one; invoke
     * treats any value other than 0 as kind 1.
     */
    val kind: Int
    /**
     * For kind 1 these three hold the GuidedItem, ConfigResponse and Menu; for kind 0 the prefix
     * String?, the country state and the expanded-flag state.
     */
    val primary: Any?
    val showPrices: Any?
    val config: Any?
    val menu: List<*>?
    val products: (Any?) -> Unit
    val isEnabled: Boolean

    constructor(
        primary: GuidedItem,
        showPrices: ConfigResponse,
        config: Menu,
        menu: List<*>?,
        products: (Any?) -> Unit,
        isEnabled: Boolean,
    ) {
        kind = 1
        this.primary = primary
        this.showPrices = showPrices
        this.config = config
        this.menu = menu
        this.products = products
        this.isEnabled = isEnabled
    }

    /**
     * Parameter order differs from the other constructor, with isEnabled second, so positional
     * arguments must be matched with care.
     */
    constructor(
        primary: String?,
        isEnabled: Boolean,
        showPrices: Y.e0_2<*>,
        config: Y.e0_2<*>,
        menu: List<*>?,
        products: (Any?) -> Unit,
    ) {
        kind = 0
        this.primary = primary
        this.isEnabled = isEnabled
        this.showPrices = showPrices
        this.config = config
        this.menu = menu
        this.products = products
    }

    /**
     * p1 is the scope, p2 the composer and p3 a boxed Int change mask; a null p3 throws on the
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val dropdownScope = p1 as V.f1_2
                val composer = p2 as Y.n_2
                var changed = (p3 as Number).toInt()
                // When bits 0x6 are unset, bits for dropdownScope are filled in: 4 if the composer
                // check on it returns true, else 2, with bit 8 choosing between g and i.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) (composer as Y.r).g(dropdownScope) else (composer as Y.r).i(dropdownScope)) 4 else 2)
                }
                // Mask bits 0x02 and 0x10 set with 0x01 clear, together with a true E(), take the
                // short branch through T and draw nothing.
                if ((changed and 0x13) == 18 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val modifierCompanion = l0.n_2.b
                    val fieldModifier = dropdownScope.b(
                        androidx.compose.foundation.layout.a_2.j(modifierCompanion, AppTheme.dimens(composer).tiny),
                    )
                    val countryState = showPrices as Y.e0_2<*>
                    // Without a given prefix the selected country's prefix is shown.
                    var prefix = primary as String?
                    if (prefix == null) {
                        prefix = (countryState.value as Country).phonePrefix
                        // A country with no prefix gives an empty string, so prefix is non-null
                        // from here on.
                        if (prefix == null) {
                            prefix = ""
                        }
                    }
                    val composerImpl = composer as Y.r
                    // Each Z with a fixed key is matched by a later q(false); keep them paired
                    // when adding or removing steps.
                    composerImpl.Z(185131924)
                    // A new IdExtractor(1) is made and passed to j0 only when O returns the
                    // Y.m_2.a marker; otherwise the earlier object is reused. IdExtractor kind 1
                    // only casts its argument to String and returns Unit.
                    var valueChange = composerImpl.O()
                    if (valueChange === Y.m_2.a) {
                        valueChange = IdExtractor(1)
                        composerImpl.j0(valueChange)
                    }
                    val function = valueChange as (String) -> Unit
                    composerImpl.q(false)
                    val label = PrefixFieldSlots.label
                    val trailingIcon = PrefixFieldSlots.trailingIcon
                    // The field gets fieldModifier, the prefix, the String callback and isEnabled;
                    // label and trailingIcon come from PrefixFieldSlots, and the trailing Int
                    // arguments are passed as they are.
                    AppTextField(
                        fieldModifier, prefix, function, false, true, isEnabled, null, label, null, null, null,
                        null, false, trailingIcon, null, null, null, false, 0, 0, null, null, null, composerImpl,
                        12607872, 3072, 0, 8380232,
                    )
                    val menuModifier = androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        AppColors.dropdownBackground(AppTheme.colors(composerImpl)),
                        s0.O_2.a,
                    )
                    val expandedState = config as Y.e0_2<*>
                    val expanded = expandedState.value as Boolean
                    composerImpl.Z(185151429)
                    // Same create-once pattern: StateAction(expandedState, 3) is built only on the
                    // marker and then reused.
                    var dismiss = composerImpl.O()
                    if (dismiss === Y.m_2.a) {
                        dismiss = StateAction(expandedState, 3)
                        composerImpl.j0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.q(false)
                    // expanded and onDismiss drive the dropdown, whose items come from
                    // DropdownItemsContent over the menu, callback and both states. The last
                    // argument shifts the mask by 3 into 0x70: changed 4 gives 32, and 6 or 32 is
                    // 38.
                    dropdownScope.a(
                        expanded, onDismiss, menuModifier, null, false, null, 0L, 0f, 0f, null,
                        g0.b_2.c(
                            1611711174,
                            DropdownItemsContent(menu, products, countryState, expandedState, 2),
                            composerImpl,
                        ),
                        composerImpl, 48, 6 or ((changed shl 3) and 0x70),
                    )
                }
            }
            else -> {
                // The mask is converted but never consulted, so this branch has no skip path.
                p1 as y.p_2
                val composer = p2 as Y.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as Y.r
                // This Z is closed by a q(false) on every path: after productDetails when there is
                // a selection, or before the list code when there is none.
                composerImpl.Z(-414068493)
                val item = primary as GuidedItem
                val selected = item.selection.value
                val menu = this.menu
                if (selected != null) {
                    // A non-null selection that isn't a Product throws ClassCastException here.
                    val product = item.selection.value as Product?
                    if (product != null) {
                        // A null menu counts as size 0: a menu of one entry gives false, one of
                        // two gives true.
                        val hasMultipleItems = (menu?.size ?: 0) > 1
                        composerImpl.Z(-414060366)
                        // or, not ||, so both checks run on every pass; SelectionLambda(10, menu,
                        // item) is rebuilt when either returns true or on the marker.
                        val id = composerImpl.i(menu) or composerImpl.i(item)
                        var value = composerImpl.O()
                        if (id || value === Y.m_2.a) {
                            value = SelectionLambda(10, menu, item)
                            composerImpl.j0(value)
                        }
                        val function = value as () -> Unit
                        composerImpl.q(false)
                        productDetails(
                            product, showPrices as ConfigResponse, config as Menu, hasMultipleItems, products,
                            function, composerImpl, 0,
                        )
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.q(false)
                    val response = showPrices as ConfigResponse
                    val modifierCompanion = l0.n_2.b
                    // showOfferAsList picks the column built inline below; otherwise T6.d_2.g
                    // receives a ProductRowBinder.
                    if (response.showOfferAsList) {
                        composerImpl.Z(49295346)
                        val modifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1f),
                            ),
                            0f,
                            AppTheme.dimens(composerImpl).large,
                            0f,
                            0f,
                            13,
                        )
                        // The steps from here to the last H call must keep this order; the three
                        // closing q calls after the loop unwind, in reverse, the Z(537446736), d0
                        // and Z(49295346) openings.
                        val colStart = F.z_2.a(F.l_2.c, l0.b_2.m, composerImpl, 0)
                        val hash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialize = l0.a_2.d(composerImpl, modifier)
                        val constructor = K0.k.b
                        // If composerImpl.a isn't a Y.f_2, Y.e_2.x() runs and a
                        // NullPointerException follows, so nothing below runs.
                        if (composerImpl.a !is Y.f_2) {
                            Y.e_2.x()
                            throw NullPointerException()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.m0()
                        }
                        Y.e_2.H(composerImpl, colStart, K0.k.f)
                        Y.e_2.H(composerImpl, localMap, K0.k.e)
                        val setHash = K0.k.g
                        // hash is passed to r1.d_2.n when O is set or when the value read by O()
                        // differs from it.
                        if (composerImpl.O || composerImpl.O() != hash) {
                            r1.d_2.n(hash, composerImpl, hash, setHash)
                        }
                        Y.e_2.H(composerImpl, materialize, K0.k.d)
                        // Each entry is cast to Product, so a menu holding any other type throws
                        // inside the loop.
                        val items = if (menu != null) Za.g_2.S0(menu) else null
                        composerImpl.Z(537446736)
                        if (items != null) {
                            for (entry in items) {
                                val product = entry as Product
                                val isMinimal = androidx.compose.foundation.layout.a_2.n(
                                    modifierCompanion, 0f, 0f, 0f, AppTheme.dimens(composerImpl).large, 7,
                                )
                                // Three fixed ProductAction callbacks are each stored once on the
                                // marker; every A.x_2.e call between them passes false and the
                                // next key, and one q(false) closes the run.
                                composerImpl.Z(379311873)
                                var value3 = composerImpl.O()
                                if (value3 === Y.m_2.a) {
                                    value3 = ProductAction.NoOpIntZero
                                    composerImpl.j0(value3)
                                }
                                val lambda = value3 as (Int?) -> Unit
                                var value2 = A.x_2.e(composerImpl, false, 379310049)
                                if (value2 === Y.m_2.a) {
                                    value2 = ProductAction.ProductNoOpOne
                                    composerImpl.j0(value2)
                                }
                                val fragment = value2 as (Any?) -> Unit
                                var value3_2 = A.x_2.e(composerImpl, false, 379313345)
                                if (value3_2 === Y.m_2.a) {
                                    value3_2 = ProductAction.ProductSelected
                                    composerImpl.j0(value3_2)
                                }
                                val lambda2 = value3_2 as (Boolean) -> Unit
                                composerImpl.q(false)
                                // Each item gets isEnabled, true, the three fixed callbacks and
                                // the shared products callback.
                                renderProductItem(
                                    isMinimal, product, showPrices as ConfigResponse, isEnabled, true, lambda,
                                    fragment, products, lambda2, composerImpl, 102457344, 0,
                                )
                            }
                        }
                        composerImpl.q(false)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Z(50172615)
                        val modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1f)
                        val padding = androidx.compose.foundation.layout.a_2.c(
                            0f, AppTheme.dimens(composerImpl).large, 0f, 0f, 13,
                        )
                        F.l_2.a
                        val arrangement = F.l_2.i(AppTheme.dimens(composerImpl).large)
                        composerImpl.Z(-414015975)
                        val menuChanged = composerImpl.i(menu)
                        val isEnabled = this.isEnabled
                        // or, not ||, so all four checks run; ProductRowBinder is rebuilt when any
                        // returns true, such as products alone changing, or on the marker. The
                        // locals shadow the fields of the same names.
                        val anyChanged = menuChanged or composerImpl.h(isEnabled) or composerImpl.i(response)
                        val products = this.products
                        val changed = anyChanged or composerImpl.g(products)
                        var content = composerImpl.O()
                        if (changed || content === Y.m_2.a) {
                            content = ProductRowBinder(menu, isEnabled, response, products, 0)
                            composerImpl.j0(content)
                        }
                        val function = content as (Any?) -> Unit
                        composerImpl.q(false)
                        // The binder is the item content, and the two trailing Ints are passed as
                        // they are.
                        T6.d_2.g(modifier, null, padding, false, arrangement, null, null, false, function, composerImpl, 6, 234)
                        composerImpl.q(false)
                    }
                }
            }
        }
    }
}
