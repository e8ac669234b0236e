package com.welmeLor.presentation.screen.profile.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import result.AddressDeleteResult as AddressesScreenState
import ui.AppColors

@Composable
fun AddressesScreenPreviewSecond() {
        SavedStateHandle()
        val user = User(
            arrayListOf<Address>(
                Address("TEST compose", "TEST compose", "TEST compose", "TEST compose"),
                Address("TEST compose"),
            )
        )

        // Shown with a two-address user and default state; the four callbacks are empty
        // lambdas, so user actions on this preview change nothing.
        AddressesScreenUI(
            Modifier,
            AppColors.MainColor,
            AddressesScreenState(),
            user,
            {},
            {},
            {},
            {},
        )

}
