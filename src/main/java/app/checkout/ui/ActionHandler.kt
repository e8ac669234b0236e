/*
 * Runs one screen action chosen by index: each branch casts p1 and the captured first and second
 * to the types it expects, then does one thing. It may move a camera target, dispatch a profile
 * form result, register a lifecycle observer, toggle coupons, forward language, note or search
 * input, or build an orders state. Wrong captures fail only at invoke time with a
 * ClassCastException. Indices other than 0 to 11 call f on first with the s of second.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import callback.ResultCallback
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.presentation.screen.other.language.LanguageViewModel
import com.welmeLor.presentation.screen.other.language.onLanguageChanged
import com.welmeLor.presentation.screen.profile.detail.delete.onDeleteRequested
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel
import com.welmeLor.presentation.screen.sheet.language.onLanguageSelected
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import dispatch.FormDispatcher
import app.ui.compose.LifecycleDisposable
import form.ProfileResultStateUpdate
import observer.CouponsLifecycleObserver
import resource.Resource.Success
import ui.sheet.SheetDialog
import ui.sheet.SheetState
import state.OrdersUiState
import viewmodel.StateViewModel

class ActionHandler(
    val index: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val cameraPositionState = p1 as M9.h_2
                val latLng = first as LatLng?
                val zoom = second as Float?
                if (latLng != null && zoom != null) {
                    // Nothing happens unless both target and zoom were captured. Tilt and bearing
                    // stay 0, so target (48.85, 2.35) with zoom 15 gives a flat, north-up view at
                    // zoom 15.
                    cameraPositionState.e(CameraPosition(latLng, zoom, 0f, 0f))
                }
                return Unit
            }
            1 -> {
                val result = p1 as ProfileResultStateUpdate
                // first and second become the two callbacks of a ResultCallback tagged 6.
                FormDispatcher.get().process(result.data, result.type, ResultCallback(6, first as (Any?) -> Unit, second as (Any?) -> Unit))
                return Unit
            }
            2 -> {
                // The owner is read from the State only once, when this runs, so a later change of
                // the State's value is not observed by this registration.
                val lifecycle = ((first as State<*>).value as LifecycleOwner).lifecycle
                val observer = CouponsLifecycleObserver(second as MutableState<*>, 1)
                lifecycle.addObserver(observer)
                return LifecycleDisposable(lifecycle, observer, 0)
            }
            3 -> {
                return F.H0(7, first as SheetState, second as SheetDialog)
            }
            4 -> {
                val coupon = p1 as CouponNew
                val update = first as (CouponNew?, Boolean) -> Unit
                val coupons = second as List<CouponNew>
                // Tapping the selected coupon clears it and reports null. Tapping another selects
                // every coupon with its code, clears the rest and reports it. For example, with A
                // selected, tapping A gives update(null, false) and tapping B gives update(B,
                // false).
                if (coupon.isSelected.value) {
                    coupon.isSelected.value = false
                    update(null, false)
                } else {
                    coupons.forEach {
                        it.isSelected.value = coupon.code == it.code
                    }
                    update(coupon, false)
                }
                return Unit
            }
            5 -> {
                val language = p1 as String
                val viewModel = first as LanguageViewModel
                val changeLocale = second as (String) -> Unit
                return onLanguageChanged(viewModel, changeLocale, language)
            }
            6 -> {
                val note = p1 as String
                val expanded = first as MutableState<Boolean>
                val noteValue = second as MutableState<String>
                return onDeleteRequested(expanded, noteValue, note)
            }
            7 -> {
                val language = p1 as String
                val viewModel = first as LanguageSheetViewModel
                val changeLocale = second as (String) -> Unit
                return onLanguageSelected(viewModel, changeLocale, language)
            }
            8 -> {
                val product = p1 as Product
                // favoriteProduct is cleared before the callback runs, so the callback already
                // sees it as null.
                product.favoriteProduct = null
                (first as (Product, Any?, Section) -> Unit).invoke(product, null, second as Section)
                return Unit
            }
            9 -> {
                // The state is written before the callback in second runs, so that callback can
                // read the new query from the state.
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as (String) -> Unit).invoke(query)
                return Unit
            }
            10 -> {
                (first as fc.d_2).t.removeCallbacks(second as Runnable)
                return Unit
            }
            11 -> {
                val viewModel = first as StateViewModel
                val currentState = viewModel.currentState as OrdersUiState
                val response = (second as Success<*>).data as OrdersResponse
                // Returns a copy of the current OrdersUiState built with false and the loaded
                // response. The view model itself is not updated here.
                return currentState.copy(false, response)
            }
            else -> {
                (first as mc.c_2).f((second as mc.b_2).s)
                return Unit
            }
        }
    }
}
