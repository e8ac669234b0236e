/*
 * Picks a store's map marker drawable from two tests: isOpen() chooses open or closed, and a match
 * with lastOrderLocationId chooses the last-order variant.
 */
@file:JvmName("StoresResponseKt")

package com.welmeLor.data.model.responses.stores

import com.welmeLor.R

fun StoresResponse.getResource(store: Store): Int {
    return if (store.isOpen()) {
        if (this.lastOrderLocationId != null && this.lastOrderLocationId == store.id) {
            R.drawable.store_open_marker_last_order
        } else R.drawable.store_open_marker
    } else {
        if (this.lastOrderLocationId != null && this.lastOrderLocationId == store.id) {
            R.drawable.store_closed_marker_last_order
        } else R.drawable.store_closed_marker
    }

}
