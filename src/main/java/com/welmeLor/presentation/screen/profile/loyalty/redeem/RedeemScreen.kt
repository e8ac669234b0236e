/*
 * Shows the gift redemption sheet and connects it to the view model. Tapping redeem sends the gift
 * index as a RedeemRequest, and the screen reacts to the resulting state and events. A successful
 * response passes a localized message to the success callback. Error events store a message that
 * opens a one-button confirm dialog until it is dismissed. Both paths clear the response on the
 * shared UI state object after handling it.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import ui.sheet.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import dialog.ConfirmDialog as confirmDialog
import kotlinx.coroutines.launch
import localization.StringResources.getString as localizedString

@Composable
fun RedeemScreen(
    modifier : Modifier = Modifier,
    viewModel: RedeemViewModel = hiltViewModel(),
    state: SheetState,
    gift: Gift,
    onSuccessRedeemGift: (message : String) -> Unit,
    onCancelRedeemAction: () -> Unit
){
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState().value
    val uiEvent = viewModel.uiEvent
    val coroutineScope = rememberCoroutineScope()

    // An empty string means no dialog is shown, so an Error event with a null message shows
    // nothing.
    val errorDialog = remember {
        mutableStateOf("")
    }

    // A missing user yields the literal "null" for the code placeholder
    var successMessage = remember(gift) {
        // The text is remembered with the gift, so a later change to the user does not update
        // it. A null title becomes "".
        mutableStateOf(
            localizedString(context, "gift_redemption_modal")
                .replace("{gift}", (gift.title ?: ""))
                .replace("{code}", "${viewModel.userController.user.value?.membership_no}")
        )
    }

    // Checked on every recomposition. Setting response to null right after means the next
    // recomposition that reads the same state object skips this branch.
    if(uiState.response?.success == true){
        LaunchedEffect(key1 = uiEvent)
        {
            // The callback runs in the screen's remembered scope, so it is not cancelled when this
            // effect leaves the composition after the response is cleared.
            coroutineScope.launch {
                successMessage.value.let {
                    onSuccessRedeemGift(it)
                }
            }
        }

        uiState.response = null

    }

    // Collection continues while uiEvent is the same object. Only Error events change anything;
    // other events pass through the when without effect.
    LaunchedEffect(key1 = uiEvent, block = {
        launch {
            viewModel.uiEvent.collect{ event ->
                when(event){
                    is RedeemViewModel.RedeemViewEvent.Error -> {
                        errorDialog.value = event.message ?: ""
                    }
                }

            }
        }
    })

    if(errorDialog.value != ""){
        val title = errorDialog.value
        confirmDialog(
            message = title,
            positiveText = localizedString(context, "title_ok"),
            negativeText = null,
            color = viewModel.appColor,
            title = null,
            onYesClicked = {
                errorDialog.value = ""
            },
            onNoClicked = { }
        )

        // The response is cleared again on each recomposition while the error dialog is visible.
        uiState.response = null
    }

    // The UI reports a gift index, which is sent as text. For example, index 3 becomes
    // RedeemRequest("3").
    RedeemScreenUI(
        modifier = modifier,
        viewState = uiState,
        state = state,
        appColor = viewModel.appColor,
        gift =  gift,
        onCancelRedeemAction = onCancelRedeemAction,
        onRedeemAction = { giftIndex ->
            viewModel.redeemGift(
                RedeemRequest(
                    giftIndex.toString()
                )
            )
        }
    )
}
