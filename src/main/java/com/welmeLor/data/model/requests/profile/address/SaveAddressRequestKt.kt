@file:JvmName("SaveAddressRequestKt")

package com.welmeLor.data.model.requests.profile.address

import com.welmeLor.util.FlavorUtils

// Only Yandex Maps flavors treat a different street, number or city as a change.
fun SaveAddressRequest.isChanged(addressRequest: SaveAddressRequest): Boolean{
    if(FlavorUtils.usesYandexMaps && (street != addressRequest.street || number != addressRequest.number || city != addressRequest.city)){
        return true
    }

    // Every other flavor reports no change; null fields compare equal to null.
    return false
}
