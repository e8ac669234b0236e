package com.welmeLor.presentation.screen.profile.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardsstate.CardViewState
import ui.AppColors

// Preview content with the default state
val CardsScreenLambda1: @Composable () -> Unit = {
    CardsScreenUI(
        modifier = Modifier,
        appColor = AppColors.primary,
        viewState = CardViewState(),
        onAddCardAction = {},
        onNavigationBackAction = {},
        onDeleteCardAction = {}
    )
}
