/*
 * Renders the profile detail screen and runs its dialogs and bottom sheets from the view model's
 * state and one-off events. An edit from ProfileDetailScreenUI is held in pendingRequest.
 * Depending on the config, it is then saved directly, saved after an email-change confirmation, or
 * routed through the email and phone OTP sheets, whose success callbacks finish the save. Account
 * deletion follows the same split between OTP verification and a direct delete. Remembered
 * MutableState flags decide which single-purpose dialog is shown on each recomposition.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.facebook.login.LoginManager
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpEmailVerificationSheet
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpPhoneVerificationSheet
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel.ProfileViewEvent
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import dialog.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringResources
import androidx.compose.ui.graphics.Color as ComposeColor
import social.SignInProvider
import ui.sheet.SheetState
import app.profile.ProfileViewState
import theme.LocalAppColors
import state.rememberSheetState

@Composable
public fun ProfileDetailScreen(viewModel: ProfileDetailViewModel = hiltViewModel(), onNavigationBackAction: () -> Unit, onLogOutAction: () -> Unit) {
    val context: Context = LocalContext.current
    // A snapshot of the current state object. Assigning viewState.data below changes that object
    // rather than this local, which is what keeps dialogs from reopening.
    var viewState: ProfileViewState = viewModel.uiState.collectAsState().value
    // Color.parseColor throws on an unparseable configured color; only a missing color falls back
    // to black.
    val color: Long = viewModel.config.styles?.color?.let { ComposeColor(Color.parseColor(it)).value.toLong() } ?: ComposeColor.Black.value.toLong()
    // An empty message hides the error dialog, so an Error event with a null message shows
    // nothing.
    var errorMessage: MutableState<String> = remember { mutableStateOf("") }
    var showLogoutDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Raises the account-deleted dialog once the view model reports OnUserDeleted.
    var locationState: MutableState<Boolean> = remember { mutableStateOf(false) }
    var showEmailDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    var showSuccessDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The edited profile waiting for confirmation or OTP verification; callbacks clear it once it
    // has been submitted.
    var pendingRequest: MutableState<UserRequest?> = remember { mutableStateOf(null) }
    var deleteState: SheetState = rememberSheetState()
    var emailState: SheetState = rememberSheetState()
    var phoneState: SheetState = rememberSheetState()
    var scope: CoroutineScope = rememberCoroutineScope()
    // True only when both email and phone changed, so the two OTP sheets run in sequence.
    var emailVerification: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Set when the email OTP succeeds in the two-step flow; the phone sheet saves the request only
    // after this is set.
    var smsVerification: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Starts from the config's default country for the stored user phone, and is replaced by the
    // country carried in OTP events.
    var selectedCountry: MutableState<Country> = remember { mutableStateOf(viewModel.config.getDefaultCountry(viewModel.userController.user.value?.getUserPhone())) }

    if (viewState.data != null && viewState.data!!.success) {
        showSuccessDialog.value = true
        // Clears the success payload on the held state object, so a later recomposition with the
        // same state does not raise this dialog again once it is confirmed.
        viewState.data = null
    }

    // Confirming reloads the contact data through getContact so the screen shows the saved values.
    if (showSuccessDialog.value) {
        ConfirmDialog(
            StringResources.getString(context, "message_data_changed"),
            StringResources.getString(context, "title_ok"),
            null,
            ComposeColor(color.toULong()),
            null,
            {
                showSuccessDialog.value = false
                viewModel.getContact()
            },
            {}
        )
    }

    // Keyed on the event flow instance, so collection restarts only if the view model exposes a
    // different flow.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ProfileViewEvent.Error -> {
                        errorMessage.value = event.message ?: ""
                    }
                    is ProfileViewEvent.OnUserDeleted -> {
                        // Closes the delete sheet and shows the account-deleted dialog, whose
                        // confirmation sends OnLogoutUser back through the view model.
                        scope.launch { deleteState.hide() }
                        locationState.value = true
                    }
                    is ProfileViewEvent.OnLogoutUser -> {
                        // Clears the local session only; unlike the logout dialog, this path does
                        // not sign out of the social provider.
                        viewModel.userController.setUser(null)
                        viewModel.clearTokens()
                        onLogOutAction()
                    }
                    is ProfileViewEvent.OtpEmailVerification -> {
                        selectedCountry.value = event.selectedCountry
                        scope.launch { emailState.expand() }
                    }
                    is ProfileViewEvent.OtpSmsVerification -> {
                        selectedCountry.value = event.selectedCountry
                        scope.launch { phoneState.expand() }
                    }
                }
            }
        }
    }

    if (showEmailDialog.value) {
        ConfirmDialog(
            StringResources.getString(context, "confirm_email_change_message"),
            StringResources.getString(context, "title_yes"),
            StringResources.getString(context, "title_no"),
            ComposeColor(color.toULong()),
            null,
            {
                // The only path that saves with hasChangedMail set to true: an email change
                // confirmed when OTP is off.
                pendingRequest.value?.let { updateCustomer(viewModel, it, true) }
                pendingRequest.value = null
                showEmailDialog.value = false
            },
            { showEmailDialog.value = false }
        )
    }

    if (locationState.value) {
        ConfirmDialog(
            StringResources.getString(context, "account_deleted_message"),
            StringResources.getString(context, "title_ok"),
            null,
            ComposeColor(color.toULong()),
            null,
            {
                locationState.value = false
                viewModel.onTriggerEvent(ProfileViewEvent.OnLogoutUser())
            },
            {}
        )
    }

    if (errorMessage.value != "") {
        ConfirmDialog(
            errorMessage.value,
            StringResources.getString(context, "title_ok"),
            null,
            ComposeColor(color.toULong()),
            null,
            { errorMessage.value = "" },
            {}
        )
        // Drops any success payload while the error is shown, so the success dialog cannot open on
        // top of it.
        viewState.data = null
    }

    if (showLogoutDialog.value) {
        ConfirmDialog(
            StringResources.getString(context, "title_log_out"),
            StringResources.getString(context, "title_ok"),
            StringResources.getString(context, "title_no"),
            ComposeColor(color.toULong()),
            null,
            {
                viewModel.userController.setUser(null)
                viewModel.clearTokens()
                // Sign out of the social provider the user logged in with
                scope.launch {
                    val socialController = viewModel.socialController
                    // Google clears Credential Manager state and Facebook logs out of
                    // Facebook; any other provider needs no provider sign-out.
                    when (socialController.provider) {
                        SignInProvider.GOOGLE -> {
                            val activity = StringResources.findActivity(context)
                            if (activity != null) {
                                // clearCredentialState suspends, which is why this runs inside
                                // scope.launch. If no activity can be found from the context, the
                                // clear is skipped.
                                CredentialManager.create(activity).clearCredentialState(ClearCredentialStateRequest())
                            }
                        }
                        SignInProvider.FACEBOOK -> LoginManager.getInstance().logOut()
                        else -> {}
                    }
                    // Leaves the screen only after the provider sign-out has completed.
                    onLogOutAction()
                }
                // The dialog closes at once, before the launched sign-out finishes.
                showLogoutDialog.value = false
            },
            { showLogoutDialog.value = false }
        )
        viewState.data = null
    }

    DeleteAccountSheet(
        state = deleteState,
        onDeleteAction = { reason ->
            if (reason != null) {
                // With OTP on, the chosen reason is not passed on. Deletion happens later through
                // deleteCustomer("") when the verified country allows it. Email-type users verify
                // by email and all others by phone. A null reason does nothing.
                if (viewModel.config.hasOtp) {
                    val user = viewModel.userController.user.value
                    if (user != null && user.isEmailType()) {
                        viewModel.sendEmail(selectedCountry.value, viewModel.userController.user.value?.email ?: "", true)
                    } else {
                        viewModel.sendPhone(selectedCountry.value, null, true)
                    }
                } else {
                    viewModel.deleteCustomer(reason)
                }
            }
        },
        onCancelAction = {}
    )

    OpenOtpPhoneVerificationSheet(
        state = phoneState,
        country = selectedCountry.value,
        onOtpSignInSuccess = {
            if (selectedCountry.value.couldDeleteCustomer == true) {
                viewModel.deleteCustomer("")
            }
            scope.launch { phoneState.hide() }
        },
        onVerificationSuccess = {
            if (emailVerification.value) {
                if (smsVerification.value) {
                    pendingRequest.value?.let { updateCustomer(viewModel, it, false) }
                    pendingRequest.value = null
                }
            } else {
                pendingRequest.value?.email = null
                // Example: isEmailChanged false and isPhoneChanged true give emailVerification
                // false, so sendPhone runs. On success the email is nulled, and updateProfile gets
                // the request with hasChangedMail false.
                pendingRequest.value?.let { updateCustomer(viewModel, it, false) }
                pendingRequest.value = null
            }
            scope.launch { phoneState.hide() }
        },
        onNavigationBack = {}
    )

    OpenOtpEmailVerificationSheet(
        state = emailState,
        country = selectedCountry.value,
        onOtpSignInSuccess = {
            if (selectedCountry.value.couldDeleteCustomer == true) {
                viewModel.deleteCustomer("")
            }
            scope.launch { emailState.hide() }
        },
        onVerificationSuccess = {
            if (emailVerification.value) {
                smsVerification.value = true
                viewModel.sendPhone(selectedCountry.value, pendingRequest.value?.mobile)
                scope.launch { emailState.hide() }
            } else {
                pendingRequest.value?.mobile = null
                pendingRequest.value?.let { updateCustomer(viewModel, it, false) }
                pendingRequest.value = null
            }
            scope.launch { emailState.hide() }
        },
        onNavigationBack = {}
    )

    ProfileDetailScreenUI(
        modifier = Modifier,
        color = color,
        state = viewState,
        userController = viewModel.userController,
        config = viewModel.config,
        selectedCountry = selectedCountry,
        onNavigationBackAction = onNavigationBackAction,
        onEmailCountrySelected = { request, country, isEmailChanged, isPhoneChanged ->
            pendingRequest.value = request
            if (viewModel.config.hasOtp) {
                // Both changed: verify the email first, the phone follows after it
                emailVerification.value = isEmailChanged && isPhoneChanged
                // Example: with both fields changed, only the email code is sent now; the phone
                // code follows from the email sheet's success callback.
                if (emailVerification.value) {
                    request.email?.let { viewModel.sendEmail(country, it) }
                } else {
                    // If neither field changed while OTP is on, no code is sent and pendingRequest
                    // stays set.
                    if (isEmailChanged) {
                        request.email?.let { viewModel.sendEmail(country, it) }
                    }
                    if (isPhoneChanged) {
                        viewModel.sendPhone(country, request.mobile)
                    }
                }
            } else if (isEmailChanged) {
                showEmailDialog.value = true
            } else {
                updateCustomer(viewModel, request, false)
            }
        },
        onDeleteAccount = { scope.launch { deleteState.expand() } },
        onLogOut = { showLogoutDialog.value = true }
    )
}


@Composable
public fun DeleteAccountSheet(modifier: Modifier = Modifier, state: SheetState, onDeleteAction: (String?) -> Unit, onCancelAction: () -> Unit) {
    // Hosts ProfileDeleteScreen in a bottom sheet using the theme's sheet background, and passes
    // the same state through so the content can act on the sheet.
    BaseBottomSheet(state, modifier, true, backgroundColor = LocalAppColors.current.sheetBackground) {
        ProfileDeleteScreen(state = state, onCancelAction = onCancelAction, onDeleteAction = onDeleteAction)
    }
}

/**
 * Forwards to updateProfile; hasChangedMail is true only on the confirmed-email path without OTP.
 */
private fun updateCustomer(viewModel: ProfileDetailViewModel, userRequest: UserRequest, hasChangedMail: Boolean) {
    viewModel.updateProfile(userRequest, hasChangedMail)
}
