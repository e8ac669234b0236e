package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ui.AppColors
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import theme.AppTheme

/**
 * Composable for the button that clears the phone number.
 *
 * @param phone State for the phone number text field.
 * @param phoneError State indicating whether there is an error with the phone number.
 * @param modifier Modifier for customizing the appearance.
 */
private class PhoneClearDialog(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>,
    private val modifier: Modifier
) : @Composable () -> Unit {
    /**
     * The icon tint reads phoneError, so after a clear the close icon switches to the error colour
     * on recomposition.
     */
    @Composable
    override fun invoke() {
        // Clearing also raises the error flag, so an empty number counts as invalid until a change
        // handler validates new input.
        IconButton(
            onClick = { phone.value = ""; phoneError.value = true },
            content = {
                ComposeComponents.IconResource(
                    modifier = modifier,
                    icon = R.drawable.close,
                    contentDescription = "clear",
                    tint = (
                        if (phoneError.value) AppColors.error else AppColors.textColor(
                            AppTheme.colors
                        )
                    )
                )
            }
        )
    }
}
