/*
 * Renders AddressesScreenUI once with fixed sample inputs, so the screen can be shown without live
 * data.
 */
package com.welmeLor.presentation.screen.profile.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import result.AddressDeleteResult as AddressesScreenState
import ui.AppColors

@Composable
fun AddressesScreenPreviewFirst() {
        // Passes a user with one address and a default-constructed state; all four callbacks are
        // empty lambdas, so taps on this preview do nothing.
        AddressesScreenUI(
            Modifier,
            AppColors.MainColor,
            AddressesScreenState(),
            User(listOf(Address("TEST compose"))),
            {},
            {},
            {},
            {},
        )

}
