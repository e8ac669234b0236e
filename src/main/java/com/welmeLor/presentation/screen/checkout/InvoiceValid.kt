package com.welmeLor.presentation.screen.checkout

import Y.e0_2

class InvoiceValid(private val isInvoiceValid: e0_2<Boolean>): () -> Unit {
    override fun invoke() {
        // Sets the flag without touching viewState.data.
        isInvoiceValid.value = true
    }
}
