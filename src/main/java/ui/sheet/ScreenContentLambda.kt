/*
 * One Function1 that switches on kind among twelve bodies. Each body casts the four stored slots
 * back to the types it needs, then writes state holders, registers lazy-list items or forwards to
 * a screen function with the receiver as the last argument. Constructors with a fixed kind (4, 5,
 * 7, 9) put their arguments in the slots the matching branch reads. The two generic constructors
 * take kind from the caller. If a slot holds a different type than its branch casts to, invoke
 * fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package ui.sheet

import android.content.Context
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.UpGrade
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.navigation.AppActions
import com.welmeLor.presentation.navigation.NavGraphKt
import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt
import com.welmeLor.presentation.screen.menu.MenuScreenKt
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.profile.address.AddressesScreenKt
import com.welmeLor.presentation.screen.profile.coupons.CouponsScreenUIKt
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel
import com.welmeLor.presentation.screen.profile.reservations.make.MakeResrvationScreenKt
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInScreenKt
import app.basket.ui.IndexedListInvoker
import app.basket.ui.UpsellLazyItemContent
import app.checkout.ui2.IdExtractor

/**
 * Any kind outside 0 to 10 runs the else list branch.
 */
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 7: the address list goes to third and the scope to fourth.
     */
    constructor(first: Y.e0_2?, third: Y.l0_2?, fourth: jc.c_2?, second: SheetDragState?) :
        this(7, first, second, third, fourth)

    /**
     * Its Y.e1_2 second slot fits branch 8, which reads second, third and fourth as Y.e1_2.
     */
    constructor(first: Y.e0_2?, second: Y.e1_2?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Kind 5: the view model goes to third and the scope to fourth.
     */
    constructor(viewModel: MenuViewModel?, scope: ec.B_2?, second: SheetDragState?, first: SheetDragState?) :
        this(5, first, second, viewModel, scope)

    /**
     * Arguments arrive as second, third, fourth, first, unlike the slot order.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Kind 4: the scope goes to third and the three sheet states to first, second and fourth.
     */
    constructor(scope: jc.c_2?, second: SheetDragState?, fourth: SheetDragState?, first: SheetDragState?) :
        this(4, first, second, scope, fourth)

    /**
     * Kind 9: the scope goes to third and the view model to fourth.
     */
    constructor(scope: jc.c_2?, viewModel: MakeReservationViewModel?, first: Y.e0_2?, second: SheetDragState?) :
        this(9, first, second, scope, viewModel)

    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val position = receiver as r0.b_2
                val sheetState = second as SheetDragState
                val tracker = sheetState.displayOffset
                tracker.c()
                sheetState.offset = g1.o_2.c(tracker.b(T6.d_2.k(Float.MAX_VALUE, Float.MAX_VALUE)))
                val offsetValue = position.a_3
                // The first holder gets the receiver's a_3 with its r0.b_2.e value reduced by
                // third.b(fourth); e.g. 300f minus 40f stores 260f.
                val delta = r0.b_2.a(offsetValue, r0.b_2.e(offsetValue) - (third as F.G0_2).b(fourth as g1.b_2), 1)
                (first as Y.e0_2).value = r0.b_2(delta)
                return Unit
            }

            1 -> {
                val country = receiver as Country
                (first as Y.e0_2).value = true
                country.phone = ""
                (second as Y.e0_2).value = ""
                (third as Y.e0_2).value = country
                (fourth as Y.e0_2).value = country.phonePrefix
                return Unit
            }

            2 -> {
                // Registers list.size items, so an empty list adds none. Keys and content types
                // are built from the list, and each item renders through UpsellLazyItemContent
                // with the menu, config and onSelect callback.
                val lazyListScope = receiver as G.v_2
                val idExtractor = IdExtractor(4)
                val list = second as List<*>
                val size = list.size
                val key = IndexedListInvoker(0, list, idExtractor)
                val contentType = I0.b0_2(3, list)
                val config = fourth as ConfigResponse
                val onSelect = first as (Any?) -> Unit
                val menu = third as Menu
                val itemContent = UpsellLazyItemContent(list, menu, config, onSelect)
                val content = g0.a_2(-632812321, itemContent, true)
                (lazyListScope as G.i_2).c0(size, key, contentType, content)
                return Unit
            }

            3 -> {
                // Returns whatever NavGraphKt.b returns, with the receiver passed last.
                val navController = first as v3.J_2
                return NavGraphKt.b(
                    second as (Any?) -> Unit,
                    third as AppActions,
                    fourth as (Any?) -> Unit,
                    navController,
                    receiver as v3.G_2
                )
            }

            4 -> {
                // first is passed after second and fourth, so the sheet-state order differs from
                // the slot order.
                val value = receiver as Boolean
                val sheetState = first as SheetDragState
                return OtpAuthScreensKt.d(
                    third as jc.c_2,
                    second as SheetDragState,
                    fourth as SheetDragState,
                    sheetState,
                    value
                )
            }

            5 -> {
                val sheetState = first as SheetDragState
                val grade = receiver as UpGrade
                // Forwards the UpGrade receiver; note that second comes before first in the call.
                return MenuScreenKt.Z(
                    third as MenuViewModel,
                    fourth as ec.B_2,
                    second as SheetDragState,
                    sheetState,
                    grade
                )
            }

            6 -> {
                val context = first as Context
                val section = receiver as Section
                // Unlike kind 5, the view model is in fourth and the context in first.
                return MenuScreenKt.I(
                    second as SheetDragState,
                    third as SheetDragState,
                    fourth as MenuViewModel,
                    context,
                    section
                )
            }

            7 -> {
                // The Int receiver is the index handed to AddressesScreenKt.i.
                val index = receiver as Int
                val addresses = third as Y.l0_2
                val scope = fourth as jc.c_2
                return AddressesScreenKt.i(first as Y.e0_2, addresses, scope, second as SheetDragState, index)
            }

            8 -> {
                // The three Y.e1_2 values are passed in slot order, with the color receiver last.
                val requestScrollEnd = fourth as Y.e1_2
                val color = receiver as s0.C_2
                return CouponsScreenUIKt.b(
                    first as Y.e0_2,
                    second as Y.e1_2,
                    third as Y.e1_2,
                    requestScrollEnd,
                    color
                )
            }

            9 -> {
                val store = receiver as Store
                val showSheet = first as Y.e0_2
                // The Store receiver goes last, after the scope, view model, holder and sheet
                // state.
                return MakeResrvationScreenKt.i(
                    third as jc.c_2,
                    fourth as MakeReservationViewModel,
                    showSheet,
                    second as SheetDragState,
                    store
                )
            }

            10 -> {
                // The social type receiver goes last; fourth is a no-argument callback.
                val type = receiver as AuthSocialType
                val scope = third as jc.c_2
                return OtpSignInScreenKt.f(
                    first as Y.e0_2,
                    second as Y.e0_2,
                    scope,
                    fourth as () -> Unit,
                    type
                )
            }

            else -> {
                // Same registration as kind 2, but first holds the config, third a three-argument
                // item callback and fourth a click callback, all passed to UpsellLazyItemContent.
                val lazyListScope = receiver as G.v_2
                val idExtractor = IdExtractor(29)
                val list = second as List<*>
                val current = list.size
                val key = IndexedListInvoker(12, list, idExtractor)
                val contentType = I0.b0_2(18, list)
                val onClick = fourth as () -> Unit
                val config = first as ConfigResponse
                val onItem = third as (Any?, Any?, Any?) -> Unit
                val itemContent = UpsellLazyItemContent(list, onItem, onClick, config)
                val content = g0.a_2(-632812321, itemContent, true)
                (lazyListScope as G.i_2).c0(current, key, contentType, content)
                return Unit
            }
        }
    }
}
