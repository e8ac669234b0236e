/*
 * Helpers that map a card type to a drawable, sort a Card by transaction_type, and build the
 * masked number shown for a card.
 */
@file:JvmName("CardResponseKt")

package com.welmeLor.data.model.objects.user.cards

import com.welmeLor.R

fun getCardImageHolderByType(type: String?): Int {
    // The type is lowercased first, so "VISA" gets the Visa icon; a null or unknown type returns
    // 0, not a drawable.
    return when (type?.lowercase()) {
        "visa" -> R.drawable.ic_vertical_visa_large
        "maestro" -> R.drawable.ic_vertical_maestro_large
        "mastercard", "masterCard" -> R.drawable.ic_vertical_mastercard_large
        "amex" -> R.drawable.ic_vertical_amex_large
        "generic" -> R.drawable.ic_vertical_unknown_card_large
        "posondelivery" -> R.drawable.ic_pos
        "cash" ->  R.drawable.ic_vertical_cash_large
        else -> 0
    }
}

/**
 * Codes 1 and 2 mean cash and 5 means pay on delivery, the same codes isCash and isPos test; any
 * other value, null included, gives addCard.
 */
fun Card.getIconType(): String {
    return if (transaction_type == 1 || transaction_type == 2) {
        "cash"
    } else if (transaction_type == 5) {
        "posondelivery"
    } else {
        "addCard"
    }
}

val Card.isCash : Boolean
    get() {
        return if (transaction_type == 1 || transaction_type == 2) {
            true
        } else false
    }

val Card.isPos : Boolean
    get() {
        return  transaction_type == 5
    }

/**
 * Loop indices 0, 4 and 8 add three "•••• " groups and index 12 adds the text, so "1234" gives
 * "•••• •••• •••• 1234" and "" gives four bullet groups; longer text is not shortened.
 */
fun maskCreditCardString(text: String): String {
    val mask = "••••"
    val maskedCardStringBuilder = StringBuilder()
    (0..12).forEach { decrementer ->
        if (decrementer <= 11) {
            if (decrementer % 4 == 0) {
                maskedCardStringBuilder.append("$mask ")
            }
        } else {
            maskedCardStringBuilder.append(if (text.isNotEmpty()) text else mask)
        }
    }

    return maskedCardStringBuilder.toString()
}
