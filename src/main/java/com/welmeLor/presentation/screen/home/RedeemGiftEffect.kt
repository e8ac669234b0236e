/*
 * Shows the result of redeeming a gift by storing the message, collapsing the redeem sheet and
 * then expanding the success sheet, in that order.
 */
package com.welmeLor.presentation.screen.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class RedeemGiftEffect(
    private val redeemMessage: MutableState<String?>,
    private val message: String,
    private val redeemGiftState: SheetState,
    private val redeemSuccessState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        redeemMessage.value = message
        redeemGiftState.collapse()
        redeemSuccessState.expand()
    }
}
