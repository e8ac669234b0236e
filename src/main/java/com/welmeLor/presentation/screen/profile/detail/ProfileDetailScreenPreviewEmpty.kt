/*
 * Renders ProfileDetailScreenUI in the Compose preview with a default ProfileViewState, an empty
 * ConfigResponse, a null userController and callbacks that do nothing, so the layout can be
 * checked without data.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.profile.ProfileViewState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import ui.AppColors

@Composable
@Preview
fun ProfileDetailScreenPreviewEmpty() {
    // selectedCountry is wrapped in remember, so the preview keeps one state holder across
    // recompositions. The four-argument email-country callback ignores every input.
    ProfileDetailScreenUI(
        modifier = Modifier,
        color = AppColors.background.value.toLong(),
        state = ProfileViewState(),
        userController = null,
        config = ConfigResponse(),
        selectedCountry = remember { mutableStateOf(Country()) },
        onNavigationBackAction = {},
        onEmailCountrySelected = { _, _, _, _ -> },
        onDeleteAccount = {},
        onLogOut = {}
    )
}
