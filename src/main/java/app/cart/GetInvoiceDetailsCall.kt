/*
 * Sends a VatRequest to menuApiService.getInvoiceDetails when invoked and returns its result.
 */
package app.cart

import com.welmeLor.data.model.requests.invoice.VatRequest

class GetInvoiceDetailsCall(private val repository: CartRepository, private val request: VatRequest) {
    suspend operator fun invoke() = repository.menuApiService.getInvoiceDetails(request)

}
