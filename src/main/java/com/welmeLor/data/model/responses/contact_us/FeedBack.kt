/*
 * Pairs a feedback id and title, both defaulting to a single space.
 */
package com.welmeLor.data.model.responses.contact_us

data class FeedBack(
    var id: String?=" ",
    var title: String?=" "
)
