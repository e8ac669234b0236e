/*
 * Composable icon button that toggles a shared password-visibility state and shows the matching
 * icon, tinted by the error state.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState as ValueState

/**
 * Composableのアイコンボタンです。
 **/
@Composable
fun PasswordVisibilityButton(
    passwordVisibility: ValueState<Boolean>,
    isPassWordError: ValueState<Boolean>
) {
    // remember with no keys keeps the first toggle across recompositions, bound to the state
    // object given on first composition.
    val onClick = remember {
        //パスワード表示状態の変更
        PasswordVisibilityToggle(passwordVisibility)
    }

    IconButton(onClick) {
        //表示・非表示アイコン
        PasswordVisibilityIcon(passwordVisibility, isPassWordError)
    }
}
