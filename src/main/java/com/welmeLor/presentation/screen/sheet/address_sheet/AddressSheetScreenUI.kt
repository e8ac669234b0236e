package com.welmeLor.presentation.screen.sheet.address_sheet

import address.AddressViewState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.ComposeComponents
import buttons.AddBottomButton
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import loading.LoadingOverlay
import localization.StringResources
import theme.appColors
import theme.appDimens
import theme.appTypography
import ui.sheet.SheetState

/**
 * The address sheet of the start-order flow (AddressSheetScreen draws it): the signed-in user's
 * delivery addresses as the stores' delivery schedule lists them
 * ([com.welmeLor.data.model.responses.schedule.StoresScheduleResponse.getAddresses], so each one
 * carries its delivery store and whether that store is open). Tapping an address picks it; the
 * button under the list adds a new one on the map; the header's close button goes back. Nothing is
 * listed until the schedule has loaded.
 */
@Composable
fun AddressSheetScreenUI(
    modifier: Modifier = Modifier,
    user: User?,
    uiState: AddressViewState,
    state: SheetState,
    primaryColor: Color,
    onAddressAction: (Address) -> Unit,
    onBack: () -> Unit,
    onAddAddress: () -> Unit,
) {
    val context = LocalContext.current
    val addresses = uiState.storesWithScheduleResponse?.getAddresses(user).orEmpty()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().sheetBackground)
            .padding(horizontal = appDimens().spacingMedium)
    ) {
        BaseSheetHeader(
            state = state,
            text = StringResources.getString(context, "select_address_mobile"),
            onCloseScreen = onBack
        )
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(addresses) { address ->
                Text(
                    text = address.orderNowAddress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAddressAction(address) }
                        .padding(vertical = appDimens().spacingMedium),
                    color = appColors().textPrimary,
                    style = appTypography().body
                )
                ComposeComponents.Divider(Modifier.fillMaxWidth())
            }
        }
        AddBottomButton(
            modifier = Modifier.padding(vertical = appDimens().spacingSmall),
            color = primaryColor,
            text = StringResources.getString(context, "title_new_address"),
            onClick = onAddAddress
        )
        LoadingOverlay(modifier = Modifier.fillMaxWidth(), isLoading = uiState.isLoading, color = primaryColor)
    }
}
