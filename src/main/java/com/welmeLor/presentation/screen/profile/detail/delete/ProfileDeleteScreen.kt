/*
 * Shows the profile deletion UI and asks for a yes/no confirmation before any deletion is
 * reported. The UI's delete callback stores the chosen id and opens the dialog. Confirming passes
 * that stored id to onDeleteAction, declining calls onCancelAction, and both close the dialog.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import components.dialogBox
import localization.StringResources.getString
import ui.sheet.SheetState

@Composable
fun ProfileDeleteScreen(
    deleteProfileVM: ProfileDeleteViewModel = hiltViewModel(),
    state: SheetState? = null,
    onDeleteAction: ((String?) -> Unit),
    onCancelAction: (() -> Unit),
) {
    val context = LocalContext.current
    // Each new uiState emission recomposes the screen with the latest value.
    val profileUiState by deleteProfileVM.uiState.collectAsState()

    // Falls back to an unspecified color when the config has no style color
    val themeColor: Color = deleteProfileVM.config.styles?.color?.run {
        Color(android.graphics.Color.parseColor(this))
    } ?: Color.Unspecified

    // The remembered flag survives recomposition and is the only thing deciding whether the dialog
    // is composed.
    var openAlertDialog by remember { mutableStateOf(false) }
    // Holds the id between the UI's delete tap and the dialog's yes click, which reads it later.
    var profileId: String? by remember { mutableStateOf(null) }

    if (openAlertDialog) {
        // The dialog and the UI share one theme color.
        getString(context, "account_delete_confirmation").dialogBox(
            yesButtonText = getString(context, "title_yes"),
            noButtonText = getString(context, "title_no"),
            themeColor = themeColor,
            onYesClicked = {
                openAlertDialog = false
                onDeleteAction(profileId)
            },
            onNoClicked = {
                openAlertDialog = false
                onCancelAction()
            }
        )
    }

    // The UI stays composed while the dialog is open.
    ProfileDeleteScreenUI(
        modifier = Modifier,
        state = state,
        appColor = themeColor,
        viewState = profileUiState,
        userController = deleteProfileVM.userController,
        onDeleteAction = { id: String? ->
            profileId = id
            openAlertDialog = true
        },
    )
}
