/*
 * Pairs a store category id with its title; StoresResponse reads a list of these from its
 * "categories" key.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StoreCat(
    @Expose
    @SerializedName(value="id")
    val id: Int,
    @Expose
    @SerializedName(value="title")
    val title: String = ""
)
