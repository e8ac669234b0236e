package com.welmeLor.presentation.screen.menu

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import app.frame.FrameDispatch

/**
 * After [FrameDispatch.awaitNextFrame], hides the category UI if it is shown,
 * otherwise passes the back press on to the dispatcher; then clears the
 * back-press-handled flag.
 */
internal suspend fun closeCategoryOnBack(
    showCategoryUI: MutableState<Boolean>,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    backPressHandled: MutableState<Boolean>
) {
    // If cancelled while waiting, neither branch runs and the handled flag stays set.
    FrameDispatch.awaitNextFrame()
    if (!showCategoryUI.value) {
        // A null dispatcher drops the press, yet the flag below still clears.
        onBackPressedDispatcher?.onBackPressed()
    } else {
        showCategoryUI.value = false
    }
    backPressHandled.value = false
}
