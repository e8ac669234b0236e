/*
 * Groups the fields of a contact-us submission; each field is an optional mutable string that
 * defaults to null, so callers set only the fields that apply.
 */
package com.welmeLor.data.model.requests.contact_us

data class ContactUsRequest(
    var fullname: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var message: String? = null,
    var description: String? = null,
    var type: String? = null,
    var complaint_type_id: String? = null,
    var to_contact_id: String? = null,
    var from_contact_id: String? = null,
    var contactStoreId: String? = null,
    var contactFeedbackType: String? = null
)
