/*
 * Builds the email field's trailing clear button by pairing EmailClearAction as the click handler
 * with EmailClearIcon as its content. Both get the same state holders, so a click resets the text
 * and error flag, and the icon's tint then follows.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class EmailTrailingIcon(
    private val emailDelegate: MutableState<String>,
    private val emailErrorDelegate: MutableState<Boolean>,
    private val modifier: Modifier,
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = remember(emailDelegate, emailErrorDelegate) {
                EmailClearAction(
                    emailDelegate,
                    emailErrorDelegate,
                )
            },

            content = EmailClearIcon(
                modifier = modifier,
                emailErrorDelegate = emailErrorDelegate,
            ),

            )
    }
}
