/*
 * Turns feedback items into complaint types that carry only id and title, with a null title
 * becoming empty.
 */
@file:JvmName("FeedBackKt")

package com.welmeLor.data.model.responses.contact_us

fun List<FeedBack>.getComplainsFromFeedBack(): List<ComplainsTypes>{
    return this.map{
        ComplainsTypes(id = it.id, title = it.title.orEmpty())
    }
}
