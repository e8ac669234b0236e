/*
 * Implements one three-argument content function whose body depends on variant, and variant is set
 * by whichever constructor ran. Each constructor fills the shared fields subject, detail and extra
 * with different types, and invoke casts them back for its branch. A field is therefore only valid
 * for the branch of the constructor that stored it. p2 is cast to the composer and p3 to a Number
 * of flags; p1 is never read. Every branch first checks those flags together with E(), and when
 * the check passes it calls T() and builds nothing. Click actions and layout helpers are kept
 * between calls and rebuilt only when an input reports a change or no value is stored yet.
 */
package app.checkout.ui2

import F.B_2
import F.w0_2
import F.y0_2
import F.z0_2
import I0.N_2
import T0.I_2
import V.I2_2
import Y.e0_2
import Y.f0_2
import Y.s0_2
import android.content.Context
import buttons.AppButtons
import ui.AppColors
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import components.ClickActions
import maps.MeasurerLambda
import maps.StoreMapRenderer
import storeinfo.StoreInfoLine
import stores.StoreInfoState
import strings.ResourceStrings
import theme.AppTheme
import upsell.UpSellCardLayout

/**
 * Card bodies: a two-option toggle (variant 0), an up-sell card (variant 1)
 * and the store information card (variant 2).
 */
class StoreSectionContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor at 0, 1 or 2 and read only in invoke. A value other than 0 or 1
     * would fall into the store-information branch.
     */
    val variant: Int
    /**
     * Holds a String label in variant 0, a Product in variant 1 and a StoreInfoState in variant 2.
     * invoke casts it to the type for the current variant, so a mismatched value throws
     * ClassCastException.
     */
    val subject: Any?
    val detail: Any?
    val accentColor: Long
    /**
     * Handed to ToggleClickAction in variant 0, to UpSellCardLayout in variant 1 and to
     * ClickActions code 5 in variant 2. In variants 0 and 2, g(callback) decides whether the click
     * objects that capture it are rebuilt.
     */
    val onChange: Function1<*, *>
    /**
     * Holds the e0_2 selection, the ConfigResponse or the StoreMapRenderer, following the same
     * variant order as subject.
     */
    val extra: Any?

    constructor(
        storeState: StoreInfoState,
        context: Context,
        accentColor: Long,
        onChange: Function1<*, *>,
        mapRenderer: StoreMapRenderer,
    ) {
        // The Context is stored in detail so that branch 2 can read resource strings, compute the
        // schedule text and build the directions action.
        variant = 2
        subject = storeState
        detail = context
        this.accentColor = accentColor
        this.onChange = onChange
        extra = mapRenderer
    }

    /**
     * Up-sell constructor: detail takes the UpSell and extra the ConfigResponse, matching the
     * casts made in invoke's variant 1 branch.
     */
    constructor(
        product: Product,
        upSell: UpSell,
        configResponse: ConfigResponse,
        accentColor: Long,
        onChange: Function1<*, *>,
    ) {
        variant = 1
        subject = product
        detail = upSell
        extra = configResponse
        this.accentColor = accentColor
        this.onChange = onChange
    }

    /**
     * Toggle constructor: the two labels go into subject and detail, and selection goes into
     * extra. The value of selection is read as a Boolean when drawing, so it must hold a Boolean.
     */
    constructor(
        firstLabel: String,
        accentColor: Long,
        onChange: Function1<*, *>,
        secondLabel: String,
        selection: e0_2,
    ) {
        variant = 0
        subject = firstLabel
        this.accentColor = accentColor
        this.onChange = onChange
        detail = secondLabel
        extra = selection
    }

    /**
     * All fields are copied to locals before branching. empty holds the sentinel that every
     * remembered-value check below compares against.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val callback = this.onChange
        val extraArg = extra
        val empty = Y.m_2.a
        val detailArg = this.detail
        val subjectArg = this.subject
        val companion = l0.n_2.b
        when (variant) {
            0 -> {
                val composer = p2 as Y.n_2
                val changed = (p3 as Number).toInt()
                // When p3 masked with 0x11 equals 16 and E() returns true, only T() runs and the
                // branch returns Unit. The same test opens all three branches.
                if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.j(companion, AppTheme.spacing(composer).small),
                        1.0f,
                    )
                    val verticalAlignment = l0.b_2.k
                    // The row policy comes from F.l_2.a and l0.b_2.k, passed to w0_2.b with the
                    // flag value 48.
                    val rowPolicy: y0_2 = w0_2.b(F.l_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as Y.r
                    // keyHash is read from P before any node is set up so it can be compared with
                    // the value from O() further down.
                    val keyHash = composerImpl.P
                    val localMap: s0_2 = composerImpl.n()
                    val materialized = l0.a_2.d(composer, rowModifier)
                    val nodeFactory = K0.k.b
                    // The row node can only be emitted into the UI applier.
                    if (composerImpl.a !is Y.f_2) {
                        Y.e_2.x()
                        throw NullPointerException()
                    }
                    // After d0, the O flag decides the path: when set, m receives the factory
                    // K0.k.b; otherwise m0 is called. The row policy, the local map and the
                    // materialized modifier are then each passed to Y.e_2.H with a separate K0.k
                    // setter.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    Y.e_2.H(composer, rowPolicy, K0.k.f)
                    Y.e_2.H(composer, localMap, K0.k.e)
                    val setKeyHash = K0.k.g
                    // r1.d_2.n runs when the O flag is set or when the value from O() differs from
                    // keyHash, for example a stored hash that no longer equals composerImpl.P.
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        r1.d_2.n(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Y.e_2.H(composer, materialized, K0.k.d)
                    // The two button modifiers are built the same way with a weight argument of
                    // 1.0f. They differ only in which padding slot gets the small spacing (third
                    // for the first button, first for the second) and in the mask argument, 11
                    // versus 14.
                    val firstButtonModifier = androidx.compose.foundation.layout.a_2.n(
                        z0_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 1.0f),
                        0.0f, 0.0f, AppTheme.spacing(composer).small, 0.0f, 11,
                    )
                    // When selection is false, the first button shows accent text on a transparent
                    // background and the second shows white text on the content color. When
                    // selection is true, the two styles swap. The value is read again at each use
                    // rather than reusing secondSelected.
                    val selection = extraArg as e0_2
                    val secondSelected = selection.value as Boolean
                    val color = this.accentColor
                    val firstTextColor = if (!secondSelected) color else AppColors.white
                    composerImpl.Z(-304848661)
                    val firstBackground = if (!(selection.value as Boolean)) {
                        AppColors.transparent
                    } else {
                        AppColors.contentColor(AppTheme.colors(composer))
                    }
                    composerImpl.q(false)
                    val buttonStyle: I_2 = AppTheme.typography(composer).button
                    composerImpl.Z(-304845040)
                    // The first click object is rebuilt only when g(callback) reports a change or
                    // O() returns the sentinel. ToggleClickAction gets index 0 here and index 1
                    // for the second button, and both share selection and callback.
                    val firstCallbackChanged = composerImpl.g(callback)
                    var firstClick = composerImpl.O()
                    if (firstCallbackChanged || firstClick === empty) {
                        firstClick = ToggleClickAction(0, selection, callback)
                        composerImpl.j0(firstClick)
                    }
                    val onFirstClick = firstClick as Function0<*>
                    composerImpl.q(false)
                    // subject is cast to String for the first label, so a non-String value throws
                    // here. Only this button passes the button typography; the second passes null
                    // in that position and uses mask 1000 instead of 872.
                    AppButtons.optionButton(
                        firstButtonModifier, subjectArg as String, firstTextColor, null, firstBackground, 0L, null,
                        buttonStyle, 0, 0.0f, onFirstClick, composer, 0, 0, 872,
                    )
                    val secondButtonModifier = androidx.compose.foundation.layout.a_2.n(
                        z0_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 1.0f),
                        AppTheme.spacing(composer).small, 0.0f, 0.0f, 0.0f, 14,
                    )
                    val secondTextColor = if (!(selection.value as Boolean)) AppColors.white else color
                    composerImpl.Z(-304832790)
                    val secondBackground = if (selection.value as Boolean) {
                        AppColors.transparent
                    } else {
                        AppColors.contentColor(AppTheme.colors(composer))
                    }
                    composerImpl.q(false)
                    composerImpl.Z(-304831024)
                    val secondCallbackChanged = composerImpl.g(callback)
                    var secondClick = composerImpl.O()
                    if (secondCallbackChanged || secondClick === empty) {
                        secondClick = ToggleClickAction(1, selection, callback)
                        composerImpl.j0(secondClick)
                    }
                    val onSecondClick = secondClick as Function0<*>
                    composerImpl.q(false)
                    // detail supplies the second label and must also be a String.
                    AppButtons.optionButton(
                        secondButtonModifier, detailArg as String, secondTextColor, null, secondBackground, 0L, null,
                        null, 0, 0.0f, onSecondClick, composer, 0, 0, 1000,
                    )
                    // The row branch ends with q(true), the only true argument it passes. This
                    // comes after the d0 node setup and both buttons; every Z section inside it
                    // was already matched by q(false).
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Y.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    // The card modifier passes 253 and 2 to c_2.b and then the large spacing to
                    // a_2.j.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.b(companion, 253, 0.0f, 2),
                        AppTheme.spacing(composer).large,
                    )
                    val composerImpl = composer as Y.r
                    // The measurer, layout scope and Boolean state are each read from a slot and
                    // created only when that slot holds the sentinel: A.x_2.m for the measurer,
                    // A.x_2.l for the scope, and Y.e_2.B(false, f0_2.e) for the state. Only the
                    // state is written back with j0 in this code.
                    val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                    val measurerValue = if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot
                    composerImpl.q(false)
                    val measurer = measurerValue as m1.x_2
                    composerImpl.a0(-3687241)
                    val scopeSlot = composerImpl.O()
                    val scopeValue = if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot
                    composerImpl.q(false)
                    val layoutScope = scopeValue as m1.s_2
                    composerImpl.a0(-3687241)
                    var remeasureState = composerImpl.O()
                    if (remeasureState === empty) {
                        remeasureState = Y.e_2.B(false, f0_2.e)
                        composerImpl.j0(remeasureState)
                    }
                    composerImpl.q(false)
                    // j4.l_2.T combines scope, state and measurer into a Pair. first is the N_2
                    // policy given to I0.e0_2.a, and second is a Function0 that UpSellCardLayout
                    // receives along with the card data.
                    val pair = j4.l_2.T(layoutScope, remeasureState as e0_2, measurer, composerImpl)
                    val measurePolicy = pair.first as N_2
                    val onHelpersChanged = pair.second as Function0<*>
                    // MeasurerLambda with code 4 is attached through R0.m_2.a with false. The
                    // store rows in variant 2 repeat this pattern with codes 10, 11 and 9.
                    val semanticsModifier = R0.m_2.a(cardModifier, false, MeasurerLambda(measurer, 4))
                    // These casts rely on the up-sell constructor; the toggle or store
                    // constructors would make them throw ClassCastException.
                    val upSell = detailArg as UpSell
                    val configResponse = extraArg as ConfigResponse
                    val product = subjectArg as Product
                    val color = this.accentColor
                    val onSelect = this.onChange
                    I0.e0_2.a(
                        semanticsModifier,
                        g0.b_2.b(
                            composerImpl,
                            UpSellCardLayout(layoutScope, onHelpersChanged, product, upSell, configResponse, color, onSelect),
                        ),
                        measurePolicy, composerImpl, 48,
                    )
                    // This branch closes with a single q(false) and has none of the d0 node setup
                    // or the final q(true) used by the other two branches.
                    composerImpl.q(false)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Y.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    // The column passes the extraLarge spacing for all four padding values. Its
                    // policy passes F.l_2.i with the large spacing and l0.b_2.n to F.z_2.a.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)),
                        AppTheme.spacing(composer).extraLarge,
                        AppTheme.spacing(composer).extraLarge,
                        AppTheme.spacing(composer).extraLarge,
                        AppTheme.spacing(composer).extraLarge,
                    )
                    val columnPolicy: B_2 = F.z_2.a(F.l_2.i(AppTheme.spacing(composer).large), l0.b_2.n, composer, 48)
                    val composerImpl = composer as Y.r
                    // Node setup follows the same steps as the toggle row, with the column policy
                    // taking the place of the row policy.
                    val keyHash = composerImpl.P
                    val localMap: s0_2 = composerImpl.n()
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val nodeFactory = K0.k.b
                    // The column node can only be emitted into the UI applier.
                    if (composerImpl.a !is Y.f_2) {
                        Y.e_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    Y.e_2.H(composer, columnPolicy, K0.k.f)
                    Y.e_2.H(composer, localMap, K0.k.e)
                    val setKeyHash = K0.k.g
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        r1.d_2.n(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Y.e_2.H(composer, materialized, K0.k.d)
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                        AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                    )
                    val storeState = subjectArg as StoreInfoState
                    val titleStore: Store? = storeState.store
                    val context = detailArg as Context
                    // The store title is used when both store and title are non-null; otherwise
                    // the title_store_information string is used. A non-null title of zero length
                    // is still shown, unlike address, phone and schedule.
                    val title = titleStore?.title ?: ResourceStrings.getString(context, "title_store_information")
                    // The title style is built from textStyles.title with AppTheme.toSp(20) in one
                    // argument and zero or null in the rest.
                    val titleStyle = I_2.a(
                        AppTheme.textStyles(composer).title, 0L, 0L, null, null, 0L, null, 0, AppTheme.toSp(20),
                        null, null, 16646143,
                    )
                    I2_2.b(
                        title, titleModifier, AppColors.contentColor(AppTheme.colors(composer)), 0L, null, null, null,
                        0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016,
                    )
                    // takeIf turns a zero-length address into null, so a blank address skips its
                    // row exactly as a missing one does. Phone and schedule follow the same rule.
                    val address = storeState.store?.address?.takeIf { it.length > 0 }
                    // Z runs before the null check and its q(false) runs after the if block, so
                    // both run whether or not the address row is built.
                    composerImpl.Z(84355599)
                    val policy = f0_2.e
                    val color = this.accentColor
                    // The address row uses the same slot pattern as the up-sell card. It passes
                    // StoreInfoLine index 1, and it is the only info row whose modifier adds small
                    // spacing through a_2.n.
                    if (address != null) {
                        val addressModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)),
                                0.0f, AppTheme.spacing(composer).small, 0.0f, 0.0f, 13,
                            ),
                            AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                        )
                        val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                        val measurerValue = if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot
                        composerImpl.q(false)
                        val measurer = measurerValue as m1.x_2
                        composerImpl.a0(-3687241)
                        val scopeSlot = composerImpl.O()
                        val scopeValue = if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot
                        composerImpl.q(false)
                        val layoutScope = scopeValue as m1.s_2
                        composerImpl.a0(-3687241)
                        var remeasureState = composerImpl.O()
                        if (remeasureState === empty) {
                            remeasureState = Y.e_2.B(false, policy)
                            composerImpl.j0(remeasureState)
                        }
                        composerImpl.q(false)
                        // composer is passed here where the up-sell card passed composerImpl. Both
                        // refer to the same object cast to different types.
                        val pair = j4.l_2.T(layoutScope, remeasureState as e0_2, measurer, composer)
                        val measurePolicy = pair.first as N_2
                        val onHelpersChanged = pair.second as Function0<*>
                        I0.e0_2.a(
                            R0.m_2.a(addressModifier, false, MeasurerLambda(measurer, 10)),
                            g0.b_2.b(composer, StoreInfoLine(layoutScope, onHelpersChanged, color, address, 1)),
                            measurePolicy, composer, 48,
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    // The phone row follows the same steps with StoreInfoLine index 2 and
                    // MeasurerLambda code 11.
                    val phone = storeState.store?.phone?.takeIf { it.length > 0 }
                    composerImpl.Z(84423757)
                    if (phone != null) {
                        val phoneModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)),
                            AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                        )
                        val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                        val measurerValue = if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot
                        composerImpl.q(false)
                        val measurer = measurerValue as m1.x_2
                        composerImpl.a0(-3687241)
                        val scopeSlot = composerImpl.O()
                        val scopeValue = if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot
                        composerImpl.q(false)
                        val layoutScope = scopeValue as m1.s_2
                        composerImpl.a0(-3687241)
                        var remeasureState = composerImpl.O()
                        if (remeasureState === empty) {
                            remeasureState = Y.e_2.B(false, policy)
                            composerImpl.j0(remeasureState)
                        }
                        composerImpl.q(false)
                        val pair = j4.l_2.T(layoutScope, remeasureState as e0_2, measurer, composer)
                        val measurePolicy = pair.first as N_2
                        val onHelpersChanged = pair.second as Function0<*>
                        I0.e0_2.a(
                            R0.m_2.a(phoneModifier, false, MeasurerLambda(measurer, 11)),
                            g0.b_2.b(composer, StoreInfoLine(layoutScope, onHelpersChanged, color, phone, 2)),
                            measurePolicy, composer, 48,
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    // getSchedule needs the context. Rows are emitted in the order address, phone,
                    // schedule, while the indices passed to StoreInfoLine are 1, 2 and 0.
                    val schedule = storeState.store?.getSchedule(context)?.takeIf { it.length > 0 }
                    composerImpl.Z(84490351)
                    if (schedule != null) {
                        val scheduleModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)),
                            AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                        )
                        val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                        val measurerValue = if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot
                        composerImpl.q(false)
                        val measurer = measurerValue as m1.x_2
                        composerImpl.a0(-3687241)
                        val scopeSlot = composerImpl.O()
                        val scopeValue = if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot
                        composerImpl.q(false)
                        val layoutScope = scopeValue as m1.s_2
                        composerImpl.a0(-3687241)
                        var remeasureState = composerImpl.O()
                        if (remeasureState === empty) {
                            remeasureState = Y.e_2.B(false, policy)
                            composerImpl.j0(remeasureState)
                        }
                        composerImpl.q(false)
                        val pair = j4.l_2.T(layoutScope, remeasureState as e0_2, measurer, composer)
                        val measurePolicy = pair.first as N_2
                        val onHelpersChanged = pair.second as Function0<*>
                        I0.e0_2.a(
                            R0.m_2.a(scheduleModifier, false, MeasurerLambda(measurer, 9)),
                            g0.b_2.b(composer, StoreInfoLine(layoutScope, onHelpersChanged, color, schedule, 0)),
                            measurePolicy, composer, 48,
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                    // The map is only shown when the store has coordinates.
                    val mapStore = storeState.store?.takeIf { it.lat != null && it.lng != null }
                    composerImpl.Z(84556567)
                    // The map is drawn between the info rows and the two buttons, with false and
                    // flag value 3078. extraArg is cast only here, so a wrong type fails only when
                    // coordinates exist.
                    if (mapStore != null) {
                        (extraArg as StoreMapRenderer).storeMap(color, mapStore, false, composer, 3078)
                    }
                    composerImpl.q(false)
                    val contactModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                            0.0f, AppTheme.spacing(composer).small, 0.0f, 0.0f, 13,
                        ),
                        AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                    )
                    // Both button icons are fixed resource ids passed as Int?, and both buttons
                    // use flags 3072 and mask 1008.
                    val contactText = ResourceStrings.getString(context, "title_contact_us")
                    val contactIcon: Int? = 2131231143
                    composerImpl.Z(84573972)
                    // The contact action is rebuilt when callback or storeState reports a change.
                    // ClickActions gets code 5 with callback and storeState.
                    val contactChanged = composerImpl.g(callback) or composerImpl.i(storeState)
                    var contactClick = composerImpl.O()
                    if (contactChanged || contactClick === empty) {
                        contactClick = ClickActions(5, callback, storeState)
                        composerImpl.j0(contactClick)
                    }
                    val onContactClick = contactClick as Function0<*>
                    composerImpl.q(false)
                    AppButtons.optionButton(
                        contactModifier, contactText, color, contactIcon, 0L, 0L, null, null, 0, 0.0f,
                        onContactClick, composer, 3072, 0, 1008,
                    )
                    val directionsModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                            0.0f, AppTheme.spacing(composer).small, 0.0f, 0.0f, 13,
                        ),
                        AppTheme.spacing(composer).extraLarge, 0.0f, 2,
                    )
                    val directionsText = ResourceStrings.getString(context, "show_directions")
                    val directionsIcon: Int? = 2131231108
                    composerImpl.Z(84590713)
                    // The directions action depends on context instead of callback, so a changed
                    // onChange alone keeps the stored object. ClickActions gets code 6 with
                    // context and storeState.
                    val directionsChanged = composerImpl.i(context) or composerImpl.i(storeState)
                    var directionsClick = composerImpl.O()
                    if (directionsChanged || directionsClick === empty) {
                        directionsClick = ClickActions(6, context, storeState)
                        composerImpl.j0(directionsClick)
                    }
                    val onDirectionsClick = directionsClick as Function0<*>
                    composerImpl.q(false)
                    AppButtons.optionButton(
                        directionsModifier, directionsText, color, directionsIcon, 0L, 0L, null, null, 0, 0.0f,
                        onDirectionsClick, composer, 3072, 0, 1008,
                    )
                    // Like the toggle row, the column branch ends with q(true) after all its rows,
                    // the map and both buttons.
                    composerImpl.q(true)
                }
                // Each branch returns Unit, whether its body ran or only T() was called.
                return Unit
            }
        }
    }
}
