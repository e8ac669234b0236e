/*
 * Collects the receipt type and, for invoices, eight company fields, and keeps the caller informed
 * through `report()`. Every field edit, radio choice or new `invoice` value runs `report()`, which
 * sends the trimmed details and then exactly one of `onValid` or `onInvalid`. A VAT lookup only
 * calls `validateVatNumber`, and its answer is expected back as a new `invoice`, which refills the
 * fields.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import com.welmeLor.data.model.objects.invoice.Invoice
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import theme.appDimens
import user.UserController

/**
 * Receipt or company invoice. For an invoice the company's details are asked (the VAT number can
 * be looked up, which fills the rest from [invoice]); each change reports the details in the
 * Invoice's order, then onValid when all are given, onInvalid when one is missing. A receipt is
 * always valid.
 */
@Composable
fun InvoiceSection(
    userController: UserController,
    modifier: Modifier,
    config: ConfigResponse,
    cart: CartState,
    invoice: Invoice?,
    onInvoiceChanged: (String, String, String, String, String, String, String, String) -> Unit,
    onValid: () -> Unit,
    onInvalid: () -> Unit,
    validateVatNumber: (vatNumber: String) -> Unit,
) {
    // The context is used to look up every label and field name through its string key.
    val context = LocalContext.current
    // This is read from the cart only on first composition. Afterwards only the radio buttons
    // change it, and they also write it back to the cart.
    val isInvoice = remember { mutableStateOf(cart.receiptFormat == "invoice") }
    // The order matches both the Invoice fields and `onInvoiceChanged`'s parameters. Index 1 is
    // the VAT number that the lookup button sends.
    val keys = listOf("company_name", "vat_number", "tax_office", "profession", "street", "street_number", "city", "postcode")
    // There is one remembered text state per key, so typed values survive recomposition and
    // switching to receipt and back.
    val fields = remember { keys.map { mutableStateOf("") } }
    fun report() {
        // Trimming means a field holding only spaces counts as missing.
        val values = fields.map { it.value.trim() }
        // In invoice mode, a blank postcode is still reported, as "" in the last place, and then
        // `onInvalid` is called.
        if (isInvoice.value) onInvoiceChanged(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7])
        // In receipt mode no details are sent and the form is always valid.
        if (!isInvoice.value || values.all { it.isNotEmpty() }) onValid() else onInvalid()
    }
    // This runs once on entry and again whenever `invoice` changes. A null value leaves the typed
    // fields as they are, and null members become "".
    LaunchedEffect(invoice) {
        invoice?.let {
            listOf(it.companyName, it.vatNo, it.taxDept, it.profession, it.streetName, it.streetNumber, it.city, it.poCode)
                .forEachIndexed { index, value -> fields[index].value = value ?: "" }
        }
        // Calling `report()` even without an invoice gives the caller the initial validity as soon
        // as the section appears.
        report()
    }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "receipt_type"))
        listOf("receipt", "invoice").forEach { format ->
            Row(Modifier.padding(horizontal = appDimens().paddingMedium), verticalAlignment = Alignment.CenterVertically) {
                // The selection is read straight from the cart, not from `isInvoice`.
                RadioButton(selected = cart.receiptFormat == format, onClick = {
                    cart.receiptFormat = format
                    isInvoice.value = format == "invoice"
                    report()
                })
                Text(StringResources.getString(context, format))
            }
        }
        // The fields and the lookup appear only for an invoice. Their contents are kept while a
        // receipt is chosen.
        if (isInvoice.value) {
            keys.forEachIndexed { index, key ->
                OutlinedTextField(
                    value = fields[index].value,
                    onValueChange = { fields[index].value = it; report() },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium),
                    label = { Text(StringResources.getString(context, key)) },
                    singleLine = true
                )
            }
            // The trimmed VAT number is sent to `validateVatNumber`.
            TextButton(onClick = { validateVatNumber(fields[1].value.trim()) }) {
                Text(StringResources.getString(context, "check_vat_number"))
            }
        }
    }
}
