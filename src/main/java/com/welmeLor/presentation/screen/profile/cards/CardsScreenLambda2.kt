package com.welmeLor.presentation.screen.profile.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardsstate.CardViewState
import ui.AppColors

// Preview content with the first state flag set
val CardsScreenLambda2: @Composable () -> Unit = {
    CardsScreenUI(
        modifier = Modifier,
        appColor = AppColors.primary,
        viewState = CardViewState(true),
        onAddCardAction = {},
        onNavigationBackAction = {},
        onDeleteCardAction = {}
    )
}
