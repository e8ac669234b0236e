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
    // Default view state, no user profile and an empty config; every callback is a no-op, so taps
    // do nothing here.
    ProfileDetailScreenUI(
        modifier = Modifier,
        backgroundColor = AppColors.background,
        viewState = ProfileViewState(),
        userProfile = null,
        configResponse = ConfigResponse(),
        selectedCountry = remember { mutableStateOf(Country()) },
        onTriggerEvent = {},
        onSaveClick = { _, _, _, _ -> },
        navigateBack = {},
        navigateToEditProfile = {}
    )
}
