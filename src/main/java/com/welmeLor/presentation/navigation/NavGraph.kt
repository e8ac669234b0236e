/*
 * Builds the app's Compose navigation host. It maps each Screen route to a screen composable and
 * wires that screen's callbacks to methods of one AppActions instance bound to the given
 * controller. Screens report what the user chose through lambdas, and the graph turns those
 * choices into navigation calls. Data reaches a destination in one of two ways: as a typed path
 * argument (a Boolean for Loyalty, a String identifier for the nested menu), or as a NavChildren
 * read from the previous back stack entry's saved state under a fixed key. Language and dark mode
 * changes are forwarded unchanged to the caller's callbacks.
 */
package com.welmeLor.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.data.model.responses.navMenu.NavPage
import com.welmeLor.presentation.screen.home.HomeScreen
import com.welmeLor.presentation.screen.menu.MenuScreen
import com.welmeLor.presentation.screen.other.OtherScreen
import com.welmeLor.presentation.screen.other.contest.ContestScreen
import com.welmeLor.presentation.screen.other.language.LanguageScreen
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreen
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonScreen
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostScreen
import com.welmeLor.presentation.screen.other.stores.StoresScreen
import com.welmeLor.presentation.screen.other.tracker.TrackerScreen
import com.welmeLor.presentation.screen.profile.ProfileScreen
import com.welmeLor.presentation.screen.profile.address.AddressesScreen
import com.welmeLor.presentation.screen.profile.cards.CardsScreen
import com.welmeLor.presentation.screen.profile.coupons.CouponsScreen
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreen
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreen
import com.welmeLor.presentation.screen.profile.orders.OrdersScreen
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreen
import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreen

/**
 * Draws every destination inside the area given by modifier. onChangeLanguage reaches the Home and
 * Language screens, and onDarkModeAction reaches the Profile and Other screens.
 */
@Composable
fun NavGraph(
    modifier: Modifier,
    navController: NavHostController,
    onChangeLanguage: (String) -> Unit,
    onDarkModeAction: (Boolean) -> Unit,
) {
    // Keyed on navController, so the same AppActions, and with it the same callback instances,
    // survive recompositions. A different controller yields a new AppActions bound to it.
    val actions = remember(navController) {
        AppActions(navController = navController)
    }

    // The Home bottom-bar tab is the destination the host shows when it is first composed.
    val startDestination = Screen.HomeNavBar.route

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {

        composable(route = Screen.HomeNavBar.route) {
            // The value the screen passes for "see all gifts" goes straight to
            // navigateToLoyaltyScreen.
            HomeScreen(
                onChangeLanguage = onChangeLanguage,
                onMenuNavigation = actions.navigateToMenuScreen,
                onSeeAllGiftsAction = { actions.navigateToLoyaltyScreen(it) }
            )
        }

        composable(route = Screen.MenuNavBar.route) {
            // remember with no key keeps the first callback instances while this destination stays
            // composed, so MenuScreen receives stable lambdas. The tracker callback discards the
            // Int the screen supplies.
            MenuScreen(
                onNavigationUpAction = remember { actions.navigateUp },
                onTackerNavigation = remember { { _: Int -> actions.navigateToTrackerScreen() } })
        }

        composable(route = Screen.ProfileNavBar.route) {
            // ProfileScreen reports only a row index, and navigateToProfileScreens decides which
            // destination that index opens.
            ProfileScreen(
                onDarkModeAction = onDarkModeAction,
                onNavigate = remember { { index: Int -> actions.navigateToProfileScreens(index) } })
        }

        // The bottom-bar entry fixes showNavigationBtn to true and showCloseIcon to false. The
        // parameterised Loyalty route supplies the flag from the path.
        composable(route = Screen.LoyaltyNavBar.route) {
            LoyaltyScreen(
                showNavigationBtn = true,
                showCloseIcon = false,
                onNavigationBackAction = actions.navigateUp, onMenuNavigation = actions.navigateToMenuScreen
            )
        }

        composable(route = Screen.ProfileDetail.route) {
            ProfileDetailScreen(
                onNavigationBackAction = actions.navigateUp,
                onLogOutAction = actions.navigateToHomeScreenFromProfile
            )
        }

        composable(route = Screen.ProfileFavorite.route) {
            FavoriteScreen(
                onNavigationBackAction = actions.navigateUp, onMenuNavigation = actions.navigateToMenuScreen
            )
        }

        composable(route = Screen.Addresses.route) {
            AddressesScreen(
                onNavigationBackAction = actions.navigateUp, onMenuNavigation = actions.navigateToMenuScreen
            )
        }

        composable(route = Screen.Payment.route) {
            CardsScreen(
                onNavigationBackAction = actions.navigateUp
            )
        }

        // The segment after the Loyalty route is parsed by NavType.BoolType. If the argument
        // bundle is absent the flag falls back to false, which hides the navigation button.
        // showCloseIcon is not passed here, so LoyaltyScreen's own default applies.
        composable(route = "${Screen.Loyalty.route}/{loyalty-page-open-from-other}", arguments = listOf(
            navArgument("loyalty-page-open-from-other") {
                type = NavType.BoolType
            }), content = {
            val openFromOther = it.arguments?.getBoolean("loyalty-page-open-from-other") ?: false
            LoyaltyScreen(
                showNavigationBtn = openFromOther,
                onNavigationBackAction = actions.navigateUp,
                onMenuNavigation = actions.navigateToMenuScreen
            )
        })

        composable(route = Screen.Coupons.route) { CouponsScreen(onNavigationBackAction = actions.navigateUp) }

        composable(route = Screen.Orders.route) {
            OrdersScreen(
                onNavigationTrackerAction = { actions.navigateToTrackerScreen() },
                onNavigationBackAction = actions.navigateUp,
                onMenuNavigation = actions.navigateToMenuScreen
            )
        }

        composable(route = Screen.GiftCards.route) { CouponsScreen(onNavigationBackAction = actions.navigateUp) }

        composable(route = Screen.Reservation.route) { ReservationsScreen(onNavigationBackAction = actions.navigateUp) }

        // Items from the Other screen take one of two paths: nav-menu entries built from a
        // navMenuResponse, or fixed options addressed by id.
        composable(route = Screen.OtherNavBar.route) {
            OtherScreen(onDarkModeAction = onDarkModeAction,
                onNavigationScreen = {
                    if (it.isFromNavMenu == true) {
                        // A nav-menu item without a navMenuResponse produces no navigation at all.
                        if (it.navMenuResponse != null) {
                            // Entries with children open the nested menu, others open the page directly
                            if (it.navMenuResponse.children != null) {
                                val identifier = it.navMenuResponse.identifier
                                // An entry that has children but no identifier is dropped without
                                // navigating, because the nested menu route needs the identifier
                                // as its path segment.
                                if (identifier != null) {
                                    actions.navigateToNavMenuScreen(identifier)
                                }
                            } else {
                                // A leaf entry is wrapped in a NavChildren built on the spot, so
                                // it reuses the same common page screen as nested children. A
                                // missing page title or content becomes empty text rather than
                                // null.
                                actions.navigateToNavMenuCommonScreen(
                                    NavChildren(
                                        "0",
                                        NavPage(
                                            it.navMenuResponse.page?.title ?: "",
                                            it.navMenuResponse.page?.content ?: ""
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        actions.navigateToOtherScreens(it.id)
                    }
                }
            )
        }

        composable(route = Screen.Stores.route) { StoresScreen(navigateToBack = actions.navigateUp) }

        composable(route = Screen.Tracker.route) {
            TrackerScreen(
                onContestAction = { actions.navigateToContestScreen() },
                onNavigationBackAction = actions.navigateUp,
                onMenuNavigation = actions.navigateToMenuScreen,
                onHomeNavigation = actions.navigateToHomeScreenFromTracker
            )
        }

        composable(route = Screen.Contest.route) { ContestScreen(onNavigationBackAction = actions.navigateUp) }

        composable(route = Screen.Language.route) {
            LanguageScreen(
                onChangeLanguage = onChangeLanguage, onNavigationBackAction = actions.navigateUp
            )
        }

        // The segment after the NavMenu route is read as a String. If the argument bundle is
        // absent, an empty identifier is still handed to NavMenuScreen.
        composable(route = "${Screen.NavMenu.route}/{identifier}", arguments = listOf(
            navArgument("identifier") {
                type = NavType.StringType
            }), content = {
            val identifier = it.arguments?.getString("identifier") ?: ""

            NavMenuScreen(
                identifier = identifier,
                onNavigationMenuAction = { children ->
                    val pageIdentifier = children?.page?.identifier
                    // FAQ pages and entries with posts use the post screen
                    if (pageIdentifier.equals("faq", ignoreCase = false) || (children?.posts?.size ?: 0) > 0) {
                        // A null selection is ignored here and in the else branch, so tapping an
                        // empty entry does nothing.
                        if (children != null) {
                            actions.navigateToNavMenuCommonPostScreen(children)
                        }
                    } else {
                        if (children != null) {
                            actions.navigateToNavMenuCommonScreen(children)
                        }
                    }
                },
                onNavigationBackAction = actions.navigateUp
            )
        })

        composable(route = Screen.NavMenuCommonPostMenu.route) {
            // Reads the NavChildren stored under "faq" in the previous entry's saved state, so the key
            // must match the one the sender writes. If nothing is stored under that key, the
            // destination draws nothing and shows a blank screen.
            val systemsInfo = navController.previousBackStackEntry?.savedStateHandle?.get<NavChildren?>(
                "faq"
            )

            // The lookup runs on every composition of this destination. With no previous entry, or
            // with nothing stored under the key, the chain yields null.
            if (systemsInfo != null) NavMenuCommonPostScreen(
                navChildren = systemsInfo, onNavigationBackAction = actions.navigateUp
            )
        }

        composable(route = Screen.NavCommonNavMenu.route) {
            // The same lookup as the post screen, but under the "common" key. Separate keys let
            // each destination find its own payload on the sending entry. If nothing is stored
            // under this key, the destination renders nothing.
            val systemsInfo =
                navController.previousBackStackEntry?.savedStateHandle?.get<NavChildren?>("common")

            if (systemsInfo != null) NavMenuCommonScreen(
                navChildren = systemsInfo, onNavigationBackAction = actions.navigateUp
            )
        }

    }
}
