package result

import com.welmeLor.data.model.objects.invoice.Invoice
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.objects.user.cards.CardResponse
import com.welmeLor.data.model.objects.user.cards.PaymentMethodWithCards
import state.ViewState

/**
 * State of the checkout screen: loading and purchasing flags, the store's payment methods (one
 * preselected), the saved cards and the invoice details found for a VAT number.
 */
data class ApiResult(
    val isLoading: Boolean = false,
    val isPurchasing: Boolean = false,
    val paymentMethods: List<PaymentMethod>? = null,
    val card: CardResponse? = null,
    val paymentMethodWithCards: PaymentMethodWithCards? = null,
    val invoice: Invoice? = null,
) : ViewState {
    /** The invoice details typed into the checkout form. */
    var data: Invoice? = null

    /** Keeps the checkout form's invoice details, in the Invoice's order. */
    fun updateInvoice(companyName: String, vatNo: String, taxDept: String, profession: String,
                      streetName: String, streetNumber: String, city: String, poCode: String) {
        data = Invoice(companyName, vatNo, taxDept, profession, streetName, streetNumber, city, poCode)
    }
}
