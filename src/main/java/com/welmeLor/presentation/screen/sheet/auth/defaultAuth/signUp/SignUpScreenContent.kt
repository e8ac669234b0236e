package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.config.ConfigResponse
import app.signup.state.SignUpViewState

// Sign-up screen content with empty callbacks and a default config
internal val SignUpScreenContent: @Composable () -> Unit = {
    SignUpScreenUI(
        modifier = Modifier,
        uiState = SignUpViewState(isLoading = false),
        config = ConfigResponse(),
        onSignUpAction = { },
        onSocialAction = { },
        onSignInAction = { },
        logo = "",
        onNavigationBack = { },
    )
}
