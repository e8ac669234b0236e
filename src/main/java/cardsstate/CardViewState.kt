package cardsstate

import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.objects.user.cards.PaymentMethodWithCards
import com.welmeLor.data.model.responses._base.BaseResponse
import state.ViewState

/**
 * The payment cards screen: loading, the cards loaded ([cardResponse]) and their list
 * ([items]), the answer of the last card deleted ([response]) and that card's integration.
 */
data class CardViewState(
    val loading: Boolean = false,
    val cardResponse: CardResponse? = null,
    val items: PaymentMethodWithCards? = null,
    var response: BaseResponse? = null,
    val integrationId: Int? = null,
    // The screen shows the add-card button only when this is false.
    val hideAddCard: Boolean? = false,
    // The screen clears it once the error dialog is shown.
    var errorMessage: String? = null
) : ViewState
