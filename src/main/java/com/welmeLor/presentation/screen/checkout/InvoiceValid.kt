/*
 * Sets the shared invoice flag to true without changing the stored invoice data.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableState

class InvoiceValid(private val isInvoiceValid: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        isInvoiceValid.value = true
    }
}
