/*
 * Holds OfferState for the guided offer screen, starting from a fresh OfferState. It exposes the
 * repository-backed cart and user controllers the screen reads.
 */
package com.welmeLor.presentation.screen.guided_offers

import app.events.SessionViewModel
import app.menu.state.CartState
import event.ViewEvent
import prefs.SharedPrefs
import app.cart.MenuRepository
import state.OfferState
import user.UserController

class GuidedOfferViewModel(
    private val menuRepository: MenuRepository,
    var userController : UserController,
    var menuController : CartState,
    shares : SharedPrefs,
) : SessionViewModel<OfferState, GuidedOfferViewModel.GuidedOfferViewEvent>(shares) {
    /**
     * Error is the only event the screen reacts to; its message may be null.
     */
    sealed class GuidedOfferViewEvent : ViewEvent {
        class Error(val message: String?): GuidedOfferViewEvent()
    }

    override fun createInitialState(): OfferState {
        return OfferState()
    }

    override fun onTriggerEvent(event: GuidedOfferViewEvent) {
    }
}
