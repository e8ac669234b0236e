/*
 * Copies each complaint type, keeping id, types and title (a null title becomes empty) and
 * resetting the other fields, isSelected included.
 */
@file:JvmName("ComplainsResponseKt")

package com.welmeLor.data.model.responses.contact_us

fun List<ComplainsTypes>.getComplains(): List<ComplainsTypes> {
    return this.map { ComplainsTypes(id = it.id, title = it.title.orEmpty(), types = it.types) }
}
