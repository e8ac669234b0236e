/*
 * Builds the full-name field's trailing clear button by pairing FullNameClearAction as the click
 * handler with FullNameClearIcon as its content. Sharing the same holders means a click empties
 * the name and clears the error, and the icon's tint updates to match.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class FullNameTrailingIcon(
    private val nameDelegate: MutableState<String>,
    private val fullNameErrorDelegate: MutableState<Boolean>,
    private val modifier: Modifier,
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = remember(nameDelegate, fullNameErrorDelegate) {
                FullNameClearAction(
                    nameDelegate,
                    fullNameErrorDelegate,
                )
            },

            content = FullNameClearIcon(
                modifier = modifier,
                fullNameErrorDelegate = fullNameErrorDelegate,
            ),

            )
    }
}
