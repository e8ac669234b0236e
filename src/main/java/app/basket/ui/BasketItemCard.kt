/*
 * Draws one basket line as a card. The card holds an image and a column with the title and an
 * optional description. When expanded it adds a quantity stepper and prices below the details;
 * when collapsed it puts a narrow prices column beside them. The class is itself the composable
 * body: it is invoked with a card scope, a composer and change flags, reads the shared expanded
 * and quantity states on every call, and opens its layout nodes in a fixed nesting order that must
 * stay balanced. Taps on the stepper go out through QuantityButtonAction, built with
 * onQuantityChange and onItemClick. Each price comes from the CalculateItem when set, otherwise
 * from product.calculatePrice.
 */
package app.basket.ui

import F.B_2
import F.C_2
import F.w0_2
import F.y0_2
import F.z0_2
import F.z_2
import I0.S
import T0.I_2
import V.I2_2
import Y.c0_2
import Y.e0_2
import Y.e1_2
import Y.f0_2
import Y.l0_2
import Y.s0_2
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import ui.AppColors
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.calculateTax
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.objects.images.iconPng
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.basketTitle
import com.welmeLor.data.model.responses.config.ConfigResponse
import components.ImageComposables
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import s0.v_2
import shared.DrawModifierLambda
import theme.AppTheme

/**
 * A card for one basket line. expanded is read through its value to switch between the two
 * layouts. quantity is cast to l0_2, and its k() result is both shown and used for the
 * zero-quantity price rule. The two callbacks are not called here; they are handed to
 * QuantityButtonAction for the minus and plus buttons.
 */
class BasketItemCard(
    val expanded: e0_2<Boolean>,
    val product: Product,
    val item: CalculateItem,
    val config: ConfigResponse,
    val menu: Menu,
    val context: Context,
    val onQuantityChange: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val quantity: c0_2
) : Function3<C_2, Y.n_2, Int, Unit> {

    /**
     * Builds the whole card in one pass. Outer row nodes are opened first, and every node and
     * group opened along the way is closed before returning, so any new branch must keep its own
     * open and close calls paired.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: C_2, composer: Y.n_2, changed: Int) {
        // Only bits 0 and 4 of changed are tested. changed = 16 gives 16 and 0x11 = 16, so if E()
        // also returns true only T() runs and nothing is emitted. changed = 17 or 0 gives a
        // different value, so the card is built.
        if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
            composer.T()
        } else {
            // Base modifier chained into every child below; the outer row adds the theme's content
            // padding to it.
            val modifier = l0.n_2.b
            val cardModifier = androidx.compose.foundation.layout.a_2.j(modifier, AppTheme.dimens(composer).contentPadding)
            val spacing = AppTheme.dimens(composer).itemSpacing
            val horizontalAlignment = l0.b_2.m
            // Puts the theme's item spacing between the image and the details along the row, using
            // horizontalAlignment. The same alignment value is reused for the stepper with a fixed
            // 10f gap.
            val rowArrangement = F.l_2.j(spacing, horizontalAlignment)
            val expandedState: e1_2<Boolean> = expanded
            val isExpanded = expandedState.value
            val verticalAlignment = l0.b_2.k
            // The row's alignment follows the expanded state: l0.b_2.k when collapsed and l0.b_2.j
            // when expanded. The collapsed value is kept in verticalAlignment and reused for the
            // stepper and price layouts.
            val rowPolicy: y0_2 = w0_2.b(rowArrangement, if (!isExpanded) verticalAlignment else l0.b_2.j, composer, 0)

            // Outer row: image and details
            val layoutComposer = composer as Y.r
            // The key hash is read before the node is opened so it can be compared with the stored
            // value once the node exists.
            val rowKeyHash = layoutComposer.P
            val rowLocals: s0_2 = layoutComposer.n()
            val rowModifier = l0.a_2.d(layoutComposer, cardModifier)
            val rowFactory = K0.k.b
            val applier = layoutComposer.a
            // Every node opening in this method repeats this guard. If the composer's applier is
            // not a Y.f_2, x() is called and a NullPointerException is thrown, so the card only
            // works under that applier type.
            if (applier !is Y.f_2) {
                Y.e_2.x()
                throw NullPointerException()
            }
            layoutComposer.d0()
            // When O is true a new node is created from the factory; otherwise m0() is called for
            // the existing one.
            if (layoutComposer.O) {
                layoutComposer.m(rowFactory)
            } else {
                layoutComposer.m0()
            }
            // After the node is open, the measure policy, the composition locals and later the
            // modifier are set in this order through the K0.k setters.
            Y.e_2.H(layoutComposer, rowPolicy, K0.k.f)
            Y.e_2.H(layoutComposer, rowLocals, K0.k.e)
            val rowSetKeyHash = K0.k.g
            // The key hash is written through r1.d_2.n when the node is new or when the stored
            // value differs from the hash read above.
            if (layoutComposer.O || layoutComposer.O() != rowKeyHash) {
                r1.d_2.n(rowKeyHash, layoutComposer, rowKeyHash, rowSetKeyHash)
            }
            Y.e_2.H(layoutComposer, rowModifier, K0.k.d)

            val imageModifier = androidx.compose.foundation.layout.c_2.m(modifier, 64f)
            val specs: Iterable<Spec>? = product.specs
            // The spec is the first one whose id equals item.id. With no specs, or no match, null
            // goes to findSelectedImgs.
            val selectedSpec = specs?.firstOrNull { it.id == item.id }
            // Image source fallback chain: the selected images' iconPng, then config.defaultPhoto,
            // then an empty string, so RemoteImage always gets a non-null value.
            val imageUrl = product.findSelectedImgs(selectedSpec).iconPng ?: config.defaultPhoto ?: ""
            val contentScale: S = I0.l_2.b
            ImageComposables.RemoteImage(
                imageModifier,
                if (expandedState.value) l0.b_2.e else l0.b_2.b,
                contentScale,
                imageUrl,
                layoutComposer,
                390,
                0
            )

            // Details column
            val startPadded = androidx.compose.foundation.layout.a_2.n(
                modifier, AppTheme.dimens(layoutComposer).itemSpacing, 0.0f, 0.0f, 0.0f, 14
            )
            // Expanded, the details column takes the full width (1.0f). Collapsed, it gets 0.75f
            // through z0_2.a, pairing with the 0.2f given to the collapsed prices column further
            // down.
            val columnModifier = if (expandedState.value) {
                androidx.compose.foundation.layout.c_2.c(startPadded, 1.0f)
            } else {
                z0_2.a(startPadded, 0.75f)
            }
            val columnAlignment = l0.b_2.n
            // The details column uses columnAlignment, which is also passed to the collapsed
            // prices column so both line up the same way.
            val columnPolicy: B_2 = z_2.a(F.l_2.c, columnAlignment, layoutComposer, 48)
            val columnKeyHash = layoutComposer.P
            val columnLocals: s0_2 = layoutComposer.n()
            val columnNodeModifier = l0.a_2.d(layoutComposer, columnModifier)
            val nodeFactory = K0.k.b
            if (applier !is Y.f_2) {
                Y.e_2.x()
                throw NullPointerException()
            }
            layoutComposer.d0()
            if (layoutComposer.O) {
                layoutComposer.m(nodeFactory)
            } else {
                layoutComposer.m0()
            }
            val setMeasurePolicy = K0.k.f
            Y.e_2.H(layoutComposer, columnPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Y.e_2.H(layoutComposer, columnLocals, setLocals)
            val setKeyHash = K0.k.g
            if (layoutComposer.O || layoutComposer.O() != columnKeyHash) {
                r1.d_2.n(columnKeyHash, layoutComposer, columnKeyHash, setKeyHash)
            }
            val setModifier = K0.k.d
            Y.e_2.H(layoutComposer, columnNodeModifier, setModifier)

            val titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The title comes from basketTitle with the menu and product, not from a product
            // field.
            val title = item.basketTitle(menu, product)
            val titleStyle = I_2.a(
                AppTheme.typography(layoutComposer).titleStyle, 0L, AppTheme.sp(14), null, null, 0L, null, 0, 0L,
                null, null, 16777213
            )
            // The title is drawn at 14 sp in the theme text color; e1.i_2(5) is the same value the
            // description uses.
            I2_2.b(
                title, titleModifier, AppColors.textColor(AppTheme.colors(layoutComposer)), 0L, null, null, null, 0L,
                null, e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, layoutComposer, 48, 0, 65016
            )

            // Description is shown when expanded or when it is not empty
            layoutComposer.Z(-563333798)
            // The description is emitted when the card is expanded, or when product.description is
            // neither null nor empty. An expanded card with a null description still passes that
            // null to q_2.L. The group opened just above is closed after this block whether or not
            // the text is emitted.
            if (expandedState.value || !product.description.isNullOrEmpty()) {
                val descriptionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val description = com.google.common.util.concurrent.q_2.L(product.description)
                val descriptionStyle = I_2.a(
                    AppTheme.typography(layoutComposer).bodyStyle, 0L, 0L, Y0.z_2.z, null, 0L, null, 0, 0L, null,
                    null, 16777211
                )
                I2_2.b(
                    description, descriptionModifier, AppColors.descriptionColor, 0L, null, null, null, 0L, null,
                    e1.i_2(5), 0L, 0, false, 0, 0, null, descriptionStyle, layoutComposer, 48, 0, 65016
                )
            }
            // Closes the description group opened with Z(-563333798).
            layoutComposer.q(false)

            // Group around the expanded-only bottom row, closed after it by the q(false) that
            // comes before the details column's q(true).
            layoutComposer.Z(-563314164)
            // The stepper and prices row exist only while expanded; the collapsed branch near the
            // end draws its own price column instead.
            val showStepper = expandedState.value
            // Text decoration shared by both old-price texts, expanded and collapsed.
            val oldPriceDecoration = e1.j_2.d
            if (showStepper) {
                // Row with the quantity stepper and the prices
                val bottomRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val bottomRowPolicy: y0_2 = w0_2.b(F.l_2.g, verticalAlignment, layoutComposer, 54)
                val bottomRowKeyHash = layoutComposer.P
                val bottomRowLocals: s0_2 = layoutComposer.n()
                val bottomRowNodeModifier = l0.a_2.d(layoutComposer, bottomRowModifier)
                if (applier !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                layoutComposer.d0()
                if (layoutComposer.O) {
                    layoutComposer.m(nodeFactory)
                } else {
                    layoutComposer.m0()
                }
                Y.e_2.H(layoutComposer, bottomRowPolicy, setMeasurePolicy)
                Y.e_2.H(layoutComposer, bottomRowLocals, setLocals)
                if (layoutComposer.O || layoutComposer.O() != bottomRowKeyHash) {
                    r1.d_2.n(bottomRowKeyHash, layoutComposer, bottomRowKeyHash, setKeyHash)
                }
                Y.e_2.H(layoutComposer, bottomRowNodeModifier, setModifier)

                // Quantity stepper: decrease, count, increase
                val stepperPolicy: y0_2 = w0_2.b(F.l_2.j(10f, horizontalAlignment), verticalAlignment, layoutComposer, 54)
                val stepperKeyHash = layoutComposer.P
                val stepperLocals: s0_2 = layoutComposer.n()
                val stepperNodeModifier = l0.a_2.d(layoutComposer, modifier)
                if (applier !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                layoutComposer.d0()
                if (layoutComposer.O) {
                    layoutComposer.m(nodeFactory)
                } else {
                    layoutComposer.m0()
                }
                Y.e_2.H(layoutComposer, stepperPolicy, setMeasurePolicy)
                Y.e_2.H(layoutComposer, stepperLocals, setLocals)
                if (layoutComposer.O || layoutComposer.O() != stepperKeyHash) {
                    r1.d_2.n(stepperKeyHash, layoutComposer, stepperKeyHash, setKeyHash)
                }
                Y.e_2.H(layoutComposer, stepperNodeModifier, setModifier)

                layoutComposer.Z(-2045253326)
                // The draw block is created once. When the stored slot equals the empty marker,
                // DrawModifierLambda(5) is built and stored with j0; later calls reuse the stored
                // instance.
                var decreaseDrawBlock = layoutComposer.O()
                val empty: f0_2 = Y.m_2.a
                if (decreaseDrawBlock == empty) {
                    decreaseDrawBlock = DrawModifierLambda(5)
                    layoutComposer.j0(decreaseDrawBlock)
                }
                val decreaseDraw = decreaseDrawBlock as Function1<Any?, Unit>
                layoutComposer.q(false)
                val decreaseDrawModifier = androidx.compose.ui.draw.a_2.a(modifier, decreaseDraw)

                layoutComposer.Z(-2045245819)
                // The action is rebuilt when context, onQuantityChange, item or onItemClick is
                // reported as changed, or when nothing is stored yet. The result is kept in the
                // slot for later calls.
                val decreaseChanged = layoutComposer.i(context) or layoutComposer.g(onQuantityChange) or
                    layoutComposer.i(item) or layoutComposer.g(onItemClick)
                var decreaseAction = layoutComposer.O()
                val quantityState = quantity
                if (decreaseChanged || decreaseAction == empty) {
                    // The last argument 0 marks the minus button; the plus button below builds the
                    // same action type with 1.
                    decreaseAction = QuantityButtonAction(context, quantityState, onQuantityChange, item, onItemClick, 0)
                    layoutComposer.j0(decreaseAction)
                }
                val onDecrease = decreaseAction as Function0<Unit>
                layoutComposer.q(false)
                // Attaches onDecrease to the drawn minus icon's modifier; the same call shape is
                // used for the plus icon.
                val decreaseModifier = androidx.compose.foundation.c_2.c(decreaseDrawModifier, false, null, onDecrease, 7)
                val decreaseIcon: Int = 2131231117
                val iconTint = AppColors.iconTint
                ImageComposables.DrawableIcon(decreaseModifier, decreaseIcon, "", v_2(iconTint), layoutComposer, 432, 0)

                val quantityModifier = androidx.compose.foundation.layout.a_2.l(
                    modifier, AppTheme.dimens(layoutComposer).itemSpacing, 0.0f, 2
                )
                // Same object as quantityState, cast to l0_2; the plus button's action receives it
                // in this cast form.
                val quantityValue = quantityState as l0_2
                // The stepper text is k() turned into a string; a k() of 3 shows "3".
                val quantityText = quantityValue.k().toString()
                val quantityStyle = I_2.a(
                    AppTheme.typography(layoutComposer).titleStyle, 0L, AppTheme.sp(20), null, null, 0L, null, 0, 0L,
                    null, null, 16777213
                )
                // The count is drawn at 20 sp with e1.i_2(3), between the two buttons and padded
                // by the item spacing on both sides.
                I2_2.b(
                    quantityText, quantityModifier, AppColors.textColor(AppTheme.colors(layoutComposer)), 0L, null,
                    null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null, quantityStyle, layoutComposer, 0, 0,
                    65016
                )

                // Same one-time caching as the minus draw block, with DrawModifierLambda(6).
                layoutComposer.Z(-2045217294)
                var increaseDrawBlock = layoutComposer.O()
                if (increaseDrawBlock == empty) {
                    increaseDrawBlock = DrawModifierLambda(6)
                    layoutComposer.j0(increaseDrawBlock)
                }
                val increaseDraw = increaseDrawBlock as Function1<Any?, Unit>
                layoutComposer.q(false)
                val increaseDrawModifier = androidx.compose.ui.draw.a_2.a(modifier, increaseDraw)

                layoutComposer.Z(-2045209788)
                val increaseChanged = layoutComposer.i(context) or layoutComposer.g(onQuantityChange) or
                    layoutComposer.i(item) or layoutComposer.g(onItemClick)
                var increaseAction = layoutComposer.O()
                if (increaseChanged || increaseAction == empty) {
                    // The final 1 marks the plus button. The rebuild rule is the same one used for
                    // the minus action.
                    increaseAction = QuantityButtonAction(context, quantityValue, onQuantityChange, item, onItemClick, 1)
                    layoutComposer.j0(increaseAction)
                }
                val onIncrease = increaseAction as Function0<Unit>
                layoutComposer.q(false)
                ImageComposables.DrawableIcon(
                    androidx.compose.foundation.c_2.c(increaseDrawModifier, false, null, onIncrease, 7),
                    2131230994,
                    "",
                    v_2(iconTint),
                    layoutComposer,
                    432,
                    0
                )
                // Closes the stepper row opened for the minus icon, count and plus icon.
                layoutComposer.q(true)

                // Prices column
                val pricesModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The prices column stacks the old and total prices with a 2f gap, using l0.b_2.o
                // for alignment.
                val pricesPolicy: B_2 = z_2.a(F.l_2.k(2f, verticalAlignment), l0.b_2.o, layoutComposer, 54)
                val pricesKeyHash = layoutComposer.P
                val pricesLocals: s0_2 = layoutComposer.n()
                val pricesNodeModifier = l0.a_2.d(layoutComposer, pricesModifier)
                if (applier !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                layoutComposer.d0()
                if (layoutComposer.O) {
                    layoutComposer.m(nodeFactory)
                } else {
                    layoutComposer.m0()
                }
                Y.e_2.H(layoutComposer, pricesPolicy, setMeasurePolicy)
                Y.e_2.H(layoutComposer, pricesLocals, setLocals)
                if (layoutComposer.O || layoutComposer.O() != pricesKeyHash) {
                    r1.d_2.n(pricesKeyHash, layoutComposer, pricesKeyHash, setKeyHash)
                }
                Y.e_2.H(layoutComposer, pricesNodeModifier, setModifier)

                // Old price is shown only when it is set, non-zero and differs from the total
                var oldPrice: Double? = item.old_price
                // The old price is kept only when it is set, non-zero and differs from
                // total_price. For example, old_price 12.5 with total_price 10.0 is shown;
                // old_price 10.0 with total_price 10.0, or old_price 0.0, hides it.
                if (oldPrice == null || oldPrice == 0.0 || oldPrice == item.total_price) {
                    oldPrice = null
                }
                layoutComposer.Z(-2045180155)
                if (oldPrice != null) {
                    val oldPriceValue: Double = oldPrice
                    val oldPriceModifier = androidx.compose.foundation.layout.c_2.t(modifier)
                    // The displayed text is formatted through b_2.O with the config's exchange
                    // symbol and currency-after flag, the same as the total.
                    val displayedOldPrice = item.old_price ?: product.calculateTax(config, oldPriceValue)
                    val oldPriceText = displayedOldPrice?.let {
                        android.support.v4.media.session.b_2.O(it, config.exchangeSymbol, config.isCurrencyAfter)
                    } ?: ""
                    val oldPriceBaseStyle = AppTheme.typography(layoutComposer).priceStyle
                    val oldPriceLineHeight = AppTheme.sp(12)
                    // The old price is drawn at 12 sp with a 12 sp line height and the shared
                    // decoration, in the old-price color.
                    val oldPriceStyle = I_2.a(
                        oldPriceBaseStyle, 0L, AppTheme.sp(12), null, null, 0L, oldPriceDecoration, 0,
                        oldPriceLineHeight, null, null, 16642045
                    )
                    I2_2.b(
                        oldPriceText, oldPriceModifier, AppColors.oldPriceColor, 0L, null, null, null, 0L, null,
                        e1.i_2(6), 0L, 0, false, 0, 0, null, oldPriceStyle, layoutComposer, 48, 0, 65016
                    )
                }
                // Closes the old-price group opened with Z(-2045180155).
                layoutComposer.q(false)

                val totalModifier = androidx.compose.foundation.layout.c_2.t(modifier)
                val totalPrice = item.total_price
                val total: Double
                // A set total_price is used as-is. Otherwise the price is calculated from the
                // matching spec, the raw materials passed through Za.g_2.T0, the menu and the
                // config's manual tax flag.
                if (totalPrice != null) {
                    total = totalPrice
                } else {
                    val priceSpecs: Iterable<Spec>? = product.specs
                    val priceSpec = priceSpecs?.firstOrNull { it.id == item.id }
                    val rawMaterials: List<RawMaterial>? = product.raw_materials
                    var calculated: Double? = product.calculatePrice(
                        priceSpec,
                        if (rawMaterials != null) Za.g_2.T0(rawMaterials) else null,
                        menu,
                        config.showTaxManually()
                    )
                    // In the expanded card a zero quantity forces the calculated price to null,
                    // shown as 0.0. With total_price null, k() = 0 and a calculated 8.0, the text
                    // shows 0.0 formatted.
                    if (quantityValue.k() == 0) {
                        calculated = null
                    }
                    total = calculated ?: 0.0
                }
                val totalText = android.support.v4.media.session.b_2.O(total, config.exchangeSymbol, config.isCurrencyAfter)
                val totalBaseStyle = AppTheme.typography(layoutComposer).priceStyle
                val totalLineHeight = AppTheme.sp(18)
                // The total is drawn at 16 sp with an 18 sp line height in the theme text color,
                // in both layouts.
                val totalStyle = I_2.a(
                    totalBaseStyle, 0L, AppTheme.sp(16), null, null, 0L, null, 0, totalLineHeight, null, null,
                    16646141
                )
                I2_2.b(
                    totalText, totalModifier, AppColors.textColor(AppTheme.colors(layoutComposer)), 0L, null, null,
                    null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, totalStyle, layoutComposer, 48, 0, 65016
                )
                // Closes the prices column; the next call closes the bottom row that holds the
                // stepper and the prices.
                layoutComposer.q(true)
                layoutComposer.q(true)
            }
            // Closes the expanded-only group, then the details column opened after the image.
            layoutComposer.q(false)
            layoutComposer.q(true)

            // Collapsed card shows the prices beside the details
            layoutComposer.Z(497159962)
            // The collapsed layout places a narrow prices column to the right of the details
            // instead of the stepper row.
            if (!expandedState.value) {
                // Gets 0.2f through z0_2.a. VerticalAlignElement then aligns the column with
                // l0.b_2.l inside the outer row.
                val priceWeightModifier = z0_2.a(modifier, 0.2f)
                val priceAlignment = l0.b_2.l
                val collapsedPricesModifier = priceWeightModifier.d(VerticalAlignElement(priceAlignment))
                val collapsedPolicy: B_2 = z_2.a(F.l_2.k(2f, verticalAlignment), columnAlignment, layoutComposer, 54)
                val collapsedKeyHash = layoutComposer.P
                val collapsedLocals: s0_2 = layoutComposer.n()
                val collapsedNodeModifier = l0.a_2.d(layoutComposer, collapsedPricesModifier)
                val collapsedFactory = K0.k.b
                if (applier !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                layoutComposer.d0()
                if (layoutComposer.O) {
                    layoutComposer.m(collapsedFactory)
                } else {
                    layoutComposer.m0()
                }
                Y.e_2.H(layoutComposer, collapsedPolicy, K0.k.f)
                Y.e_2.H(layoutComposer, collapsedLocals, K0.k.e)
                val collapsedSetKeyHash = K0.k.g
                if (layoutComposer.O || layoutComposer.O() != collapsedKeyHash) {
                    r1.d_2.n(collapsedKeyHash, layoutComposer, collapsedKeyHash, collapsedSetKeyHash)
                }
                Y.e_2.H(layoutComposer, collapsedNodeModifier, K0.k.d)

                var oldPrice: Double? = item.old_price
                // Same old-price rule as the expanded card: null, 0.0 or equal to total_price
                // hides the line.
                if (oldPrice == null || oldPrice == 0.0 || oldPrice == item.total_price) {
                    oldPrice = null
                }
                layoutComposer.Z(-563140764)
                if (oldPrice != null) {
                    val oldPriceValue: Double = oldPrice
                    val oldPriceModifier = androidx.compose.foundation.layout.c_2.t(modifier)
                    val displayedOldPrice = item.old_price ?: product.calculateTax(config, oldPriceValue)
                    val oldPriceText = displayedOldPrice?.let {
                        android.support.v4.media.session.b_2.O(it, config.exchangeSymbol, config.isCurrencyAfter)
                    } ?: ""
                    val oldPriceBaseStyle = AppTheme.typography(layoutComposer).priceStyle
                    val oldPriceLineHeight = AppTheme.sp(12)
                    val oldPriceStyle = I_2.a(
                        oldPriceBaseStyle, 0L, AppTheme.sp(12), null, null, 0L, oldPriceDecoration, 0,
                        oldPriceLineHeight, null, null, 16642045
                    )
                    I2_2.b(
                        oldPriceText, oldPriceModifier, AppColors.oldPriceColor, 0L, null, null, null, 0L, null,
                        e1.i_2(6), 0L, 0, false, 0, 0, null, oldPriceStyle, layoutComposer, 48, 0, 65016
                    )
                }
                layoutComposer.q(false)

                val totalModifier = androidx.compose.foundation.layout.c_2.t(modifier)
                val totalPrice = item.total_price
                val total: Double
                // Unlike the expanded card, there is no zero-quantity check here. With total_price
                // null and k() = 0, the collapsed card still shows the calculated price.
                if (totalPrice != null) {
                    total = totalPrice
                } else {
                    val priceSpecs: Iterable<Spec>? = product.specs
                    val priceSpec = priceSpecs?.firstOrNull { it.id == item.id }
                    val rawMaterials: List<RawMaterial>? = product.raw_materials
                    total = product.calculatePrice(
                        priceSpec,
                        if (rawMaterials != null) Za.g_2.T0(rawMaterials) else null,
                        menu,
                        config.showTaxManually()
                    )
                }
                val totalText = android.support.v4.media.session.b_2.O(total, config.exchangeSymbol, config.isCurrencyAfter)
                val totalBaseStyle = AppTheme.typography(layoutComposer).priceStyle
                val totalLineHeight = AppTheme.sp(18)
                val totalStyle = I_2.a(
                    totalBaseStyle, 0L, AppTheme.sp(16), null, null, 0L, null, 0, totalLineHeight, null, null,
                    16646141
                )
                I2_2.b(
                    totalText, totalModifier, AppColors.textColor(AppTheme.colors(layoutComposer)), 0L, null, null,
                    null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, totalStyle, layoutComposer, 48, 0, 65016
                )
                // Closes the collapsed prices column.
                layoutComposer.q(true)
            }
            // Closes the collapsed group opened with Z(497159962); the following q(true) closes
            // the outer row that holds the image and details.
            layoutComposer.q(false)
            layoutComposer.q(true)
        }
    }
}
