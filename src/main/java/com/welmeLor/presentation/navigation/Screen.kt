/*
 * Defines a closed set of navigation destinations, each a singleton that pairs the page number of
 * a MainScreen entry with a route string. Because the class is sealed, a when over Screen can
 * cover every case without an else branch.
 */
package com.welmeLor.presentation.navigation

/**
 * screenId comes from the matching MainScreen page, so each destination carries both a number and
 * a text key; nothing here checks that either one is unique.
 */
sealed class Screen(val screenId: Int, val route: String) {

    // Bottom Nav
    data object HomeNavBar : Screen(MainScreen.HOME_NAV_BAR.page, "home_nav_bar_screen")

    /**
     * Kept apart from Loyalty below, which uses a different MainScreen entry and route.
     */
    data object LoyaltyNavBar : Screen(MainScreen.LOYALTY_NAV_BAR.page, "loyalty_nav_bar_screen")

    data object MenuNavBar : Screen(MainScreen.MENU_NAV_BAR.page, "menu_nav_bar_screen")

    data object OtherNavBar : Screen(MainScreen.OTHER_NAV_BAR.page, "other_nav_bar_screen")

    data object ProfileNavBar : Screen(MainScreen.PROFILE_NAV_BAR.page, "profile_nav_bar_screen")

    // Category
    data object CategoryMenuList : Screen(MainScreen.CATEGORY_MENU.page, "category_menu_screen")

    // Nav Menu
    data object NavCommonNavMenu : Screen(MainScreen.COMMON_NAV_MENU.page, "other_common_screen")
    data object NavMenu : Screen(MainScreen.NAV_MENU.page, "other_nav_menu_screen")
    data object NavMenuCommonPostMenu : Screen(MainScreen.COMMON_POST_NAV_MENU.page, "other_common_post_screen")

    // Profile
    data object Addresses : Screen(MainScreen.ADDRESSES.page, "profile_addresses_screen")
    data object Coupons : Screen(MainScreen.COUPONS.page, "profile_coupons_screen")
    /**
     * Contest and Language sit in the profile group, but their routes start with other_, so route
     * prefixes do not follow these group comments.
     */
    data object Contest: Screen(MainScreen.CONTEST.page, "other_contest_screen")
    data object GiftCards : Screen(MainScreen.GIFT_CARDS.page, "profile_gift_cards_screen")
    data object Language: Screen(MainScreen.LANGUAGE.page, "other_language_screen")
    data object Loyalty : Screen(MainScreen.LOYALTY.page, "profile_loyalty_screen")
    data object Orders : Screen(MainScreen.ORDERS.page, "profile_orders_screen")
    data object Payment : Screen(MainScreen.PAYMENTS.page, "profile_payments_screen")
    data object ProfileFavorite : Screen(MainScreen.PROFILE_FAVORITE.page, "profile_favorites_screen")
    data object ProfileDetail : Screen(MainScreen.PROFILE_DETAIL.page, "profile_detail_screen")
    data object Reservation : Screen(MainScreen.RESERVATION.page, "profile_reservations_screen")

    data object Stores : Screen(MainScreen.STORES.page, "other_stores_screen")

    data object Tracker : Screen(MainScreen.TRACKER.page, "other_tracker_screen")
}
