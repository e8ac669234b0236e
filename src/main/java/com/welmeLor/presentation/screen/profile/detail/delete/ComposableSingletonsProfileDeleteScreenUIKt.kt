/*
 * Defines two preview lambdas that render ProfileDeleteScreenUI with a default ProfileViewState,
 * no user controller and a delete action that does nothing.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profile.ProfileViewState
import ui.AppColors

internal val profileDeleteScreenPreview: @Composable () -> Unit = {
    ProfileDeleteScreenUI(
        modifier = Modifier,
        appColor = AppColors.screenColor,
        viewState = ProfileViewState(),
        userController = null,
        onDeleteAction = { },
    )
}

/**
 * This passes the same arguments as the first preview, so both previews render the same screen.
 */
internal val profileDeleteScreenAltPreview: @Composable () -> Unit = {
    ProfileDeleteScreenUI(
        modifier = Modifier,
        appColor = AppColors.screenColor,
        viewState = ProfileViewState(),
        userController = null,
        onDeleteAction = { },
    )
}
