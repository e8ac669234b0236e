/*
 * Handles each edit of the name field by storing the text and flagging an error when it is blank
 * or when CheckoutUiUtils.isNumeric accepts it.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState
import app.ui.CheckoutUiUtils

internal class NameChanged(
    private val nameDelegate: MutableState<String>,
    private val fullNameErrorDelegate: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        nameDelegate.value = it
        fullNameErrorDelegate.value = it.isBlank() || CheckoutUiUtils.isNumeric(it)
    }
}
