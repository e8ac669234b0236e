/*
 * Wraps one provider's card list, read from its cards key.
 */
package com.welmeLor.data.model.objects.user.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardsList(
    @Expose @SerializedName("cards") val cards: MutableList<Card>?,
)
