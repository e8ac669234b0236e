/*
 * Stores two composable lambdas that each render MenuScreenUI with a new MenuWrapper every time
 * they run.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper

internal object ComposableSingletonsMenuScreenUIKt {
  internal val lambda_1: @Composable () -> Unit = {
    MenuScreenUI(MenuWrapper())
  }

  /**
   * Its body is the same as lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
    MenuScreenUI(MenuWrapper())
  }
}
