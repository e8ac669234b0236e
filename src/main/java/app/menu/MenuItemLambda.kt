/*
 * Builds the composable body of one menu item row inside a constraint layout, picking one of two
 * layouts by caseIndex as set by the constructor used. Each invoke saves scope.b and calls
 * scope.i() before emitting children, then runs onChanged only if scope.b differs afterwards.
 * Constraint lambdas and click handlers are kept in the composer's slot cache through O() and
 * j0(), and rebuilt only when their inputs report a change or the slot still holds the Y.m_2.a
 * marker. Case 1 places its text column with ConstraintLambda variant 0 and joins image and text
 * in a vertical chain that the change and edit actions anchor to.
 */
package app.menu

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import anchors.AnchorConstraintLambda
import app.basket.ui2.CartUi
import app.checkout.ui.CheckoutContentLambda
import ui.AppColors
import app.ui.compose.ComposeComponents
import components.InvokeLambda
import constraints.GuidelineAnchorLambda
import guidelines.GuidelineConstraintLambda
import app.ui.CheckoutUiUtils
import app.basket.ui.ProductCallbackWrapper
import localization.StringResources
import selection.ContextActionLambda
import theme.AppTheme

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.objects.images.getIconPng
import com.welmeLor.data.model.responses.config.ConfigResponse

import m1.s_2

/**
 * Content of a menu item row laid out in a constraint layout scope.
 * Case 0 shows a guided offer (image box and a clickable label row),
 * case 1 shows a product (image, title, description, price and action buttons).
 */
class MenuItemLambda : Function2<Any?, Any?, Any?> {

    /**
     * 0 for the guided-offer constructor and 1 for the product constructor; any other value takes
     * the product branch in invoke.
     */
    val caseIndex: Int

    /**
     * Holds a Y.c0_2 in case 0 and a Product in case 1; invoke casts it to match caseIndex.
     */
    val item: Any
    /**
     * Holds a Guided in case 0 and a Menu in case 1, cast the same way as item.
     */
    val menu: Any

    val selectable: Boolean
    val config: ConfigResponse
    val scope: s_2
    /**
     * Invoked at the end of invoke only when scope.b no longer equals the value saved before
     * scope.i().
     */
    val onChanged: Function0<*>
    val onSelect: Function0<*>
    val context: Context
    /**
     * Background of the case 0 label when selectable, and the text color of the case 1 edit
     * action.
     */
    val color: Long
    val onEdit: Function1<*, *>


    /**
     * Guided-offer variant: the guided object is stored in menu, not item, and the item is passed
     * on as the basket.
     */
    constructor(
            scope: s_2,
            onChanged: Function0<*>,
            selectable: Boolean,
            color: Long,
            context: Context,
            onSelect: Function0<*>,
            onEdit: Function1<*, *>,
            item: Y.c0_2,
            config: ConfigResponse,
            guided: Guided) {
        this.caseIndex = 0
        this.scope = scope
        this.onChanged = onChanged
        this.selectable = selectable
        this.color = color
        this.context = context
        this.onSelect = onSelect
        this.onEdit = onEdit
        this.item = item
        this.config = config
        this.menu = guided
    }

    /**
     * Product variant: the product goes into item and the menu is later needed for the description
     * and the price.
     */
    constructor(
            scope: s_2,
            onChanged: Function0<*>,
            product: Product,
            selectable: Boolean,
            context: Context,
            onSelect: Function0<*>,
            color: Long,
            onEdit: Function1<*, *>,
            config: ConfigResponse,
            menu: Menu) {
        this.caseIndex = 1
        this.scope = scope
        this.onChanged = onChanged
        this.item = product
        this.selectable = selectable
        this.context = context
        this.onSelect = onSelect
        this.onEdit = onEdit
        this.color = color
        this.config = config
        this.menu = menu
    }

    override fun invoke(composer0: Any?, value: Any?): Any? {
        val onChanged = this.onChanged
        val onSelect = this.onSelect
        val selectable = this.selectable
        val context = this.context
        val menu = this.menu
        val config = this.config
        val item = this.item
        // Marker compared against each cached slot value to tell an empty slot from a stored one.
        val empty = Y.m_2.a
        val scope = this.scope

        return when (caseIndex) {
            0 -> {
                val composer = composer0 as Y.n_2
                // When the masked flag value is 2 and E() returns true, only T() runs and none of
                // the row is rebuilt.
                if ((((value as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    // Saved so the end of the branch can tell whether building the children
                    // changed scope.b.
                    val key = scope.b
                    scope.i()
                    val composerImpl = composer as Y.r
                    composerImpl.Z(1726202448)
                    // Guideline at half of the layout, shared by the image and label constraints
                    // below.
                    val guideline = scope.c(0.5f)
                    val childScope = scope.g().s as s_2
                    val imageRef = childScope.f()
                    val labelRef = childScope.f()
                    val modifier = l0.n_2.b
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The image constraint is rebuilt only when g(guideline) reports a change or
                    // the slot is empty; otherwise the stored lambda is reused.
                    composerImpl.Z(1302612810)
                    val guidelineChanged = composerImpl.g(guideline)
                    var imageConstraint = composerImpl.O()
                    if (guidelineChanged || imageConstraint === empty) {
                        imageConstraint = GuidelineConstraintLambda(guideline, 14)
                        composerImpl.j0(imageConstraint)
                    }
                    val constrainImage = imageConstraint as Function1<*, *>
                    composerImpl.q(false)
                    val imageModifier = s_2.a(fill, imageRef, constrainImage)
                    val background = AppColors.surface(AppTheme.colorScheme(composerImpl))
                    val rectangle = s0.O_2.a
                    // The image box is filled with the theme surface color in the rectangle shape.
                    val imageBackground = androidx.compose.foundation.a_2.b(imageModifier, background, rectangle)
                    // The measurer, the nested layout scope and the remeasure state are each
                    // created once and then read back from the cache on later calls.
                    val cachedMeasurer = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                    val measurerValue = if (cachedMeasurer === empty) A.x_2.m(composerImpl) else cachedMeasurer
                    composerImpl.q(false)
                    val measurer = measurerValue as m1.x_2
                    composerImpl.a0(-3687241)
                    val cachedScope = composerImpl.O()
                    val scopeValue = if (cachedScope === empty) A.x_2.l(composerImpl) else cachedScope
                    composerImpl.q(false)
                    val layoutScope = scopeValue as s_2
                    composerImpl.a0(-3687241)
                    var remeasureState = composerImpl.O()
                    if (remeasureState === empty) {
                        remeasureState = Y.e_2.B(false, Y.f0_2.e)
                        composerImpl.j0(remeasureState)
                    }
                    composerImpl.q(false)
                    // Returns a pair: first is the measure policy and second is the callback
                    // handed to the checkout content.
                    val measurePolicy = j4.l_2.T(layoutScope, remeasureState as Y.e0_2, measurer, composerImpl)
                    val policy = measurePolicy.first as I0.N_2
                    val onHelpersChanged = measurePolicy.second as Function0<*>
                    val semanticsModifier = R0.m_2.a(imageBackground, false, MeasurerSemanticsLambda(measurer, 1))
                    val onEdit = this.onEdit
                    val basket = item as Y.c0_2
                    val color0 = this.color
                    val context1 = this.context
                    // The nested content is built by CheckoutContentLambda variant 4 from the
                    // basket, color, context and onEdit.
                    I0.e0_2.a(semanticsModifier, g0.b_2.b(composerImpl, CheckoutContentLambda(layoutScope, onHelpersChanged, color0, context1, onEdit, basket, 4)), policy, composerImpl, 48)
                    composerImpl.q(false)
                    composerImpl.Z(1302705544)
                    // Same caching as the image constraint, but with variant 15 for the label.
                    val guidelineChanged2 = composerImpl.g(guideline)
                    var labelConstraint = composerImpl.O()
                    if (guidelineChanged2 || labelConstraint === empty) {
                        labelConstraint = GuidelineConstraintLambda(guideline, 15)
                        composerImpl.j0(labelConstraint)
                    }
                    val constrainLabel = labelConstraint as Function1<*, *>
                    composerImpl.q(false)
                    // A selectable label uses this.color, otherwise AppColors.neutral, so a
                    // disabled offer looks muted.
                    val labelBackground = androidx.compose.foundation.a_2.b(s_2.a(fill, labelRef, constrainLabel), if (selectable) this.color else AppColors.neutral, rectangle)
                    val horizontal = 24f
                    val vertical = 12f
                    // 24 horizontal and 12 vertical padding around the label content.
                    val padded = androidx.compose.foundation.layout.a_2.m(labelBackground, horizontal, vertical, horizontal, vertical)
                    composerImpl.Z(1302721161)
                    // The click handler is rebuilt when either the context or onSelect changes,
                    // not only on first use.
                    val changed = composerImpl.i(context) or composerImpl.g(onSelect)
                    var onClick = composerImpl.O()
                    if (changed || onClick === empty) {
                        onClick = ContextActionLambda(11, context, onSelect)
                        composerImpl.j0(onClick)
                    }
                    val onLabelClick = onClick as Function0<*>
                    composerImpl.q(false)
                    val clickable = androidx.compose.foundation.c_2.c(padded, false, null, onLabelClick, 7)
                    val start: F.b_2 = F.l_2.a
                    // Row children are spaced 10 apart.
                    val rowPolicy: F.y0_2 = F.w0_2.b(F.l_2.j(10f, l0.b_2.n), l0.b_2.k, composerImpl, 54)
                    // Emit the layout node of the label row
                    val compositeKey = composerImpl.P
                    val localMap: Y.s0_2 = composerImpl.n()
                    val rowModifier = l0.a_2.d(composerImpl, clickable)
                    val constructor = K0.k.b
                    // If composerImpl.a is not a Y.f_2, Y.e_2.x() runs and a NullPointerException
                    // is thrown, so no node is emitted.
                    if (composerImpl.a !is Y.f_2) {
                        Y.e_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    // O chooses between m(constructor) and m0() before the node's policy, locals
                    // and modifier are set.
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    Y.e_2.H(composerImpl, rowPolicy, K0.k.f)
                    Y.e_2.H(composerImpl, localMap, K0.k.e)
                    val setCompositeKey = K0.k.g
                    // The composite key is written again only when O is true or the stored value
                    // differs from compositeKey.
                    if (composerImpl.O || composerImpl.O() != compositeKey) {
                        r1.d_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    Y.e_2.H(composerImpl, rowModifier, K0.k.d)
                    // The factor is 1.0 when selectable and 0.5 otherwise; the extent is spacing
                    // medium plus extraSmall.
                    val iconModifier = androidx.compose.foundation.layout.a_2.j(f4.c_2.h(androidx.compose.foundation.layout.a_2.j(modifier,
                            0f), if (selectable) 1.0f else 0.5f), AppTheme.spacing(composerImpl).medium + AppTheme.spacing(composerImpl).extraSmall)
                    val iconRes: Int = 2131231028
                    val iconColor = AppColors.accent
                    // Tinted with AppColors.accent and given an empty content description.
                    ComposeComponents.TintedImage(iconModifier, iconRes, "", s0.v_2(iconColor), composerImpl, 3504, 0)
                    composerImpl.Z(-743415704)
                    // The offer title is drawn only when selectable, at text size 20, with accent
                    // color and the guided title built from the config.
                    if (selectable) {
                        g4.i_2.j(modifier, CheckoutUiUtils.guidedTitle(menu as Guided, config),
                                T0.I_2.a(AppTheme.typography(composerImpl).a, 0L, AppTheme.textSize(20), null, null, 0L, null, 0, 0L, null, null,
                                16777213), 3, iconColor, composerImpl, 24582, 0)
                    }
                    // These close, in reverse order, the groups opened in this branch; q(true)
                    // matches the emitted row node.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(false)
                    // onChanged fires only if scope.b changed while the children were built.
                    if (scope.b != key) {
                        onChanged.invoke()
                    }
                }
                Unit
            }
            else -> {
                val composer = composer0 as Y.n_2
                // Same skip test as the guided branch: a masked value of 2 with E() true calls
                // only T().
                if ((((value as Number).toInt() and 0xb) xor 2) == 0 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val key = scope.b
                    scope.i()
                    val composerImpl = composer as Y.r
                    // Four references are taken in a fixed order for image, text, change action
                    // and edit action, followed by the half-way guideline.
                    composerImpl.Z(-712865509)
                    val childScope = scope.g().s as s_2
                    val imageRef = childScope.f()
                    val textRef = childScope.f()
                    val changeRef = childScope.f()
                    val editRef = childScope.f()
                    val guideline = scope.c(0.5f)
                    val modifier11 = l0.n_2.b
                    // Base modifier for the product image, sized with 92.
                    val modifier = androidx.compose.foundation.layout.c_2.m(modifier11, 92f)
                    composerImpl.Z(1778124246)
                    // No input is checked here, so FixedConstraints.productImage is stored once
                    // and reused on every later call.
                    var imageConstraint = composerImpl.O()
                    if (imageConstraint === empty) {
                        imageConstraint = FixedConstraints.productImage
                        composerImpl.j0(imageConstraint)
                    }
                    val constrainImage = imageConstraint as Function1<*, *>
                    composerImpl.q(false)
                    val imageModifier = g4.i_2.t(s_2.a(modifier, imageRef, constrainImage), M.g_2.a(20))
                    val product = item as Product
                    // Falls back to config.defaultPhoto when the selected images give no icon, and
                    // to an empty string when both are null.
                    val iconPng = getIconPng(product.findSelectedImgs) ?: config.defaultPhoto ?: ""
                    val crop: I0.S = I0.l_2.a
                    ComposeComponents.RemoteImage(imageModifier, l0.b_2.e, crop, iconPng, composerImpl, 432, 0)
                    // Starts the text column extraLarge away from the image.
                    val textPadding = androidx.compose.foundation.layout.a_2.n(modifier11, AppTheme.spacing(composerImpl).extraLarge, 0.0f, 0.0f, 0.0f, 14)
                    composerImpl.Z(1778144134)
                    // Rebuilt when imageRef changes; ConstraintLambda variant 0 fills from the
                    // image's end to the parent's end and pins to the parent top.
                    val imageChanged = composerImpl.g(imageRef)
                    val emptyText = ""
                    var textConstraint = composerImpl.O()
                    if (imageChanged || textConstraint === empty) {
                        textConstraint = ConstraintLambda(imageRef, 0)
                        composerImpl.j0(textConstraint)
                    }
                    val constrainText = textConstraint as Function1<*, *>
                    composerImpl.q(false)
                    val textModifier = s_2.a(textPadding, textRef, constrainText)
                    val columnPolicy: F.B_2 = F.z_2.a(F.l_2.c, l0.b_2.m, composerImpl, 0)
                    // Emit the layout node of the text column
                    val compositeKey = composerImpl.P
                    val localMap: Y.s0_2 = composerImpl.n()
                    val columnModifier = l0.a_2.d(composerImpl, textModifier)
                    val constructor = K0.k.b
                    // Same node emission as the guided label row, here for the text column.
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
                    Y.e_2.H(composerImpl, columnPolicy, K0.k.f)
                    Y.e_2.H(composerImpl, localMap, K0.k.e)
                    val setCompositeKey = K0.k.g
                    if (composerImpl.O || composerImpl.O() != compositeKey) {
                        r1.d_2.n(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    Y.e_2.H(composerImpl, columnModifier, K0.k.d)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier11, 0.0f, AppTheme.spacing(composerImpl).small, 0.0f, 0.0f, 13)
                    val title = product.title
                    // A null title shows as an empty string instead of failing.
                    val titleText = title ?: emptyText
                    val titleStyle = AppTheme.typography(composerImpl).f
                    V.I2_2.b(titleText, titleModifier, AppColors.textColor(AppTheme.colorScheme(composerImpl)), 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                            false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016)
                    // The factor is 1.0 in the dark theme and 0.6 otherwise, so the description is
                    // dimmer on light backgrounds.
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.n(f4.c_2.h(modifier11,
                            if (AppColors.isDarkTheme(AppTheme.colorScheme(composerImpl))) 1.0f else 0.6f), 0.0f, AppTheme.spacing(composerImpl).small, 0.0f, 0.0f, 13)
                    val menuValue = menu as Menu
                    // The description depends on the menu as well as the product, so the same
                    // product can read differently per menu.
                    val description = product.getDescription(menuValue)
                    val descriptionStyle = T0.I_2.a(AppTheme.typography(composerImpl).i, 0L, 0L, Y0.z_2.z, null, 0L, null, 0, 0L, null, null, 16777211)
                    V.I2_2.c(description, descriptionModifier, AppColors.neutral, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 2, false,
                            3, 0, null, null, descriptionStyle, composerImpl, 384, 3120, 120312)
                    val priceModifier = androidx.compose.foundation.layout.a_2.n(modifier11, AppTheme.spacing(composerImpl).small, 0.0f, 0.0f, 0.0f, 14)
                    // The price is computed from the selected spec, the product's mats, the menu
                    // and the config's showTaxManually flag, then formatted with the exchange
                    // symbol before or after as isCurrencyAfter says.
                    val price = android.support.v4.media.session.b_2.O(calculatePrice(product,
                            findSelectedSpec(product), product.mats, menuValue, config.showTaxManually()),
                            config.exchangeSymbol, config.isCurrencyAfter)
                    val priceStyle = AppTheme.typography(composerImpl).f
                    V.I2_2.b(price, priceModifier, AppColors.textColor(AppTheme.colorScheme(composerImpl)), 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                            false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65016)
                    // Closes the text column node opened above.
                    composerImpl.q(true)
                    // Vertical chain of the text column and the image
                    val chainRefs = arrayOf(textRef, imageRef)
                    val chainSpacing = 0f
                    // Each chain gets a new id from scope.d(), and its helper is added to scope.a.
                    val chainId = scope.d()
                    scope.a.add(m1.m_2(chainId, chainSpacing, chainRefs, 0))
                    // j receives 15, then the hash of both references, then the spacing hash, in
                    // that order; changing the references or the spacing changes this sequence.
                    scope.j(15)
                    for (i in 0 until 2) {
                        scope.j(chainRefs[i].hashCode())
                    }
                    scope.j(java.lang.Float.hashCode(chainSpacing))
                    // Chain handle that both the change and the edit constraints attach to.
                    val chain = m1.k(chainId, 0)
                    composerImpl.Z(1778206406)
                    // The change-selection action exists only for selectable items.
                    if (selectable) {
                        composerImpl.Z(1778210659)
                        // Rebuilt when the chain or the edit reference changes;
                        // AnchorConstraintLambda variant 12 places the change action against both.
                        val anchorsChanged = composerImpl.g(chain) or composerImpl.g(editRef)
                        var changeConstraint = composerImpl.O()
                        if (anchorsChanged || changeConstraint === empty) {
                            changeConstraint = AnchorConstraintLambda(12, chain, editRef)
                            composerImpl.j0(changeConstraint)
                        }
                        val constrainChange = changeConstraint as Function1<*, *>
                        composerImpl.q(false)
                        val changeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(s_2.a(modifier11,
                                changeRef, constrainChange)), 0.0f, AppTheme.spacing(composerImpl).large, AppTheme.spacing(composerImpl).medium, 0.0f, 9)
                        val changeText = StringResources.getString(context, "change_selection_offer")
                        val colorScheme = AppTheme.colorScheme(composerImpl)
                        // Neutral in the dark theme, subtle in the light theme.
                        val changeColor = if (AppColors.isDarkTheme(colorScheme)) AppColors.neutral else AppColors.subtle
                        composerImpl.Z(1778228274)
                        val selectChanged = composerImpl.g(onSelect)
                        var onChangeClick = composerImpl.O()
                        if (selectChanged || onChangeClick === empty) {
                            // Rebuilt only when onSelect changes; InvokeLambda variant 3 wraps it
                            // as the click action.
                            onChangeClick = InvokeLambda(3, onSelect)
                            composerImpl.j0(onChangeClick)
                        }
                        val onChangeSelection = onChangeClick as Function0<*>
                        composerImpl.q(false)
                        CartUi.ActionText(changeModifier, changeText, changeColor, null, 0L, 0L, null, null, 0, 0.0f, onChangeSelection, composerImpl, 0, 0, 1016)
                    }
                    composerImpl.q(false)
                    composerImpl.Z(1778232248)
                    // Compared with true, so a null customizable flag hides the edit action.
                    if (product.customizable == true) {
                        composerImpl.Z(1778236272)
                        // selectable is part of the key because GuidelineAnchorLambda takes it and
                        // can place the edit action differently with or without the change action.
                        val editChanged = composerImpl.g(chain) or composerImpl.h(selectable) or composerImpl.g(guideline)
                        var editConstraint = composerImpl.O()
                        if (editChanged || editConstraint === empty) {
                            editConstraint = GuidelineAnchorLambda(1, chain, guideline, selectable)
                            composerImpl.j0(editConstraint)
                        }
                        val constrainEdit = editConstraint as Function1<*, *>
                        composerImpl.q(false)
                        val editBase = androidx.compose.foundation.layout.c_2.r(s_2.a(modifier11, editRef, constrainEdit))
                        val topPadding = AppTheme.spacing(composerImpl).large
                        // Padded medium at the start and large at the top.
                        val editModifier = androidx.compose.foundation.layout.a_2.n(editBase, AppTheme.spacing(composerImpl).medium, topPadding, 0.0f, 0.0f, 12)
                        val editText = StringResources.getString(context, "title_edit")
                        composerImpl.Z(1778254568)
                        val onEdit = this.onEdit
                        // Rebuilt when onEdit or the product changes, so a click always passes the
                        // current product.
                        val editInputsChanged = composerImpl.g(onEdit) or composerImpl.i(product)
                        var onEditClick = composerImpl.O()
                        if (editInputsChanged || onEditClick === empty) {
                            onEditClick = ProductCallbackWrapper(onEdit, product, 1)
                            composerImpl.j0(onEditClick)
                        }
                        val onEditProduct = onEditClick as Function0<*>
                        composerImpl.q(false)
                        CartUi.ActionText(editModifier, editText, this.color, null, 0L, 0L, null, null, 0, 0.0f, onEditProduct, composerImpl, 0, 0, 1016)
                    }
                    // These close the remaining open groups of this branch.
                    composerImpl.q(false)
                    composerImpl.q(false)
                    // As in case 0, onChanged runs only when scope.b changed during this build.
                    if (scope.b != key) {
                        onChanged.invoke()
                    }
                }
                Unit
            }
        }
    }
}
