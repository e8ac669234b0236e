/*
 * Wraps one NavController in function-typed properties, so callers navigate by invoking a lambda
 * instead of building route strings themselves. Page numbers from the profile and other menus map
 * to fixed routes, and the loyalty route carries a Boolean in its path. Objects for detail screens
 * are stored in the current back stack entry's SavedStateHandle just before navigate, so they sit
 * on the entry beneath the new destination.
 */
package com.welmeLor.presentation.navigation

import androidx.navigation.NavController
import com.welmeLor.data.model.objects._mapping.other.OtherPageScreen
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageScreen
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.data.model.responses.stores.Store

class AppActions(private val navController: NavController) {
    /**
     * A page that matches no branch falls through silently and nothing is navigated.
     */
    val navigateToProfileScreens: (page: Int) -> Unit = {
        if (it == ProfilePageScreen.DETAIL.page) {
            navController.navigate("profile_detail_screen")
        } else if (it == ProfilePageScreen.FAVORITE.page) {
            navController.navigate("profile_favorites_screen")
        } else if (it == ProfilePageScreen.ADDRESS.page) {
            navController.navigate("profile_addresses_screen")
        } else if (it == ProfilePageScreen.PAYMENT_METHODS.page) {
            navController.navigate("profile_payments_screen")
        } else if (it == ProfilePageScreen.LOYALTY.page) {
            // Calling a property declared further down is fine, because the lambda body runs only
            // after the constructor has set it; false here versus true from the other menu yields
            // "profile_loyalty_screen/false".
            navigateToLoyaltyScreen(false)
        } else if (it == ProfilePageScreen.COUPONS.page) {
            navController.navigate("profile_coupons_screen")
        } else if (it == ProfilePageScreen.ORDERS.page) {
            navController.navigate("profile_orders_screen")
        } else if (it == ProfilePageScreen.RESERVATIONS.page) {
            navController.navigate("profile_reservations_screen")
        }
    }

    val navigateToOtherScreens: (page: Int) -> Unit = {
        if (it == OtherPageScreen.STORES.page) {
            navController.navigate("other_stores_screen")
        } else if (it == OtherPageScreen.TRACKER.page) {
            navController.navigate("other_tracker_screen")
        } else if (it == OtherPageScreen.LOYALTY.page) {
            navigateToLoyaltyScreen(true)
        } else if (it == OtherPageScreen.CONTEST.page) {
            navController.navigate("other_contest_screen")
        } else if (it == OtherPageScreen.LANGUAGE.page) {
            navController.navigate("other_language_screen")
        }
    }

    /**
     * The Boolean is written into the path, so true gives "profile_loyalty_screen/true".
     */
    val navigateToLoyaltyScreen: (isOtherLoyalty: Boolean) -> Unit = {
        navController.navigate("profile_loyalty_screen/$it")
    }

    val navigateToNavMenuScreen: (route: String) -> Unit = {
        navController.navigate("other_nav_menu_screen/$it")
    }

    // The argument is handed over through the current entry's SavedStateHandle
    val navigateToStoreDetailScreen: (store: Store) -> Unit = {
        val previousScreen = navController.currentBackStackEntry
        previousScreen?.savedStateHandle
            ?.set("store", it)
        navController.navigate("other_common_post_screen")
    }

    /**
     * Uses the same route as the store detail and differs only in storing a copied NavChildren
     * under "faq" instead of a Store under "store"; with no current entry the value is dropped but
     * navigation still happens.
     */
    val navigateToNavMenuCommonPostScreen: (navChildren: NavChildren) -> Unit = {
        val previousScreen = navController.currentBackStackEntry
        previousScreen?.savedStateHandle
            ?.set("faq", NavChildren(it.id, it.title, it.page, it.file, it.posts))
        navController.navigate("other_common_post_screen")
    }

    /**
     * Same hand-over as above, under the key "common" and with its own route.
     */
    val navigateToNavMenuCommonScreen: (navChildren: NavChildren) -> Unit = {
        val previousScreen = navController.currentBackStackEntry
        previousScreen?.savedStateHandle
            ?.set("common", NavChildren(it.id, it.title, it.page, it.file, it.posts))
        navController.navigate("other_common_screen")
    }

    val navigateToHomeScreenFromTracker: () -> Unit = {
        navController.navigate("home_nav_bar_screen") {
            // Reuses an existing home entry on top of the stack instead of adding a second copy.
            launchSingleTop = true
            // Inclusive pops that entry and all above it, so Back from home does not return to
            // them.
            popUpTo("other_nav_bar_screen") { inclusive = true }
        }
    }

    val navigateToHomeScreenFromProfile: () -> Unit = {
        navController.navigate("home_nav_bar_screen") {
            launchSingleTop = true
            // Same clearing as the tracker case, for the profile graph.
            popUpTo("profile_nav_bar_screen") { inclusive = true }
        }
    }

    val navigateToMenuScreen: () -> Unit = {
        navController.navigate("menu_nav_bar_screen")
    }

    val navigateToCategoryMenuScreen: () -> Unit = {
        navController.navigate("category_menu_screen")
    }

    val navigateToContestScreen: () -> Unit = {
        navController.navigate("other_contest_screen")
    }

    /**
     * Pops the current entry first, so the tracker replaces it rather than stacking on top of it.
     */
    val navigateToTrackerScreen: () -> Unit = {
        navController.popBackStack()
        navController.navigate("other_tracker_screen")
    }

    val navigateUp: () -> Unit = {
        navController.navigateUp()
    }
}
