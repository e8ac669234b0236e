/*
 * Holds two stored composable lambdas. Each renders ProfileScreenUI with the primary color, no
 * profile data and empty callbacks.
 */
package com.welmeLor.presentation.screen.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors

object ComposableSingletonsProfileScreenUI {
  internal val lambda_1: @Composable () -> Unit = {
    ProfileScreenUI(Modifier, AppColors.primaryColor, null, {}, {})
  }

  internal val lambda_2: @Composable () -> Unit = {
    ProfileScreenUI(Modifier, AppColors.primaryColor, null, {}, {})
  }
}
