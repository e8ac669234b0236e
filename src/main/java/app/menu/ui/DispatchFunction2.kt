/*
 * Routes two-argument calls to one of 29 behaviours picked by kind, which is fixed at
 * construction, so one class can stand in for many different lambdas. Each branch casts p1 and p2
 * to the types it expects, so a wrong argument type throws ClassCastException. Kinds 2 to 9 and 16
 * to 20 write their argument into the value from the marker delegate's i() and send it through k
 * with a per-branch code. Kinds 10 to 15 only store a callback on the scope, 23 to 25 forward to
 * MenuViewModel, and any unlisted kind compares its arguments with ==.
 */
package app.menu.ui

import android.os.RemoteException
import M9.f0_2
import M9.g0_2
import M9.h_2
import ui.sheet.SheetState as X_2
import ui.sheet.BottomSheetValue as Z_2
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import d7.c_2
import d7.f_2
import kotlin.coroutines.CoroutineContext

class DispatchFunction2(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The casts to Function1 and Function3 cannot check their type parameters at run time, so a
     * callback with the wrong signature fails only when it is later called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        // The result is whatever MenuWrapper.ignoreAddToCart returns.
        0 -> MenuWrapper.ignoreAddToCart(p1 as Product, p2 as Section)
        1 -> run {
            // p1 is cast only so that a wrong argument fails here; the result is the value held in
            // state.c, cast to CameraPosition.
            p1 as i0.b_2
            val state = p2 as h_2
            state.c.value as CameraPosition
        }
        2 -> run {
            val scope = p1 as f0_2
            val pos = p2 as r0.b_2
            // x and y both come from the packed pos.a_3 and are written x first, then y, because a
            // Parcel is read back in the order it was written.
            val x = r0.b_2.d(pos.a_3)
            val y = r0.b_2.e(pos.a_3)
            val marker = scope.b
            // binder transaction on the marker's remote delegate
            try {
                // marker.a must be a d7.a_2 or this cast throws. A RemoteException from the call
                // is rethrown wrapped in RuntimeRemoteException, the same as in every other remote
                // branch here.
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeFloat(x)
                parcel.writeFloat(y)
                binder.k(parcel, 24)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        3 -> run {
            val scope = p1 as f0_2
            val latLng = p2 as LatLng
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                f_2.c(parcel, latLng)
                binder.k(parcel, 3)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        4 -> run {
            val scope = p1 as f0_2
            val zoom = p2 as Float
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeFloat(zoom)
                binder.k(parcel, 22)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        5 -> run {
            val scope = p1 as f0_2
            val tag = p2 as String?
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeString(tag)
                binder.k(parcel, 7)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // Only kinds 5 and 7 call marker.d() after sending their string, and only when
            // marker.b() returns true.
            if (marker.b()) {
                marker.d()
            }
            Unit
        }
        6 -> run {
            val scope = p1 as f0_2
            // p2 is passed on uncast, so this branch accepts any value.
            scope.b.c(p2)
            Unit
        }
        7 -> run {
            val scope = p1 as f0_2
            val title = p2 as String?
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeString(title)
                binder.k(parcel, 5)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if (marker.b()) {
                marker.d()
            }
            Unit
        }
        8 -> run {
            val scope = p1 as f0_2
            val visible = p2 as Boolean
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                // The Boolean travels as an int: true writes 1 and false writes 0, as in kinds 18
                // and 19.
                parcel.writeInt(if (visible) 1 else 0)
                binder.k(parcel, 14)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        9 -> run {
            val scope = p1 as f0_2
            val anchor = p2 as Float
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeFloat(anchor)
                binder.k(parcel, 27)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        10 -> run {
            val scope = p1 as f0_2
            val listener = p2 as Function1<Any?, Any?>
            // Kinds 10 to 13 make no remote call; each stores its listener in its own field of
            // scope (d, e, f, g), replacing any earlier one.
            scope.d = listener
            Unit
        }
        11 -> run {
            val scope = p1 as f0_2
            val listener = p2 as Function1<Any?, Any?>
            scope.e = listener
            Unit
        }
        12 -> run {
            val scope = p1 as f0_2
            val listener = p2 as Function1<Any?, Any?>
            scope.f = listener
            Unit
        }
        13 -> run {
            val scope = p1 as f0_2
            val listener = p2 as Function1<Any?, Any?>
            scope.g = listener
            Unit
        }
        14 -> run {
            val scope = p1 as f0_2
            // content may be null, which clears the slot; kind 14 stores into i and kind 15 into
            // h.
            val content = p2 as Function3<Any?, Any?, Any?, Any?>?
            scope.i = content
            Unit
        }
        15 -> run {
            val scope = p1 as f0_2
            val content = p2 as Function3<Any?, Any?, Any?, Any?>?
            scope.h = content
            Unit
        }
        16 -> run {
            val scope = p1 as f0_2
            val bearing = p2 as Float
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeFloat(bearing)
                binder.k(parcel, 25)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        17 -> run {
            val scope = p1 as f0_2
            val anchor = p2 as r0.b_2
            val x = r0.b_2.d(anchor.a_3)
            val y = r0.b_2.e(anchor.a_3)
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeFloat(x)
                parcel.writeFloat(y)
                binder.k(parcel, 19)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        18 -> run {
            val scope = p1 as f0_2
            val isVisible = p2 as Boolean
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeInt(if (isVisible) 1 else 0)
                binder.k(parcel, 9)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        19 -> run {
            val scope = p1 as f0_2
            val clickable = p2 as Boolean
            val marker = scope.b
            try {
                val binder: X6.a_2 = marker.a as d7.a_2
                val parcel = binder.i()
                parcel.writeInt(if (clickable) 1 else 0)
                binder.k(parcel, 20)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        20 -> run {
            val scope = p1 as f0_2
            val groundOverlay = p2 as k7.b_2?
            val delegate: c_2 = scope.b.a
            try {
                // Both paths send code 18; a null groundOverlay writes null, and otherwise its
                // field a is written.
                if (groundOverlay == null) {
                    val binder: X6.a_2 = delegate as d7.a_2
                    val parcel = binder.i()
                    f_2.d(parcel, null)
                    binder.k(parcel, 18)
                } else {
                    val wrapper: S6.a_2 = groundOverlay.a
                    val binder: X6.a_2 = delegate as d7.a_2
                    val parcel = binder.i()
                    f_2.d(parcel, wrapper)
                    binder.k(parcel, 18)
                }
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        21 -> run {
            // This works like kind 1, but returns the value held in state.a, cast to LatLng.
            p1 as i0.b_2
            val state = p2 as g0_2
            state.a.value as LatLng
        }
        22 -> run {
            p1 as i0.b_2
            val sheetState = p2 as X_2
            // saved value for the sheet's current state
            when (sheetState.getCurrentState().ordinal) {
                // The mapping relies on ordinal positions 0, 1 and 2, so reordering the constants
                // of the current-state enum changes the result, and an ordinal above 2 throws.
                0 -> Z_2.Expanded
                1 -> Z_2.Peeked
                2 -> Z_2.Collapsed
                else -> throw NoWhenBranchMatchedException()
            }
        }
        23 -> {
            val currentBasket = p1 as Basket
            val calculateItem = p2 as CalculateItem
            // Kinds 23 to 25 pass the basket p1 and the item p2 to MenuViewModel and return
            // whatever it returns.
            MenuViewModel.calculateBasket(currentBasket, calculateItem)
        }
        24 -> {
            val basket = p1 as Basket
            val item = p2 as CalculateItem
            MenuViewModel.deleteProduct(basket, item)
        }
        25 -> {
            val basket = p1 as Basket
            val item = p2 as CalculateItem
            MenuViewModel.deleteOffer(basket, item)
        }
        26 -> run {
            // p1 is returned unchanged; p2 must be a CoroutineContext.Element but plays no part in
            // the result.
            val result = p1 as Boolean
            p2 as CoroutineContext.Element
            result
        }
        // The element is added to the context with plus, and the combined context is returned.
        27 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // Kind 28 behaves exactly like kind 27. Any kind not listed, including negative ones,
        // falls through to p1 == p2 and returns a Boolean.
        28 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        else -> p1 == p2
    }
}
