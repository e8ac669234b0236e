/*
 * Shows OtpEmailErrorScreenUI while loading, using AppColors.defaultColor, null sheet options and
 * no view model.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import state.OtpErrorViewState as ViewState
import ui.AppColors

@Composable
internal fun OtpEmailErrorScreenUIContent2() {
  // Both callbacks are no-ops, and remember gives them a stable identity across recompositions.
  val onReopenAuth = remember { { it: Boolean ->  } }
  val onBackPressed = remember { { } }
  OtpEmailErrorScreenUI(Modifier, ViewState(isLoading = true), null, onReopenAuth, AppColors.defaultColor, onBackPressed)
}
