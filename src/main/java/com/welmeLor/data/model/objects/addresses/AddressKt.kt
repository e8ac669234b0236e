/*
 * Names the Java class AddressKt and maps an Address to a PlaceAddress by position. fullAddress is
 * computed at call time, and a null lat or lng becomes 0.0.
 */
@file:JvmName("AddressKt")

package com.welmeLor.data.model.objects.addresses

fun Address.getPlaceAddress(): PlaceAddress {
    return PlaceAddress(
        id,
        lat ?: 0.0,
        lng ?: 0.0,
        city,
        area,
        street,
        postcode,
        fullAddress,
        country,
        null,
        number,
        phone,
        state,
        title,
        bell,
        floor,
        comments,
        addrCountry,
        countStores,
        usedCounter,
        usedLast,
        type
    )
}
