/*
 * Enumerates profile destinations, each with an integer page code running 1 through 11 in
 * declaration order.
 */
package com.welmeLor.data.model.objects._mapping.profile

enum class ProfilePageScreen (val page:Int){
    MESSAGE(1),
    DETAIL(2),
    FAVORITE(3),
    ADDRESS(4),
    PAYMENT_METHODS(5),
    LOYALTY(6),
    COUPONS(7),
    GIFT_CARDS(8),
    ORDERS(9),
    RESERVATIONS(10),
    APPEARANCE(11),
    ;
}
