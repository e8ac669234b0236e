/*
 * Backs an address list screen that deletes addresses, refreshes the user's contact data and loads
 * the menu for the current table. Each action launches a coroutine on viewModelScope, collects a
 * repository flow of Resource values, and turns each emission into updates of the isLoading and
 * res fields of AddressDeleteResult. It also sends one-off AddressesViewEvent signals to the
 * screen. A successful delete chains into getContact, which writes the loaded user into
 * userController. getMenu reads the table, order mode, menu and basket from the shared CartState
 * and writes the new menu back into it.
 */
package com.welmeLor.presentation.screen.profile.address

import androidx.lifecycle.viewModelScope
import app.menu.state.CartState
import com.welmeLor.data.model.menu.findOffer
import com.welmeLor.data.model.menu.findProduct
import com.welmeLor.domain.repository.user.UserRepository
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.cart.MenuRepository
import resource.Resource
import result.AddressDeleteResult
import user.UserController
import app.events.SessionViewModel

class AddressesViewModel(
    private val userRepository: UserRepository,
    private val menuRepository: MenuRepository,
    var userController: UserController,
    var menuController: CartState,
    sharedPrefs: SharedPrefs

) : SessionViewModel<AddressDeleteResult, AddressesViewModel.AddressesViewEvent>(sharedPrefs) {
    /**
     * The screen starts with a default AddressDeleteResult, so it is neither loading nor holding a
     * result.
     */
    override fun createInitialState(): AddressDeleteResult {
        return AddressDeleteResult()
    }

    /**
     * These are one-off signals sent through setEvent, kept apart from the persistent state.
     */
    sealed class AddressesViewEvent : ViewEvent {
        class NavigateToMenu : AddressesViewEvent()
        class ShowMustRemoveProductsMessage : AddressesViewEvent()
        class OnEditAddress(val needNewMenu: Boolean) : AddressesViewEvent()
        class Error(val message: String?) : AddressesViewEvent()
    }

    /**
     * No event is handled here, so work starts only through the public functions below.
     */
    override fun onTriggerEvent(event: AddressesViewEvent) {
    }

    fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            // Loading is switched on before collecting, so progress shows even before the flow's
            // first emission.
            setState { currentState.copy(isLoading = true) }
            userRepository.deleteAddress(addressId).collect { state ->
                when (state) {
                    is Resource.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)

                        }
                    }

                    is Resource.Success -> {
                        // A Success whose payload reports an error is handled as an error: res
                        // keeps its old value and only the message is sent.
                        if (state.data.hasError()) {
                            setEvent(AddressesViewEvent.Error(state.data.error))
                            setState {
                                currentState.copy(isLoading = false)
                            }
                        } else {
                            // getContact runs in its own coroutine, so this setState does not wait
                            // for the refreshed contact data.
                            getContact()
                            setState {
                                currentState.copy(isLoading = false, res = state.data)
                            }
                        }
                    }

                    is Resource.Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        setEvent(AddressesViewEvent.Error(state.error?.message))
                    }

                    else -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    fun getContact(isEditedAddress: Boolean = false) {
        viewModelScope.launch {

            // Unlike deleteAddress, a contact refresh keeps isLoading off, even when the flow
            // emits Loading.
            setState { currentState.copy(isLoading = false) }
            userRepository.getContact().collect { state ->
                when (state) {
                    is Resource.Success -> {
                        setState {
                            currentState.copy(isLoading = false, res = state.data)
                        }
                        // The user is stored in the shared controller before the edit check,
                        // because that check reads userController.user.
                        userController.setUser(state.data)
                        if (isEditedAddress) {
                            // If there is no user, or its addresses are null, the trailing == true
                            // turns the null result into false.
                            val editedAddressIsSelected = userController.user.value?.addresses?.any {
                                it.id == menuController.address?.id
                            } == true
                            // needNewMenu is true only when a user is loaded, the order is
                            // a delivery, and the address held by menuController is among the user's
                            // addresses.
                            setEvent(
                                AddressesViewEvent.OnEditAddress(
                                    userController.user.value != null && menuController.isDeliveryOrder && editedAddressIsSelected
                                )
                            )
                        }

                    }

                    is Resource.Loading -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }

                    is Resource.Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        setEvent(AddressesViewEvent.Error(state.error?.message))
                    }

                    else -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    // Loads the menu for the current table unless that menu is already loaded
    fun getMenu() {
        // There is no request and no event when the cart state holds no table id.
        val tableId = menuController.tableId?.toInt() ?: return
        menuController.menu?.let {
            // For example, with table id 12 and a loaded menu whose store_data id is 12, the
            // function returns without loading anything or sending NavigateToMenu.
            if (tableId == it.store_data?.id) {
                return
            }
        }
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val mode = menuController.orderMode
            menuRepository.getMenu(tableId, mode).collect { state ->
                when (state) {
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    is Resource.Success -> {
                        // The new menu is stored first because the basket check below looks items
                        // up in menuController.menu.
                        menuController.loadMenu(state.data)
                        setState { currentState.copy(isLoading = false) }
                        // If the basket holds item id 5 and the new menu has no product 5, the
                        // user is asked to remove products. A null items or guided list counts as
                        // no conflict, and so does having no basket.
                        if (menuController.basket != null && (
                            menuController.basket!!.items?.any {
                                menuController.menu == null ||
                                        menuController.menu!!.findProduct(
                                            it.id
                                        ) == null
                            } == true ||
                            menuController.basket!!.guided?.any {
                                menuController.menu == null ||
                                        menuController.menu!!.findOffer(it.id) == null
                            } == true)
                        ) {
                            setEvent(AddressesViewEvent.ShowMustRemoveProductsMessage())
                        } else {
                            setEvent(AddressesViewEvent.NavigateToMenu())
                        }
                    }

                    is Resource.Failure -> {
                        // On failure the menu in the cart state is left unchanged and only the
                        // error message is sent.
                        setState { currentState.copy(isLoading = false) }
                        setEvent(AddressesViewEvent.Error(state.error?.message))
                    }
                }
            }
        }
    }
}
