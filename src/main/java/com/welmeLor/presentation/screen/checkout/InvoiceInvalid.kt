package com.welmeLor.presentation.screen.checkout

import Y.e0_2

class InvoiceInvalid(private val isInvoiceValid: e0_2<Boolean>): () -> Unit {
    override fun invoke() {
        // Stays false until InvoiceChanged or InvoiceValid runs.
        isInvoiceValid.value = false
    }
}
