/*
 * Two previews render the thank-you UI with the primary color and a no-op cancel; both pass
 * identical arguments.
 */
package com.welmeLor.presentation.screen.other.contact_us.thank_you

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ui.AppColors

@Preview
@Composable
fun ContactUsThanksScreenPreviewsUIDefault() {
    ContactUsThanksScreenUI(appColor = AppColors.primary, onCancelAction = {})
}

@Preview
@Composable
fun ContactUsThanksScreenPreviewsDark() {
    ContactUsThanksScreenUI(appColor = AppColors.primary, onCancelAction = {})
}
