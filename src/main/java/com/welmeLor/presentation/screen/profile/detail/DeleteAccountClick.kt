/*
 * Remembers a lambda forwarding to onDeleteAction. Having no keys, it keeps the first callback
 * passed.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun DeleteAccountClick(onDeleteAction: () -> Unit): () -> Unit {
    return remember { { onDeleteAction() } }
}
