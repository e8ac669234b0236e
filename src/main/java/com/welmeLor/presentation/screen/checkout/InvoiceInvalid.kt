/*
 * Sets the shared invoice flag to false, which InvoiceValid and InvoiceChanged set back to true.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableState

class InvoiceInvalid(private val isInvoiceValid: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        isInvoiceValid.value = false
    }
}
