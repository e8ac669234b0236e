/*
 * Builds one pass of a profile-deletion layout on a reference scope. The layout has three
 * collapsible sections (addresses, basic info, account info), each made of a title, an arrow
 * toggle, content and a divider, followed by an optional password field and a return button and a
 * continue button. Fifteen references are drawn from the scope. Each element's constraint lambda
 * captures the reference of the element above it, so the elements form a vertical chain. Every
 * constraint or click lambda is kept in a composer slot and is rebuilt only when that slot holds
 * the empty marker or when a captured input reports a change. The expanded flags, password text,
 * error flag and visibility flag are holders shared with the click and change lambdas. At the end
 * the pass compares scope.b with the value read at the start and calls onHelpersChanged if the two
 * differ.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import F.w0_2
import F.z0_2
import F.z_2
import I0.N_2
import K0.k
import N.g0_2
import ui.sheet.SheetState as X_2
import V.I2_2
import Y.e0_2
import Y.e_2
import Y.f0_2
import Y.f_2
import Y.m_2
import Y.n_2
import Y.r
import Z0.J_2
import Z0.K_2
import Z0.u_2
import android.content.Context
import ui.AppColors
import com.welmeLor.data.model.objects.user.User
import ec.B_2
import l0.q_2
import m1.s_2
import localization.StringResources
import theme.AppTheme
import app.basket.ui2.CartUi
import app.ui.compose.ComposeComponents

/**
 * A function value taking a nullable n_2 and an int of flags. All data the body reads comes from
 * these constructor fields. The constructor starts with the same scope, changed and
 * helpers-callback shape that this class passes to the nested layout lambda for the basic info
 * section.
 */
class ProfileDeleteScreenUIConstraintLayout2(
    private val scope: s_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val context: Context,
    private val modifier: q_2,
    private val userAddresses: List<*>,
    private val user: User?,
    private val passWord: e0_2<String>,
    private val isPassWordError: e0_2<Boolean>,
    private val appColor: Long,
    private val coroutineScope: B_2,
    private val state: X_2,
    private val onDeleteAction: Function1<*, *>,
    private val addressExpanded: e0_2<Boolean>,
    private val basicInfoExpanded: e0_2<Boolean>,
    private val accountInfoExpanded: e0_2<Boolean>,
    private val passwordVisibility: e0_2<Boolean>
) : (n_2?, Int) -> Unit {

    /**
     * The unchecked casts are needed because every value read back from a composer slot comes out
     * as Any? and is cast to the lambda type its consumer expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n_2?, changedFlags: Int) {
        // skip recomposition when nothing changed and the composer can skip
        if (((changedFlags and 0xb) xor 2) == 0) {
            val skippingComposer = composer as r
            if (skippingComposer.E()) {
                skippingComposer.T()
                return
            }
        }
        // remember the helpers hash to notify the layout when it changes while composing
        val helpersHashCode = scope.b
        // b is read before i() runs, so the comparison at the end of invoke catches any change to
        // b made by i() or by the body.
        scope.i()
        val composerImpl = composer as r
        // This group is closed by the q(false) just before the final hash comparison. Each later Z
        // or a0 call is closed by the next q(false) at the same nesting level, and the
        // node-building blocks are closed by q(true). Adding or removing one side of a pair alone
        // would leave the brackets unbalanced.
        composerImpl.Z(-1629579978)
        // The fifteen references are drawn in the same fixed order on every pass, so each name
        // below keeps the same reference from pass to pass.
        val refScope = scope.g().s as s_2
        val addressTitleRef = refScope.f()
        val addressArrowRef = refScope.f()
        val addressListRef = refScope.f()
        val addressDividerRef = refScope.f()
        val basicInfoTitleRef = refScope.f()
        val basicInfoArrowRef = refScope.f()
        val basicInfoContentRef = refScope.f()
        val basicInfoDividerRef = refScope.f()
        val accountInfoTitleRef = refScope.f()
        val accountInfoArrowRef = refScope.f()
        val accountInfoContentRef = refScope.f()
        val accountInfoDividerRef = refScope.f()
        val passwordFieldRef = refScope.f()
        val returnButtonRef = refScope.f()
        val continueButtonRef = refScope.f()
        // Most elements start from baseModifier. The three arrow icons start from the modifier
        // constructor field instead, so anything set on that field reaches only the arrows.
        val baseModifier = l0.n_2.b

        // addresses
        val addressTitleModifier = androidx.compose.foundation.layout.a_2.l(
            baseModifier, AppTheme.dimens(composerImpl).padding, 0.0f, 2
        )
        // This is the caching pattern used throughout. O() reads the current slot, and j0 stores a
        // new value only when the slot is empty. The title lambda captures nothing, so it is built
        // once and is never rebuilt.
        composerImpl.Z(1194346025)
        var addressTitleConstraints = composerImpl.O()
        // Each slot read is compared with this marker by identity (===), not by equality.
        val emptyMarker: f0_2 = m_2.a
        if (addressTitleConstraints === emptyMarker) {
            addressTitleConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$1$1`.INSTANCE
            composerImpl.j0(addressTitleConstraints)
        }
        composerImpl.q(false)
        val constrainedAddressTitle =
            s_2.a(addressTitleModifier, addressTitleRef, addressTitleConstraints as (Any?) -> Unit)
        // Every visible string is looked up by key through StringResources on each pass. It is not
        // cached in a slot.
        val addressTitle = StringResources.getString(context, "title_addresses")
        val addressTitleStyle = AppTheme.typography(composerImpl).title
        // Every text in this file is drawn with this same I2_2.b argument pattern. Only the text,
        // the modifier and the style change between calls, so a new text can copy an existing
        // call.
        I2_2.b(
            addressTitle, constrainedAddressTitle, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null,
            null, null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, addressTitleStyle, composerImpl, 0, 0, 65016
        )
        val addressArrowModifier = CartUi.rotate(
            androidx.compose.foundation.layout.a_2.l(modifier, AppTheme.dimens(composerImpl).padding, 0.0f, 2),
            if (`ProfileDeleteScreenUI_FU0evQE$lambda$12`(addressExpanded)) 0.0f else 180.0f
        )
        composerImpl.Z(1194366282)
        // The arrow constraints capture addressTitleRef, so a change to that reference forces a
        // new lambda. A stale lambda would keep anchoring the arrow to the old title.
        val addressTitleChanged = composerImpl.g(addressTitleRef)
        var addressArrowConstraints = composerImpl.O()
        if (addressTitleChanged || addressArrowConstraints === emptyMarker) {
            addressArrowConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$2$1`(addressTitleRef)
            composerImpl.j0(addressArrowConstraints)
        }
        composerImpl.q(false)
        val constrainedAddressArrow =
            s_2.a(addressArrowModifier, addressArrowRef, addressArrowConstraints as (Any?) -> Unit)
        composerImpl.Z(1194373662)
        // The toggle captures only the addressExpanded holder, which stays the same object across
        // passes. It is therefore built once and stored, and the same click action is reused
        // afterwards.
        var toggleAddress = composerImpl.O()
        if (toggleAddress === emptyMarker) {
            toggleAddress = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$3$1`(addressExpanded)
            composerImpl.j0(toggleAddress)
        }
        composerImpl.q(false)
        // The cached toggle is handed to c_2.c together with the constrained arrow modifier. The
        // result becomes the icon's modifier.
        val clickableAddressArrow = androidx.compose.foundation.c_2.c(
            constrainedAddressArrow, false, null, toggleAddress as () -> Unit, 7
        )
        // The same drawable id is used for all three section arrows. Only the rotation from the
        // expanded flags tells them apart.
        val addressArrowIcon = 2131231009
        val addressArrowTint = AppColors.textColor(AppTheme.colors(composerImpl))
        ComposeComponents.DrawableIcon(
            clickableAddressArrow, addressArrowIcon, "", s0.v_2(addressArrowTint), composerImpl, 432, 0
        )
        composerImpl.Z(1194394070)
        // The list is composed only while the section is expanded. When it is collapsed, no
        // element is bound to addressListRef in this pass, yet the divider below still builds its
        // constraints from that reference.
        if (`ProfileDeleteScreenUI_FU0evQE$lambda$12`(addressExpanded)) {
            // The list modifier starts from baseModifier, takes dimens.listHeight through c_2.e,
            // and then takes the shared padding.
            val addressListModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(baseModifier, AppTheme.dimens(composerImpl).listHeight),
                AppTheme.dimens(composerImpl).padding, 0.0f, 2
            )
            composerImpl.Z(1194391541)
            val listTitleChanged = composerImpl.g(addressTitleRef)
            var addressListConstraints = composerImpl.O()
            if (listTitleChanged || addressListConstraints === emptyMarker) {
                addressListConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$4$1`(addressTitleRef)
                composerImpl.j0(addressListConstraints)
            }
            composerImpl.q(false)
            val constrainedAddressList =
                s_2.a(addressListModifier, addressListRef, addressListConstraints as (Any?) -> Unit)
            val listPadding = androidx.compose.foundation.layout.a_2.a(
                0.0f, AppTheme.dimens(composerImpl).itemSpacing, 1
            )
            composerImpl.Z(1194412311)
            // Both checks are joined with `or` rather than `||`, so i() is called for
            // userAddresses and for context on every pass, whatever the first result is. The other
            // multi-input checks in this file follow the same rule.
            val addressesChanged = composerImpl.i(userAddresses) or composerImpl.i(context)
            var addressItems = composerImpl.O()
            if (addressesChanged || addressItems === emptyMarker) {
                // The item lambda captures the address list and the context. Replacing either one
                // rebuilds the lambda, so the list always renders from the current userAddresses.
                addressItems = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$5$1`(userAddresses, context)
                composerImpl.j0(addressItems)
            }
            composerImpl.q(false)
            // The constrained modifier, the itemSpacing padding and the cached item lambda go to
            // T6.d_2.f. The remaining arguments are fixed in the same way as in every other call
            // of this kind here.
            T6.d_2.f(
                constrainedAddressList, null, listPadding, false, null, null, null, false,
                addressItems as (Any?) -> Unit, composerImpl, 0, 250
            )
        }
        composerImpl.q(false)
        val addressDividerModifier = androidx.compose.foundation.layout.a_2.n(
            baseModifier, 0.0f, AppTheme.dimens(composerImpl).sectionSpacing, 0.0f, 0.0f, 13
        )
        composerImpl.Z(1194756569)
        val addressListChanged = composerImpl.g(addressListRef)
        var addressDividerConstraints = composerImpl.O()
        // The address divider anchors to addressListRef rather than to the title, so it follows
        // the list position.
        if (addressListChanged || addressDividerConstraints === emptyMarker) {
            addressDividerConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$6$1`(addressListRef)
            composerImpl.j0(addressDividerConstraints)
        }
        composerImpl.q(false)
        ComposeComponents.Divider(
            s_2.a(addressDividerModifier, addressDividerRef, addressDividerConstraints as (Any?) -> Unit),
            0.0f, composerImpl, 0, 2
        )

        // basic info
        val basicInfoTitleModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.l(baseModifier, AppTheme.dimens(composerImpl).padding, 0.0f, 2),
            0.0f, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
        )
        composerImpl.Z(1194769777)
        val addressDividerChanged = composerImpl.g(addressDividerRef)
        var basicInfoTitleConstraints = composerImpl.O()
        if (addressDividerChanged || basicInfoTitleConstraints === emptyMarker) {
            basicInfoTitleConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$7$1`(addressDividerRef)
            composerImpl.j0(basicInfoTitleConstraints)
        }
        composerImpl.q(false)
        val constrainedBasicInfoTitle =
            s_2.a(basicInfoTitleModifier, basicInfoTitleRef, basicInfoTitleConstraints as (Any?) -> Unit)
        val basicInfoTitle = StringResources.getString(context, "title_basic_info")
        val basicInfoTitleStyle = AppTheme.typography(composerImpl).title
        I2_2.b(
            basicInfoTitle, constrainedBasicInfoTitle, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null,
            null, null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, basicInfoTitleStyle, composerImpl, 0, 0, 65016
        )
        // The arrow's rotation follows basicInfoExpanded, using the same mapping as before: 0f
        // when expanded and 180f when collapsed.
        val basicInfoArrowModifier = CartUi.rotate(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.a_2.l(modifier, AppTheme.dimens(composerImpl).padding, 0.0f, 2),
                0.0f, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
            ),
            if (`ProfileDeleteScreenUI_FU0evQE$lambda$15`(basicInfoExpanded)) 0.0f else 180.0f
        )
        composerImpl.Z(1194792174)
        val basicInfoTitleChanged = composerImpl.g(basicInfoTitleRef)
        var basicInfoArrowConstraints = composerImpl.O()
        if (basicInfoTitleChanged || basicInfoArrowConstraints === emptyMarker) {
            basicInfoArrowConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$8$1`(basicInfoTitleRef)
            composerImpl.j0(basicInfoArrowConstraints)
        }
        composerImpl.q(false)
        val constrainedBasicInfoArrow =
            s_2.a(basicInfoArrowModifier, basicInfoArrowRef, basicInfoArrowConstraints as (Any?) -> Unit)
        composerImpl.Z(1194799682)
        var toggleBasicInfo = composerImpl.O()
        if (toggleBasicInfo === emptyMarker) {
            toggleBasicInfo = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$9$1`(basicInfoExpanded)
            composerImpl.j0(toggleBasicInfo)
        }
        composerImpl.q(false)
        val clickableBasicInfoArrow = androidx.compose.foundation.c_2.c(
            constrainedBasicInfoArrow, false, null, toggleBasicInfo as () -> Unit, 7
        )
        val basicInfoArrowIcon = 2131231009
        val basicInfoArrowTint = AppColors.textColor(AppTheme.colors(composerImpl))
        ComposeComponents.DrawableIcon(
            clickableBasicInfoArrow, basicInfoArrowIcon, "", s0.v_2(basicInfoArrowTint), composerImpl, 432, 0
        )
        // The content gets c_2.c with 1.0f, plus padding on its first two edge arguments. It is
        // constrained below the basic info title, not below the arrow.
        val basicInfoContentModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            AppTheme.dimens(composerImpl).padding, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 12
        )
        composerImpl.Z(1194816303)
        val contentTitleChanged = composerImpl.g(basicInfoTitleRef)
        var basicInfoContentConstraints = composerImpl.O()
        if (contentTitleChanged || basicInfoContentConstraints === emptyMarker) {
            basicInfoContentConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$10$1`(basicInfoTitleRef)
            composerImpl.j0(basicInfoContentConstraints)
        }
        composerImpl.q(false)
        val constrainedBasicInfoContent =
            s_2.a(basicInfoContentModifier, basicInfoContentRef, basicInfoContentConstraints as (Any?) -> Unit)
        // nested constraint layout holding the basic info rows
        val rememberedMeasurer = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
        val measurerValue = if (rememberedMeasurer === emptyMarker) A.x_2.m(composerImpl) else rememberedMeasurer
        composerImpl.q(false)
        val measurer = measurerValue as m1.x_2
        composerImpl.a0(-3687241)
        val rememberedScope = composerImpl.O()
        val scopeValue = if (rememberedScope === emptyMarker) A.x_2.l(composerImpl) else rememberedScope
        composerImpl.q(false)
        val basicInfoScope = scopeValue as s_2
        composerImpl.a0(-3687241)
        var contentTracker = composerImpl.O()
        if (contentTracker === emptyMarker) {
            // The flag holder starts at false with f0_2.e as its second argument. It is created
            // only on the first pass and reused afterwards.
            contentTracker = e_2.B(false, f0_2.e)
            composerImpl.j0(contentTracker)
        }
        composerImpl.q(false)
        // T returns a pair. The first value is cast to N_2 and passed as the layout policy. The
        // second value is handed to the inner content as its helpers callback, mirroring
        // onHelpersChanged in this class.
        val measurePolicyAndHelpers = j4.l_2.T(basicInfoScope, contentTracker as e0_2<Boolean>, measurer, composerImpl)
        val measurePolicy = measurePolicyAndHelpers.first as N_2
        val onBasicInfoHelpersChanged = measurePolicyAndHelpers.second as () -> Unit
        // The basic info rows are not built in this method. They come from the inlined lambda
        // class given the inner scope, 0, the inner helpers callback, the context, the user and
        // basicInfoExpanded. The content is composed whether the section is expanded or not, and
        // the expanded state is passed in with the other values.
        I0.e0_2.a(
            R0.m_2.a(
                constrainedBasicInfoContent, false,
                `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI_FU0evQE$lambda$57$lambda$55$lambda$54$$inlined$ConstraintLayout$1`(
                    measurer
                )
            ),
            g0.b_2.b(
                composerImpl,
                `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI_FU0evQE$lambda$57$lambda$55$lambda$54$$inlined$ConstraintLayout$2`(
                    basicInfoScope, 0, onBasicInfoHelpersChanged, context, user, basicInfoExpanded
                )
            ),
            measurePolicy, composerImpl, 48
        )
        composerImpl.q(false)
        val basicInfoDividerModifier = androidx.compose.foundation.layout.a_2.n(
            baseModifier, 0.0f, AppTheme.dimens(composerImpl).dividerSpacing, 0.0f, 0.0f, 13
        )
        // The basic info divider anchors to basicInfoContentRef and takes dividerSpacing on top.
        // Its placement follows the content's height.
        composerImpl.Z(1194954363)
        val basicInfoContentChanged = composerImpl.g(basicInfoContentRef)
        var basicInfoDividerConstraints = composerImpl.O()
        if (basicInfoContentChanged || basicInfoDividerConstraints === emptyMarker) {
            basicInfoDividerConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$12$1`(basicInfoContentRef)
            composerImpl.j0(basicInfoDividerConstraints)
        }
        composerImpl.q(false)
        ComposeComponents.Divider(
            s_2.a(basicInfoDividerModifier, basicInfoDividerRef, basicInfoDividerConstraints as (Any?) -> Unit),
            0.0f, composerImpl, 0, 2
        )

        // account info
        val accountInfoTitleModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.n(
                baseModifier, 0.0f, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
            ),
            AppTheme.dimens(composerImpl).padding, 0.0f, 2
        )
        composerImpl.Z(1194967699)
        val basicInfoDividerChanged = composerImpl.g(basicInfoDividerRef)
        var accountInfoTitleConstraints = composerImpl.O()
        if (basicInfoDividerChanged || accountInfoTitleConstraints === emptyMarker) {
            accountInfoTitleConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$13$1`(basicInfoDividerRef)
            composerImpl.j0(accountInfoTitleConstraints)
        }
        composerImpl.q(false)
        val constrainedAccountInfoTitle =
            s_2.a(accountInfoTitleModifier, accountInfoTitleRef, accountInfoTitleConstraints as (Any?) -> Unit)
        val accountInfoTitle = StringResources.getString(context, "title_account_info")
        val accountInfoTitleStyle = AppTheme.typography(composerImpl).title
        I2_2.b(
            accountInfoTitle, constrainedAccountInfoTitle, AppColors.textColor(AppTheme.colors(composerImpl)), 0L,
            null, null, null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, accountInfoTitleStyle, composerImpl, 0, 0,
            65016
        )
        val accountInfoArrowModifier = CartUi.rotate(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.a_2.n(
                    modifier, 0.0f, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
                ),
                AppTheme.dimens(composerImpl).padding, 0.0f, 2
            ),
            if (`ProfileDeleteScreenUI_FU0evQE$lambda$18`(accountInfoExpanded)) 0.0f else 180.0f
        )
        composerImpl.Z(1194990354)
        val accountInfoTitleChanged = composerImpl.g(accountInfoTitleRef)
        var accountInfoArrowConstraints = composerImpl.O()
        if (accountInfoTitleChanged || accountInfoArrowConstraints === emptyMarker) {
            accountInfoArrowConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$14$1`(accountInfoTitleRef)
            composerImpl.j0(accountInfoArrowConstraints)
        }
        composerImpl.q(false)
        val constrainedAccountInfoArrow =
            s_2.a(accountInfoArrowModifier, accountInfoArrowRef, accountInfoArrowConstraints as (Any?) -> Unit)
        composerImpl.Z(1194997990)
        var toggleAccountInfo = composerImpl.O()
        if (toggleAccountInfo === emptyMarker) {
            toggleAccountInfo = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$15$1`(accountInfoExpanded)
            composerImpl.j0(toggleAccountInfo)
        }
        composerImpl.q(false)
        val clickableAccountInfoArrow = androidx.compose.foundation.c_2.c(
            constrainedAccountInfoArrow, false, null, toggleAccountInfo as () -> Unit, 7
        )
        val accountInfoArrowIcon = 2131231009
        val accountInfoArrowTint = AppColors.textColor(AppTheme.colors(composerImpl))
        ComposeComponents.DrawableIcon(
            clickableAccountInfoArrow, accountInfoArrowIcon, "", s0.v_2(accountInfoArrowTint), composerImpl, 432, 0
        )
        // Unlike the basic info content, this modifier gets no c_2.c fraction. It gets only the
        // padding pair.
        val accountInfoContentModifier = androidx.compose.foundation.layout.a_2.n(
            baseModifier, AppTheme.dimens(composerImpl).padding, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 12
        )
        composerImpl.Z(1195012259)
        val accountContentTitleChanged = composerImpl.g(accountInfoTitleRef)
        var accountInfoContentConstraints = composerImpl.O()
        if (accountContentTitleChanged || accountInfoContentConstraints === emptyMarker) {
            accountInfoContentConstraints =
                `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$16$1`(accountInfoTitleRef)
            composerImpl.j0(accountInfoContentConstraints)
        }
        composerImpl.q(false)
        val constrainedAccountInfoContent =
            s_2.a(accountInfoContentModifier, accountInfoContentRef, accountInfoContentConstraints as (Any?) -> Unit)
        // column node holding the account info rows
        val columnPolicy = z_2.a(F.l_2.c, l0.b_2.m, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = l0.a_2.d(composerImpl, constrainedAccountInfoContent)
        val nodeFactory = k.b
        val applier = composerImpl.a
        // When the applier is not an f_2, e_2.x() is called before any node work begins.
        if (applier !is f_2) {
            e_2.x()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = k.f
        e_2.H(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = k.e
        e_2.H(composerImpl, columnLocals, setLocals)
        val setCompositeKeyHash = k.g
        // The hash is written only when O is true or when the stored slot differs from columnHash.
        // On other passes this step is skipped.
        if (composerImpl.O || composerImpl.O() != columnHash) {
            r1.d_2.n(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        val setModifier = k.d
        e_2.H(composerImpl, columnModifier, setModifier)
        composerImpl.Z(-365375078)
        // The section's arrow state decides whether the two rows exist. The surrounding column
        // node is always created, so the account info content reference keeps an element even when
        // the section is collapsed.
        if (`ProfileDeleteScreenUI_FU0evQE$lambda$18`(accountInfoExpanded)) {
            // row with the field labels
            val labelsRowModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            // Both rows share this arrangement and alignment, and each of their six cells uses
            // z0_2.a(baseModifier, 1.0f). The label row and the value row are built with identical
            // settings.
            val rowArrangement = F.l_2.a
            val rowAlignment = l0.b_2.j
            val labelsRowPolicy = w0_2.b(rowArrangement, rowAlignment, composerImpl, 0)
            val labelsRowHash = composerImpl.P
            val labelsRowLocals = composerImpl.n()
            val labelsRowNodeModifier = l0.a_2.d(composerImpl, labelsRowModifier)
            if (applier !is f_2) {
                e_2.x()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            e_2.H(composerImpl, labelsRowPolicy, setMeasurePolicy)
            e_2.H(composerImpl, labelsRowLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != labelsRowHash) {
                r1.d_2.n(labelsRowHash, composerImpl, labelsRowHash, setCompositeKeyHash)
            }
            e_2.H(composerImpl, labelsRowNodeModifier, setModifier)
            val typeLabelModifier = z0_2.a(baseModifier, 1.0f)
            val typeLabel = StringResources.getString(context, "title_type")
            val typeLabelStyle = AppTheme.typography(composerImpl).label
            I2_2.b(
                typeLabel, typeLabelModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, typeLabelStyle, composerImpl, 0, 0, 65016
            )
            val kindLabelModifier = z0_2.a(baseModifier, 1.0f)
            val kindLabel = StringResources.getString(context, "title_kind")
            val kindLabelStyle = AppTheme.typography(composerImpl).label
            I2_2.b(
                kindLabel, kindLabelModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, kindLabelStyle, composerImpl, 0, 0, 65016
            )
            val variableLabelModifier = z0_2.a(baseModifier, 1.0f)
            val variableLabel = StringResources.getString(context, "title_variable")
            val variableLabelStyle = AppTheme.typography(composerImpl).label
            I2_2.b(
                variableLabel, variableLabelModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null,
                null, null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, variableLabelStyle, composerImpl, 0, 0,
                65016
            )
            // This q(true) closes the label row's node block. The value row then opens its own
            // block below.
            composerImpl.q(true)
            // row with the user's values
            val valuesRowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                0.0f, AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
            )
            val valuesRowPolicy = w0_2.b(rowArrangement, rowAlignment, composerImpl, 0)
            val valuesRowHash = composerImpl.P
            val valuesRowLocals = composerImpl.n()
            val valuesRowNodeModifier = l0.a_2.d(composerImpl, valuesRowModifier)
            if (applier !is f_2) {
                e_2.x()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            e_2.H(composerImpl, valuesRowPolicy, setMeasurePolicy)
            e_2.H(composerImpl, valuesRowLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != valuesRowHash) {
                r1.d_2.n(valuesRowHash, composerImpl, valuesRowHash, setCompositeKeyHash)
            }
            e_2.H(composerImpl, valuesRowNodeModifier, setModifier)
            val firstNameModifier = z0_2.a(baseModifier, 1.0f)
            // A null user or a null field falls back to an empty string for both name cells, but
            // the phone falls back to "-". For example, a null user shows "", "" and "-".
            val firstName = user?.f_name ?: ""
            val firstNameStyle = AppTheme.typography(composerImpl).body
            I2_2.b(
                firstName, firstNameModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, firstNameStyle, composerImpl, 0, 0, 65016
            )
            val lastNameModifier = z0_2.a(baseModifier, 1.0f)
            val lastName = user?.l_name ?: ""
            val lastNameStyle = AppTheme.typography(composerImpl).body
            I2_2.b(
                lastName, lastNameModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, lastNameStyle, composerImpl, 0, 0, 65016
            )
            val phoneModifier = z0_2.a(baseModifier, 1.0f)
            val userPhone = user?.userPhone ?: "-"
            val phoneStyle = AppTheme.typography(composerImpl).body
            I2_2.b(
                userPhone, phoneModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, phoneStyle, composerImpl, 0, 0, 65016
            )
            // This closes the value row. The q(false) that follows ends the expanded group, and
            // the q(true) after it ends the column node.
            composerImpl.q(true)
        }
        composerImpl.q(false)
        composerImpl.q(true)
        // The account info divider takes buttonPadding on top and is constrained below
        // accountInfoContentRef. That reference is bound on every pass.
        val accountInfoDividerModifier = androidx.compose.foundation.layout.a_2.n(
            baseModifier, 0.0f, AppTheme.dimens(composerImpl).buttonPadding, 0.0f, 0.0f, 13
        )
        composerImpl.Z(1195112285)
        val accountInfoContentChanged = composerImpl.g(accountInfoContentRef)
        var accountInfoDividerConstraints = composerImpl.O()
        if (accountInfoContentChanged || accountInfoDividerConstraints === emptyMarker) {
            accountInfoDividerConstraints =
                `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$18$1`(accountInfoContentRef)
            composerImpl.j0(accountInfoDividerConstraints)
        }
        composerImpl.q(false)
        ComposeComponents.Divider(
            s_2.a(accountInfoDividerModifier, accountInfoDividerRef, accountInfoDividerConstraints as (Any?) -> Unit),
            0.0f, composerImpl, 0, 2
        )

        // password field, hidden when the user's social flag is 1
        composerImpl.Z(1195120673)
        // When user is null, user?.social is null and therefore not 1, so the field is shown. Only
        // a non-null user whose social is exactly 1 hides the field.
        if (user?.social != 1) {
            val passwordModifier = androidx.compose.foundation.layout.a_2.j(
                baseModifier, AppTheme.dimens(composerImpl).padding
            )
            composerImpl.Z(1195126104)
            val accountInfoDividerChanged = composerImpl.g(accountInfoDividerRef)
            var passwordFieldConstraints = composerImpl.O()
            if (accountInfoDividerChanged || passwordFieldConstraints === emptyMarker) {
                passwordFieldConstraints =
                    `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$19$1`(accountInfoDividerRef)
                composerImpl.j0(passwordFieldConstraints)
            }
            composerImpl.q(false)
            val passwordFieldModifier = androidx.compose.foundation.layout.c_2.c(
                s_2.a(passwordModifier, passwordFieldRef, passwordFieldConstraints as (Any?) -> Unit), 1.0f
            )
            // The text, the error flag and the visibility flag are read through their holders on
            // each pass. A true visibility selects J_2.r, and a false one selects a new u_2()
            // instance.
            val passwordText = `ProfileDeleteScreenUI_FU0evQE$lambda$2`(passWord)
            val emptyFieldMessage = StringResources.getString(context, "validation_field_empty")
            val showPasswordError = `ProfileDeleteScreenUI_FU0evQE$lambda$6`(isPassWordError)
            val visualTransformation: K_2 =
                if (`ProfileDeleteScreenUI_FU0evQE$lambda$9`(passwordVisibility)) J_2.r else u_2()
            val keyboardOptions = g0_2(null, 7, 7, 115)
            composerImpl.Z(1195136912)
            // The change lambda writes through both holders. It is rebuilt only when passWord or
            // isPassWordError reports a change.
            val passwordStateChanged = composerImpl.g(passWord) or composerImpl.g(isPassWordError)
            var onPasswordChange = composerImpl.O()
            if (passwordStateChanged || onPasswordChange === emptyMarker) {
                onPasswordChange =
                    `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$20$1`(passWord, isPassWordError)
                composerImpl.j0(onPasswordChange)
            }
            composerImpl.q(false)
            // emptyFieldMessage is always passed, and showPasswordError decides through InputField
            // whether the message applies. The trailing slot lambda captures the visibility and
            // error holders, and context is given to the leading slot.
            ComposeComponents.InputField(
                passwordFieldModifier, passwordText, onPasswordChange as (String) -> Unit, false, false, false, null,
                g0.b_2.c(-1393520539, `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$21`(context), composerImpl),
                null, null, null, emptyFieldMessage, showPasswordError,
                g0.b_2.c(
                    -1714148046,
                    `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$22`(passwordVisibility, isPassWordError),
                    composerImpl
                ),
                visualTransformation, keyboardOptions, null, false, 0, 0, null, null, null, composerImpl, 12582912,
                3072, 0, 8324984
            )
        }
        composerImpl.q(false)
        // The spacer is composed even when the password field is hidden, so the gap before the
        // buttons stays the same in both cases.
        ComposeComponents.VerticalSpacer(AppTheme.dimens(composerImpl).padding, null, composerImpl, 0)

        // return button
        val returnButtonModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f,
            AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
        )
        composerImpl.Z(1195192320)
        // The return button's constraints capture user, passwordFieldRef and
        // accountInfoDividerRef, and the lambda is rebuilt when any of the three changes.
        // passwordFieldRef is bound to an element only when the password field was composed above.
        val returnConstraintsChanged =
            composerImpl.i(user) or composerImpl.g(passwordFieldRef) or composerImpl.g(accountInfoDividerRef)
        var returnButtonConstraints = composerImpl.O()
        if (returnConstraintsChanged || returnButtonConstraints === emptyMarker) {
            returnButtonConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$23$1`(
                user, passwordFieldRef, accountInfoDividerRef
            )
            composerImpl.j0(returnButtonConstraints)
        }
        composerImpl.q(false)
        val paddedReturnButton = androidx.compose.foundation.layout.a_2.n(
            s_2.a(returnButtonModifier, returnButtonRef, returnButtonConstraints as (Any?) -> Unit),
            AppTheme.dimens(composerImpl).buttonPadding, 0.0f, AppTheme.dimens(composerImpl).buttonPadding, 0.0f, 10
        )
        val returnTitle = StringResources.getString(context, "button_return_title")
        // The return button uses appColor from the constructor. The continue button uses the
        // theme's accent color instead. Both buttons share buttonContentColor.
        val returnColor = appColor
        val buttonContentColor = AppColors.buttonContentColor
        val returnTextStyle = AppTheme.buttonTypography(composerImpl).button
        composerImpl.Z(1195214618)
        // The return action captures the coroutine scope, checked with i, and the sheet state,
        // checked with g. Replacing either one rebuilds the lambda, so it never acts on a stale
        // state.
        val sheetChanged = composerImpl.i(coroutineScope) or composerImpl.g(state)
        var onReturn = composerImpl.O()
        if (sheetChanged || onReturn === emptyMarker) {
            onReturn = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$24$1`(coroutineScope, state)
            composerImpl.j0(onReturn)
        }
        composerImpl.q(false)
        CartUi.AppButton(
            paddedReturnButton, returnTitle, returnColor, null, buttonContentColor, 0L, null, returnTextStyle, 0,
            0.0f, onReturn as () -> Unit, composerImpl, 24576, 0, 872
        )

        // continue button
        val continueButtonModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f,
            AppTheme.dimens(composerImpl).padding, 0.0f, 0.0f, 13
        )
        composerImpl.Z(1195225061)
        // The continue button is constrained only to returnButtonRef. It always follows the return
        // button, whichever anchor the return button picked.
        val returnButtonChanged = composerImpl.g(returnButtonRef)
        var continueButtonConstraints = composerImpl.O()
        if (returnButtonChanged || continueButtonConstraints === emptyMarker) {
            continueButtonConstraints = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$25$1`(returnButtonRef)
            composerImpl.j0(continueButtonConstraints)
        }
        composerImpl.q(false)
        val paddedContinueButton = androidx.compose.foundation.layout.a_2.n(
            s_2.a(continueButtonModifier, continueButtonRef, continueButtonConstraints as (Any?) -> Unit),
            AppTheme.dimens(composerImpl).buttonPadding, 0.0f, AppTheme.dimens(composerImpl).buttonPadding, 0.0f, 10
        )
        val continueTitle = StringResources.getString(context, "title_continue")
        val continueColor = AppColors.accentColor(AppTheme.colors(composerImpl))
        val continueTextStyle = AppTheme.buttonTypography(composerImpl).button
        composerImpl.Z(1195241959)
        // The continue action captures four inputs: user, onDeleteAction, passWord and
        // isPassWordError. All four checks run on every pass because they are joined with `or`,
        // and a change in any one rebuilds the lambda.
        val deleteStateChanged = composerImpl.i(user) or composerImpl.g(isPassWordError) or
            composerImpl.g(passWord) or composerImpl.g(onDeleteAction)
        var onContinue = composerImpl.O()
        if (deleteStateChanged || onContinue === emptyMarker) {
            onContinue = `ProfileDeleteScreenUIKt$ProfileDeleteScreenUI$1$2$2$26$1`(
                user, onDeleteAction, passWord, isPassWordError
            )
            composerImpl.j0(onContinue)
        }
        composerImpl.q(false)
        CartUi.AppButton(
            paddedContinueButton, continueTitle, continueColor, null, buttonContentColor, 0L, null,
            continueTextStyle, 0, 0.0f, onContinue as () -> Unit, composerImpl, 24576, 0, 872
        )
        // This closes the group opened at the top of invoke. It must come after every element and
        // before the hash comparison.
        composerImpl.q(false)
        // When the b value saved at the start differs from the current one, onHelpersChanged runs
        // once at the end of the pass. If b is unchanged, it is not called.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
