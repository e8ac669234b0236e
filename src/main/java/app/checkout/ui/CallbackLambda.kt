/*
 * Serves as one callback class for several screens: caseIndex picks the branch, and value is the
 * argument passed when the callback fires. The three slots state, target and extra hold different
 * things in each branch, and each branch casts them to its own types. A slot of the wrong type
 * throws ClassCastException at the cast, not at construction.
 */
package app.checkout.ui

import G.E_2
import G.v_2
import L0.V0_2
import L0.s0_2
import android.content.Context
import android.os.RemoteException
import androidx.compose.runtime.MutableState
import app.menu.state.CartState
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects._mapping.other.OtherPage
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel
import com.welmeLor.presentation.screen.customiser.deleteFavoriteProductAction
import com.welmeLor.presentation.screen.home.orders.buildOrderItems
import com.welmeLor.presentation.screen.other.OtherViewModel
import com.welmeLor.presentation.screen.other.onPageClick
import com.google.android.gms.maps.model.RuntimeRemoteException
import d7.a_2
import k7.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallbackLambda(
    val state: Any?,
    val target: Any?,
    val extra: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Values 0 to 6 have their own branch. Any other caseIndex, including a negative one,
        // takes the else branch.
        when (caseIndex) {
            0 -> {
                val marker = value as d_2
                var tag: String? = null
                try {
                    // Reads the clicked marker's title through its remote delegate
                    val markerHandle = marker.a
                    val binder = (markerHandle as a_2)
                    // The string is read before data.recycle() is called.
                    val data = binder.h(binder.i(), 6)
                    val clickedTag = data.readString()
                    data.recycle()
                    tag = clickedTag
                } catch (e: RemoteException) {
                    // The checked RemoteException is rethrown as the maps library's unchecked
                    // RuntimeRemoteException.
                    throw RuntimeRemoteException(e)
                }
                val stores = state as List<Store>
                // Stores are matched by title, so with duplicate titles the last one wins. A tag
                // matching no store gives -1, which is still passed on.
                val index = stores.indexOfLast { store -> store.title == tag }
                val listState = extra as E_2
                (target as CoroutineScope).launch { E_2.f(listState, index) }
                // This is the only branch with a Boolean result. The other branches return Unit or
                // a forwarded result.
                return false
            }
            1 -> {
                val checked = value as Boolean
                // For example, checked true stores "invoice" in the cart and sets both states to
                // true, while false stores "receipt".
                val receiptFormat = if (checked) "invoice" else "receipt"
                (state as CartState).receiptFormat = receiptFormat
                (target as MutableState<Boolean>).value = checked
                (extra as MutableState<Boolean>).value = checked
                return Unit
            }
            2 -> {
                val keyboardController = state as V0_2?
                if (keyboardController != null) {
                    (keyboardController as s0_2).a()
                }
                // The text is trimmed before it is passed on, so "  SAVE10 " becomes "SAVE10".
                val trimmed = (extra as MutableState<String>).value.trim()
                (target as (String) -> Unit)(trimmed)
                return Unit
            }
            3 -> {
                val keyboardController = state as V0_2?
                if (keyboardController != null) {
                    (keyboardController as s0_2).a()
                }
                // Unlike case 2, the coupon text is passed untrimmed. It fills two constructor
                // slots, and every other slot is null.
                val couponText = (extra as MutableState<String>).value
                val coupon = CouponNew(
                    couponText, null, couponText, null, null, null, null,
                    null, null, null, null, null, null, null
                )
                (target as (CouponNew, Boolean) -> Unit)(coupon, true)
                return Unit
            }
            4 -> {
                // Cases 4 to 6 only unpack the slots and forward them, with value, to a top-level
                // function, returning its result.
                val updateFavorite = value as Int
                return deleteFavoriteProductAction(
                    state as CustomiserViewModel,
                    target as Product,
                    extra as () -> Unit,
                    updateFavorite
                )
            }
            5 -> {
                val sendReceipt = value as v_2
                return buildOrderItems(
                    state as List<Product>,
                    target as Order,
                    extra as MutableState<Float>,
                    sendReceipt
                )
            }
            6 -> {
                val updateScrollState = value as OtherPage
                return onPageClick(
                    state as Context,
                    target as OtherViewModel,
                    extra as (OtherPage) -> Unit,
                    updateScrollState
                )
            }
            else -> {
                // The function held in state receives value, target and the Section from extra, in
                // that order.
                val address = value as Product
                (state as ((Product, Any?, Section) -> Unit))(
                    address, target, extra as Section
                )
                return Unit
            }
        }
    }
}
