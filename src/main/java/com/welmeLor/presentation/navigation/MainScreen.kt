/*
 * Gives each screen a distinct page number from 1 to 22: the five nav-bar screens take 1 to 5 and
 * the nested screens follow.
 */
package com.welmeLor.presentation.navigation

enum class MainScreen(val page: Int) {
    HOME_NAV_BAR(1),
    MENU_NAV_BAR(2),
    LOYALTY_NAV_BAR(3),
    PROFILE_NAV_BAR(4),
    OTHER_NAV_BAR(5),
    PROFILE_DETAIL(6),
    PROFILE_FAVORITE(7),
    ADDRESSES(8),
    PAYMENTS(9),
    LOYALTY(10),
    COUPONS(11),
    ORDERS(12),
    GIFT_CARDS(13),
    RESERVATION(14),
    TRACKER(15),
    CONTEST(16),
    LANGUAGE(17),
    STORES(18),
    NAV_MENU(19),
    COMMON_POST_NAV_MENU(20),
    COMMON_NAV_MENU(21),
    CATEGORY_MENU(22)
}
