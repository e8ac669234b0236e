/*
 * Holds two composable lambdas as reassignable JVM fields, each drawing BottomSheetDragHandle with
 * no arguments.
 */
package com.welmeLor.presentation.screen.sheet.base

import androidx.compose.runtime.Composable

object ComposableSingletonsBaseBottomSheetKt {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    @JvmField
    var lambda2: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
