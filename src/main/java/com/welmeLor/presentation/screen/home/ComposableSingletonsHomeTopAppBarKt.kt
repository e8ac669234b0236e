/*
 * Holds one static JVM-field composable lambda that renders HomeTopAppBarContent without
 * arguments.
 */
package com.welmeLor.presentation.screen.home

import androidx.compose.runtime.Composable

object ComposableSingletonsHomeTopAppBarKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HomeTopAppBarContent()
    }
}
