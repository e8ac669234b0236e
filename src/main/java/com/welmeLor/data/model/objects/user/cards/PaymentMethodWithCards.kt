/*
 * Result of getPaymentMethodAndCards: titles plus the flattened, masked cards.
 */
package com.welmeLor.data.model.objects.user.cards

class PaymentMethodWithCards (
    var paymentMethodTitles : List<String> = ArrayList(),
    var cards : List<Card> = ArrayList()
)
