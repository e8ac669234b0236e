/*
 * Builds the loyalty rewards screen and the three bottom sheets it opens: redeeming a gift,
 * confirming a redemption, and starting an order. LoyaltyScreen holds the screen's local state and
 * passes it to the helpers below as callbacks and holders. Picking a gift in LoyaltyScreenUI
 * copies it into the redeem sheet and opens that sheet. A successful redemption hides the redeem
 * sheet, shows the success sheet and reloads rewards. Users who are not logged in see the auth
 * screens, and error events from the view model appear in a dialog.
 */
package com.welmeLor.presentation.screen.profile.loyalty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import com.welmeLor.presentation.screen.authScreen.PrepareAuthScreens
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemScreen
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemSuccessScreenUI
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreen
import dialog.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringResources
import ui.sheet.SheetState
import state.rememberSheetState as rememberCollapsibleState
import com.welmeLor.presentation.screen.sheet.base.BottomSheetDefaults

/**
 * Composes the auth flow, error dialog, three sheets and main UI on every recomposition; each
 * sheet decides for itself whether it is visible through its own SheetState.
 */
@Composable
fun LoyaltyScreen(
    viewModel: LoyaltyViewModel = hiltViewModel(),
    showNavigationBtn: Boolean = false,
    showCloseIcon: Boolean = true,
    onNavigationBackAction: () -> Unit,
    onMenuNavigation: () -> Unit
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState().value
    val hasError = remember {
        mutableStateOf<String>("")
    }
    // Holds the gift the redeem sheet shows; it starts as a default Gift() until discoverRedeem
    // fills it from the rewards list.
    val gift = remember {
        mutableStateOf(Gift())
    }
    val scope = rememberCoroutineScope()
    val redeemGiftState = rememberCollapsibleState()
    val redeemSuccessState = rememberCollapsibleState()
    val redeemMessage = remember {
        mutableStateOf<String>("")
    }
    val startOrderState = rememberCollapsibleState()
    // discoverRedeemGift sets this to true when the token is inactive, and it reaches
    // PrepareAuthScreens as signUpSuccess; backing out of the auth flow sets it to false again.
    val authScreenRestart = remember {
        mutableStateOf(false)
    }

    // Checked on each recomposition; every auth success path only calls initData, which reloads
    // the contact.
    if (viewModel.isLoggedIn().not()) {
        PrepareAuthScreens(
            false,
            signUpSuccess = authScreenRestart.value,
            onSignInSuccess = { initData(viewModel) },
            onSignUpSuccess = { initData(viewModel) },
            onSignUpSuccessAutoLogin = { initData(viewModel) },
            isOtp = viewModel.config.hasOtp,
            onNavigationBack = { authScreenRestart.value = false }
        )
    }

    val uiEvent = viewModel.uiEvent
    // Keyed on the event flow, so collection starts once and keeps running until this composable
    // leaves the composition or the flow changes; an Error with a null message becomes an empty
    // string.
    LaunchedEffect(uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is LoyaltyViewModel.LoyaltyViewEvent.Error -> {
                        hasError.value = event.message ?: ""
                    }
                }
            }
        }
    }

    // The dialog stays up while a message is held; OK clears it, and Cancel does nothing because
    // there is no negative button.
    if (hasError.value != "") {
        ConfirmDialog(
            message = hasError.value,
            positiveText = StringResources.getString(context, "title_ok"), negativeText = null, title = null,
            color = viewModel.appColor,
            onYesClicked = {
                hasError.value = ""
            },
            onNoClicked = {}
        )
        // Runs during composition for as long as the dialog is showing, so the response is cleared
        // again on each recomposition.
        uiState.response = null
    }

    RedeemSheet(
        state = redeemGiftState,
        gift = gift.value,
        onSuccessRedeemGift = {
            scope.launch {
                // These run in order inside one coroutine, so the success sheet opens only after
                // the redeem sheet has finished hiding.
                redeemMessage.value = it
                redeemGiftState.hide()
                redeemSuccessState.show()
            }
            viewModel.getRewards()
        },
        onCancelRedeemAction = {
            scope.launch {
                redeemGiftState.hide()
            }
        }
    )

    // Both actions are no-ops, so the success sheet only closes through its own SheetState.
    RedeemSuccessSheet(
        state = redeemSuccessState,
        appColor = viewModel.appColor,
        message = redeemMessage.value,
        onCancelAction = {},
        onAcceptAction = {}
    )

    StartOrderSheet(
        state = startOrderState,
        onMenuNavigation = {
            scope.launch {
                startOrderState.hide()
            }
            onMenuNavigation()
        },
        onNavigationBackAction = {
            scope.launch {
                startOrderState.hide()
            }
        }
    )

    // Arguments are positional: the first lambda receives a gift id and the second a token-active
    // flag, which select the redeem sheet or the start-order flow.
    LoyaltyScreenUI(
        Modifier,
        viewModel.appColor,
        uiState,
        viewModel.config,
        viewModel.userController.user.value,
        showNavigationBtn,
        showCloseIcon,
        { giftId ->
            discoverRedeem(
                giftList = uiState.rewards,
                sheetState = redeemGiftState,
                selectedId = giftId,
                gift = gift,
                viewModel = viewModel,
                scope = scope
            )
        },
        { result ->
            discoverRedeemGift(
                sheetState = startOrderState,
                authScreenRestart = authScreenRestart,
                isTokenActive = result,
                scope = scope
            )
        },
        onNavigationBackAction
    )
}

/**
 * Only reloads the contact; rewards are not refreshed here.
 */
private fun initData(viewModel: LoyaltyViewModel) {
    viewModel.getContact()
}

// Logged-in users get the start-order sheet; everyone else is sent through the auth flow.
private fun discoverRedeemGift(
    sheetState: SheetState,
    authScreenRestart: MutableState<Boolean>,
    isTokenActive: Boolean,
    scope: CoroutineScope
) {
    // For example, a false flag shows no sheet at all and only sets authScreenRestart to true.
    if (isTokenActive) {
        scope.launch { sheetState.show() }
    } else {
        authScreenRestart.value = true
    }
}

// Loads the selected gift (if found) into the redeem sheet and opens it.
private fun discoverRedeem(
    giftList: RewardsResponse?,
    sheetState: SheetState,
    selectedId: Int,
    gift: MutableState<Gift>,
    viewModel: LoyaltyViewModel,
    scope: CoroutineScope
) {
    // Takes the first gift with a matching id; a null list or no match keeps the previous gift,
    // and the sheet still opens below.
    val item = giftList?.gifts?.find { it.id == selectedId }
    if (item != null) {
        gift.value = gift.value.copy(
            id = item.id,
            title = item.title,
            description = item.description,
            lp = item.lp,
            quantity = item.quantity,
            fileUrl = item.fileUrl?.takeIf { it.isNotBlank() } ?: viewModel.config.defaultPhoto ?: ""
        )
    }
    scope.launch {
        sheetState.show()
    }
}

/**
 * The content is empty when gift is null; LoyaltyScreen always passes gift.value, which starts as
 * a default Gift().
 */
@Composable
private fun RedeemSheet(
    state: SheetState,
    gift: Gift?,
    onSuccessRedeemGift: (String) -> Unit,
    onCancelRedeemAction: () -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        backgroundColor = Color.Transparent,
        shape = BottomSheetDefaults.shape,
        content = {
            gift?.let {
                RedeemScreen(
                    state = state,
                    gift = it,
                    onSuccessRedeemGift = onSuccessRedeemGift,
                    onCancelRedeemAction = onCancelRedeemAction
                )
            }
        }
    )
}

/**
 * Wraps RedeemSuccessScreenUI in a transparent bottom sheet that uses the shared sheet shape and
 * passes the message and actions through unchanged.
 */
@Composable
private fun RedeemSuccessSheet(
    state: SheetState,
    appColor: Color,
    message: String,
    onCancelAction: () -> Unit,
    onAcceptAction: () -> Unit,
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        backgroundColor = Color.Transparent,
        shape = BottomSheetDefaults.shape,
        content = {
            RedeemSuccessScreenUI(
                state = state,
                appColor = appColor,
                message = message,
                onCancelAction = onCancelAction,
                onAcceptAction = onAcceptAction
            )
        }
    )
}

/**
 * Wraps StartOrderSheetScreen in the same transparent bottom sheet; the callbacks passed in decide
 * whether the sheet hides and whether navigation to the menu happens.
 */
@Composable
private fun StartOrderSheet(
    state: SheetState,
    onMenuNavigation: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = Modifier,
        backgroundColor = Color.Transparent,
        shape = BottomSheetDefaults.shape,
        content = {
            StartOrderSheetScreen(
                state = state,
                onMenuNavigation = onMenuNavigation,
                onNavigationBackAction = onNavigationBackAction
            )
        }
    )
}
