/*
 * Returns a small default value chosen by index. Many indices return Unit or a fixed Boolean,
 * several hand the argument to the no-op helpers of HomeWrapper and MenuWrapper, and others build
 * an M9.h_2, an M9.g0_2 or a SheetState from it. Each branch casts the argument to its own type
 * and throws on a mismatch, except the SheetState branch. Unknown indices return Unit.
 */
package app.checkout.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapTagData
import ui.sheet.SheetState
import ui.sheet.BottomSheetValue as SheetValue

class WrapperDispatcher(
    val index: Int
) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        return when (index) {
            0 -> Unit

            1 -> Unit

            2 -> Unit

            3 -> Unit

            4 -> Unit

            5 -> Unit

            6 -> HomeWrapper.noOpLanguageAction(delta as String)

            7 -> HomeWrapper.noOpBasketAction(delta as Order)

            8 -> HomeWrapper.noOpFavoriteAction(delta as Order)

            9 -> HomeWrapper.noOpRedeemAction(delta as Int)

            10 -> HomeWrapper.noOpSeeAllGiftsAction(delta as Boolean)

            // Returns the argument itself, with no cast.
            11 -> delta

            12 -> MenuWrapper.ignoreRemoveFavorite(delta as Int)

            13 -> MenuWrapper.ignoreLogListView(delta as Section)

            14 -> MenuWrapper.ignoreAddFavorite(delta as Product)

            15 -> MenuWrapper.ignoreFavoriteOrder(delta as Order)

            16 -> MenuWrapper.ignoreAddOrderToBasket(delta as Order)

            17 -> MenuWrapper.ignoreOpenGuided(delta as Guided)

            18 -> MenuWrapper.ignoreOpenCategory(delta as Section)

            19 -> M9.h_2(delta as CameraPosition)

            20 -> Unit

            21 -> {
                // Releases the map view: drops its callbacks, destroys its lifecycle observer and clears the tag
                val view = delta as View
                // The view's tag must hold a MapTagData, otherwise this cast throws.
                val tagData = view.tag as MapTagData
                view.context.unregisterComponentCallbacks(tagData.a)
                val observer: M9.O_2 = tagData.b
                // c is called with DESTROYED only when t, read as a Lifecycle.State, is above
                // INITIALIZED. For example, STARTED is moved on, while INITIALIZED is left as is.
                if ((observer.t as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    observer.c(Lifecycle.State.DESTROYED)
                }
                view.tag = null
                Unit
            }

            // Ignores the argument; 26 and 27 likewise always return true.
            22 -> false

            23 -> Unit

            24 -> Unit

            25 -> M9.g0_2(delta as LatLng)

            26 -> true

            27 -> true

            28 -> {
                // A SheetValue gives SheetState(value, 2); null or any other type gives
                // SheetState(null, 3) instead of throwing.
                val sheetValue = delta as? SheetValue
                if (sheetValue != null) SheetState(sheetValue, 2) else SheetState(null, 3)
            }

            else -> Unit
        }
    }
}
