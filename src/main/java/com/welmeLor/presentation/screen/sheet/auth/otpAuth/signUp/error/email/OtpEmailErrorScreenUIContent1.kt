/*
 * Renders OtpEmailErrorScreenUI in its loading state with default colors, no sheet options and no
 * view model.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import state.OtpErrorViewState as ViewState
import ui.AppColors

@Composable
internal fun OtpEmailErrorScreenUIContent1() {
  // Both callbacks do nothing, and remember keeps the same instances across recompositions.
  val onReopenAuth = remember { { it: Boolean ->  } }
  val onBackPressed = remember { { } }
  OtpEmailErrorScreenUI(Modifier, ViewState(isLoading = true), null, onReopenAuth, AppColors.defaultColor, onBackPressed)
}
