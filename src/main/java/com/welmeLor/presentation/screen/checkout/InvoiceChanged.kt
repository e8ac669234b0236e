/*
 * Marks the invoice as valid and places a new Invoice built from the eight text fields into
 * viewState.data.
 */
package com.welmeLor.presentation.screen.checkout

import com.welmeLor.data.model.objects.invoice.Invoice
import result.ApiResult
import androidx.compose.runtime.MutableState

class InvoiceChanged(
    private val isInvoiceValid: MutableState<Boolean>,
    private val viewState: ApiResult
): (String, String, String, String, String, String, String, String) -> Unit {
    override fun invoke(
        companyName: String,
        vatNo: String,
        taxDept: String,
        profession: String,
        streetName: String,
        streetNumber: String,
        city: String,
        poCode: String
    ) {
        // This is set to true on every change, and InvoiceInvalid sets it back to false.
        isInvoiceValid.value = true
        // Arguments are passed by position, so the lambda's parameter order must match the order
        // of Invoice's constructor.
        viewState.data = Invoice(
            companyName,
            vatNo,
            taxDept,
            profession,
            streetName,
            streetNumber,
            city,
            poCode
        ).copy()
    }
}
