/*
 * Packs up to three untyped arguments and a case number into a no-argument function, so a screen
 * action can be built now and run later. Each invoke call switches on caseIndex and casts first,
 * second and third to the types that case expects. It then either returns a value (a MapNode, a
 * LocalizedResources or a screen function's result) or performs a side effect and returns Unit.
 * Types are checked only at invoke time, so a mismatched argument surfaces then as a
 * ClassCastException rather than at construction. The secondary constructor fixes caseIndex to 1
 * and reorders its parameters so that the callback lands in second.
 */
package app.maps.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.home.HomeViewModel
import com.welmeLor.presentation.screen.home.showForceUpdateDialogAction
import com.welmeLor.presentation.screen.other.contest.ContestViewModel
import com.welmeLor.presentation.screen.other.contest.handleContestState
import com.welmeLor.presentation.screen.profile.address.AddressesViewModel
import com.welmeLor.presentation.screen.profile.address.confirmDeleteAddress
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel
import com.welmeLor.presentation.screen.profile.detail.newPhoneState
import com.welmeLor.presentation.screen.profile.detail.submitPendingUpdate
import com.welmeLor.presentation.screen.profile.detail.delete.onDeleteConfirmed
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel
import com.welmeLor.presentation.screen.profile.favorite.refreshFavoritesMenu
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel
import com.welmeLor.presentation.screen.profile.orders.refreshOrdersMenu
import contestview.ContestViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.localization.LocalizedResources
import localization.ResourcesHolder
import payment.InecoBankWebViewActivity
import strings.TranslationSource
import webpayment.InecoBankCoroutine

// Deferred invoker that calls specific logic depending on the screen
class DeferredScreenAction(
    /**
     * The initial argument to the case if there is one.
     *
     */
    val first: Any?,
    /**
     * The second argument to the case if there is one.
     */
    val second: Any?,
    /**
     * The third argument to the case if there is one.
     */
    val third: Any?,
    /**
     * The case that should be executed on invocation.
     */
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Constructor for the case that passes a product and its calculation to a callback.
     *
     * @param [second] The callback
     * @param [first] The product
     * @param [third] The calculation item
     */
    constructor(
        second: Function2<*, *, *>,
        first: Product, third: CalculateItem
    ) : this(first, second, third, 1)


    /**
     * Nothing is cached: each call repeats the casts and the action, so invoking twice runs any
     * side effect twice.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val navigationActions = first as AppContextProvider
                val location = second as Function2<*, *, *>
                // Left uncast and may be null; it is passed to MapNode as is.
                val onCollapseMenu = third
                // Reads map from the AppContextProvider, and the function in second is forwarded
                // unchanged.
                return MapNode(navigationActions.map, location, onCollapseMenu)
            }
            1 -> {
                val navigationActions = first as Product
                // Generic parameter types are erased, so any Function2 passes this cast, and one
                // with the wrong types fails only when it is invoked.
                val location = second as (Product, CalculateItem) -> Unit
                val onCollapseMenu = third as CalculateItem

                location.invoke(navigationActions, onCollapseMenu)
                // Unit is returned whatever the callback produces.
                return Unit
            }
            2 -> {
                val navigationActions = first as HomeViewModel
                val location = second as Context
                val onCollapseMenu = third as MutableState<Boolean>

                // Cases 2 to 9 pass the three values in stored order to a screen function and
                // return its result. The expected order differs per case: for example, the view
                // model is first here but third in case 5.
                return showForceUpdateDialogAction(navigationActions, location, onCollapseMenu)
            }
            3 -> {
                val navigationActions = first as ContestViewModel
                val location = second as MutableState<Boolean>
                val onCollapseMenu = third as ContestViewState

                return handleContestState(navigationActions, location, onCollapseMenu)
            }
            4 -> {
                val navigationActions = first as AddressesViewModel
                val location = second as Y.c0_2
                val onCollapseMenu = third as MutableState<Boolean>

                return confirmDeleteAddress(navigationActions, location, onCollapseMenu)
            }
            5 -> {
                // Both first and second are Boolean states here, so swapping them still
                // type-checks but changes the meaning.
                val navigationActions = first as MutableState<Boolean>
                val location = second as MutableState<Boolean>
                val onCollapseMenu = third as ProfileDetailViewModel

                return submitPendingUpdate(navigationActions, location, onCollapseMenu)
            }
            6 -> {
                val navigationActions = first as ConfigResponse
                val location = second as MutableState<Boolean>
                val onCollapseMenu = third as User

                return newPhoneState(navigationActions, location, onCollapseMenu)
            }
            7 -> {
                val navigationActions = first as (Any?) -> Unit
                val location = second as MutableState<Boolean>
                val onCollapseMenu = third as MutableState<Boolean>

                return onDeleteConfirmed(navigationActions, location, onCollapseMenu)
            }
            8 -> {
                val navigationActions = first as CoroutineScope
                val location = second as FavoriteViewModel
                val onCollapseMenu = third as P5.X_2

                // Cases 8 and 9 have the same shape and differ only in the view model type and the
                // function called.
                return refreshFavoritesMenu(navigationActions, location, onCollapseMenu)
            }
            9 -> {
                val navigationActions = first as CoroutineScope
                val location = second as OrdersViewModel
                val onCollapseMenu = third as P5.X_2

                return refreshOrdersMenu(navigationActions, location, onCollapseMenu)
            }
            10 -> {
                val navigationActions = first as Context
                val location = second as ResourcesHolder
                val onCollapseMenu = third as TranslationSource
                // The application context of the given Context is passed, not the Context itself.
                return LocalizedResources(
                    navigationActions.applicationContext,
                    location.resources,
                    onCollapseMenu
                )
            }

            else -> {
                // Every caseIndex outside 0 to 10, including negative ones, lands here. The layout
                // is scope first, flag second, activity third.
                val navigationActions = second as MutableState<Boolean>
                val location = third as InecoBankWebViewActivity
                // The flag is set synchronously before the coroutine starts, so it is already true
                // when invoke returns.
                navigationActions.value = true
                val onCollapseMenu = first as CoroutineScope
                // launch returns at once, so invoke does not wait for InecoBankCoroutine to
                // finish.
                onCollapseMenu.launch {
                    InecoBankCoroutine(location, navigationActions).run()
                }
                return Unit
            }
        }
    }
}
