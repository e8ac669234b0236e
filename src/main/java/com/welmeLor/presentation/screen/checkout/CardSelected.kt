/*
 * Stores the chosen card, or null when there is none, into the shared CartState.
 */
package com.welmeLor.presentation.screen.checkout

import app.menu.state.CartState
import com.welmeLor.data.model.objects.user.cards.Card

class CardSelected(private val menuController: CartState): (Card?) -> Unit {
    override fun invoke(card: Card?) {
        menuController.card = card
    }
}
