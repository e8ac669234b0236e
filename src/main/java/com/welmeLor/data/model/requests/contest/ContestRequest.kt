/*
 * Holds one optional contest identifier string, null unless set.
 */
package com.welmeLor.data.model.requests.contest

data class ContestRequest(
    var contest_id: String? = null
)
