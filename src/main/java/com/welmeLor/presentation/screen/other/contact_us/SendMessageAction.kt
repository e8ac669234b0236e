/*
 * Submit handler for the contact form. It re-checks every field at once, writes each result into
 * the error states the fields display, and forwards a ContactUsRequest only when all four checks
 * pass. The store and complaint type come from Ref holders filled by selection callbacks such as
 * ComplaintTypeSelected, and either may still be null.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.requests.contact_us.ContactUsRequest
import com.welmeLor.data.model.responses.contact_us.Types
import com.welmeLor.data.model.responses.stores.Store
import app.ui.CheckoutUiUtils
import kotlin.jvm.internal.Ref

internal class SendMessageAction(
    private val onSendMessageAction: (ContactUsRequest) -> Unit,
    private val selectedStore: Ref.ObjectRef<Store?>,
    private val selectedComplaintType: Ref.ObjectRef<Types?>,
    private val nameDelegate: MutableState<String>,
    private val fullNameErrorDelegate: MutableState<Boolean>,
    private val emailDelegate: MutableState<String>,
    private val emailErrorDelegate: MutableState<Boolean>,
    private val phoneDelegate: MutableState<String>,
    private val phoneErrorDelegate: MutableState<Boolean>,
    private val messageDelegate: MutableState<String>,
    private val messageErrorDelegate: MutableState<Boolean>,
    private val isContactTypeDelegate: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        fullNameErrorDelegate.value =
            nameDelegate.value.isBlank() || CheckoutUiUtils.isNumeric(nameDelegate.value)
        emailErrorDelegate.value = !CheckoutUiUtils.isValidEmail(emailDelegate.value)
        // The phone only has to be non-blank, while the message uses isEmpty, so a message of only
        // spaces passes where a name of spaces fails.
        phoneErrorDelegate.value = phoneDelegate.value.isBlank()
        messageErrorDelegate.value = messageDelegate.value.isEmpty()
        // All four flags are written before this check, so one failed submit marks every invalid
        // field at once.
        if (!fullNameErrorDelegate.value && !emailErrorDelegate.value && !phoneErrorDelegate.value && !messageErrorDelegate.value
        ){
            onSendMessageAction.invoke(
                ContactUsRequest(
                    nameDelegate.value,
                    emailDelegate.value,
                    phoneDelegate.value,
                    messageDelegate.value,
                    selectedStore.element?.title,
                    if (isContactTypeDelegate.value) "contact" else "complain",

                    null, null, null,
                    selectedStore.element?.id?.toString(),
                    selectedComplaintType.element?.id
                )
            )
        }
    }
}
