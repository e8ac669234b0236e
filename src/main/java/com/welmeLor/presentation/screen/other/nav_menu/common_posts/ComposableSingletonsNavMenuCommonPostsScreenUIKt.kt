/*
 * Holds two stored composable lambdas, and each one renders NavMenuCommonPostsScreenUI with a
 * plain Modifier, no children, the default app color and a back action that does nothing.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors

internal object ComposableSingletonsNavMenuCommonPostsScreenUIKt {

    /**
     * The empty trailing lambda is passed by position as the fourth argument, after the named
     * ones.
     */
    val lambda_1: @Composable (() -> Unit) =
        { NavMenuCommonPostsScreenUI(
            modifier = Modifier,
            children = null,
            appColor = AppColors.defaultAppColor,
            {}) }

    /**
     * Same as lambda_1, and passing null children means the screen UI's children parameter must be
     * nullable.
     */
    val lambda_2: @Composable (() -> Unit) =
        { NavMenuCommonPostsScreenUI(
            modifier = Modifier,
            children = null,
            appColor = AppColors.defaultAppColor,
            {}) }

}
