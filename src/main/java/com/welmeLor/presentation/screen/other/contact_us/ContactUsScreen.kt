/*
 * Shows the contact-us form inside a bottom sheet and connects ContactUsViewModel state and events
 * to ContactUsScreenUI. When the sheet starts expanding and no stores are loaded, it asks the view
 * model for stores and complaint types. The form appears only after stores exist. A non-null data
 * value after a send runs the success callback and collapses the sheet. Error events fill a local
 * string that drives a confirm dialog.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import localization.StringResources
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import ui.sheet.SheetValue

@Composable
fun ContactUsScreen(
    modifier: Modifier = Modifier,
    viewModel: ContactUsViewModel = hiltViewModel(),
    state: SheetState,
    onNavigationBackAction:()->Unit,
    onSendContactUsSuccess: () -> Unit,
) {
    val context= LocalContext.current;
    val viewState = viewModel.uiState.collectAsState().value
    // An empty string means no error; any other text shows the dialog, and either button resets it
    // to empty.
    val hasError: MutableState<String> = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Load stores and complaint types once the sheet starts expanding
    if (state.animationPhase == SheetValue.Expanding && viewState.stores == null) {
        viewModel.getStores()
        viewModel.getComplainTypes()
    }

    LaunchedEffect(viewState){
        if (viewState.data != null) {
            onSendContactUsSuccess()
           // Collapsing runs in the remembered scope, so it is not cancelled if this effect
           // restarts for a new viewState.
           scope.launch { state.collapse() }
        }
        viewState.data=null
    }

    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // A null error message becomes an empty string, which shows no dialog.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ContactUsViewModel.ContactUsViewEvent.Error-> hasError.value = event.message ?:""
                }
            }
        }
    }

    /*
        error dialog show
    */
    if (hasError.value != "") {
        confirmDialog(
            message = hasError.value,
            okTitle = StringResources.getString(context, "title_ok"),
            color=viewModel.appColor,
            dismiss = {
                hasError.value = ""
            },
            ok = { hasError.value = "" })
        viewState.data=null
    }


    // Nothing renders until the stores have been loaded.
    if (viewState.stores!=null ) {
        ContactUsScreenUI(
            modifier = modifier,
            viewState = viewState,
            state = state,
            user = viewModel.userController.user.value,
            config = viewModel.config,
            onSendMessageAction ={ viewModel.contactUs(it) },
            onNavigationBackAction = onNavigationBackAction
        )
    }
}
