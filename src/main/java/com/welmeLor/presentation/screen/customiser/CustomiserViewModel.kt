/*
 * Runs the product customiser screen's actions: adding and removing a favourite product, and
 * loading a product's tech specs. Each favourite action sets isLoading, launches in
 * viewModelScope, collects the repository flow, and maps Success, Failure and Loading onto copies
 * of CustomiserViewState plus a one-off CustomiserViewEvent. Tech specs are read from the menu
 * held in the shared CartState when possible. A fetched list is written back into that cached
 * product so that later calls can use it.
 */
package com.welmeLor.presentation.screen.customiser

import androidx.lifecycle.viewModelScope
import app.cart.MenuRepository
import app.customiser.CustomiserViewState
import app.events.SessionViewModel
import app.menu.state.CartState
import user.UserController
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import event.ViewEvent
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import kotlinx.coroutines.launch

class CustomiserViewModel(
    private val menuRepository: MenuRepository,
    var userController: UserController,
    var menuController: CartState,
    shares: SharedPrefs
) : SessionViewModel<CustomiserViewState, CustomiserViewModel.CustomiserViewEvent>(shares) {

    /**
     * A null selectedSpec sends null size and spec ids to the repository. On Success the new
     * favourite's id from the response is stored as favoriteId.
     */
    fun addFavoriteProduct(product: Product, friendlyName: String?, selectedSpec: Spec?, selectedMats: MutableList<RawMaterial>?, function: () -> Unit) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            menuRepository.addFavoriteProduct(
                product,
                selectedSpec?.size_id,
                selectedSpec?.id,
                friendlyName, selectedMats
            ).collect { d ->
                when (d) {
                    is Success -> {
                        setState { currentState.copy(isLoading = false, product = currentState.product, favoriteId = d.data.id) }
                        setEvent(CustomiserViewEvent.FavoriteProductAdded())
                        // The callback runs only on Success, after the state and event are set. A
                        // Failure emits Error without calling it.
                        function()
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CustomiserViewEvent.Error(d.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * On Success the favourite link is cleared on both the product and favoriteId,
     * FavoriteProductRemoved is emitted, and then the callback runs.
     */
    fun deleteFavoriteProduct(favoriteId: Int, function: () -> Unit) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            menuRepository.deleteFavoriteProduct(favoriteId).collect { d ->
                when (d) {
                    is Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                product = currentState.product?.apply { favoriteProduct = null },
                                favoriteId = null
                            )
                        }
                        setEvent(CustomiserViewEvent.FavoriteProductRemoved())
                        function()
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(CustomiserViewEvent.Error(d.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    // takes the product's tech specs from the cached menu when available, otherwise fetches them
    fun getProductTechSpecs(product: Product) {
        // When the cached menu or its products are null, requestLocally is false and the specs are
        // fetched.
        val menu = menuController.menu

        // The cache is used only when the cached product is flagged with tech specs and the
        // cached product already holds a non-empty list; otherwise they are fetched.
        val requestLocally = menu?.products?.firstOrNull { it.id == product.id }?.hasTechSpecs == true &&
                menu?.products?.firstOrNull { it.id == product.id }?.techSpecs?.isNotEmpty() == true

        if (requestLocally) {
            setState { currentState.copy(
                techSpecs = menuController.menu?.products?.firstOrNull { it.id == product.id }?.techSpecs
            ) }
        } else {
            viewModelScope.launch {
                menuRepository.getTechSpecs(product.id).collect { d ->
                    when (d) {
                        is Success -> {
                            // A null result is cached as an empty list. An empty list fails the
                            // isNotEmpty check, so the next call for this product fetches again.
                            // The view state receives the raw value, which may be null.
                            menuController.menu?.products?.firstOrNull { it.id == product.id }?.techSpecs = d.data.techSpecs ?: listOf()
                            setState { currentState.copy(techSpecs = d.data.techSpecs) }
                        }
                        is Failure -> {

                        }
                        is Loading -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * These are one-off signals for the screen. Error carries the repository error's message,
     * which may be null.
     */
    sealed class CustomiserViewEvent : ViewEvent {
        class Error(val message: String?) : CustomiserViewEvent()
        class FavoriteProductAdded : CustomiserViewEvent()
        class FavoriteProductRemoved : CustomiserViewEvent()
    }

    override fun createInitialState() : CustomiserViewState {
        // The screen starts idle, with no product, favourite or tech specs loaded.
        return CustomiserViewState(isLoading = false, favoriteId = null, product = null, techSpecs = null)
    }

    override fun onTriggerEvent(event: CustomiserViewEvent) {}
}
