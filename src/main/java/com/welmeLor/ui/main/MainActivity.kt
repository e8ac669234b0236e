/*
 * Activity that hosts the Compose UI: AppContent picks light or dark from the injected theme
 * stream, and ScaffoldContent builds the bottom navigation bar, the nav host and, for logged-out
 * users, the auth screens. The base context is wrapped so screens read translated strings. When
 * state is restored, the stored language becomes the desired locale.
 */
package com.welmeLor.ui.main

import settings.DefaultSettings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navbar.NavBarLaunchBlock
import theme.AppTheme
import android.content.Context
import android.os.Bundle
import app.localization.LocalizedContextWrapper
import i18n.LocaleRegistry
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.welmeLor.presentation.navigation.MainScreen
import com.welmeLor.presentation.navigation.Screen
import com.welmeLor.presentation.screen.authScreen.PrepareAuthScreens
import com.welmeLor.presentation.settings.Theming
import com.welmeLor.presentation.settings.UserSettings
import dagger.hilt.android.AndroidEntryPoint
import app.main.CustomiserViewModel2
import app.main.InjectedActivity
import locale.LocaleManager as AppLocale
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : InjectedActivity() {

    /**
     * Hilt fills this during onCreate, so it is usable from AppContent and from
     * onRestoreInstanceState, which runs after onCreate.
     */
    @Inject
    lateinit var userSettings: UserSettings

    @Composable
    fun AppContent(
            vm: CustomiserViewModel2 = hiltViewModel()
    ) {
        // collectAsState recomposes the theme whenever themeStream emits; MODE_AUTO defers to the
        // system night setting.
        AppTheme(useDarkTheme = when (userSettings.themeStream.collectAsState().value as Theming) {
            Theming.MODE_DAY -> false
            Theming.MODE_NIGHT -> true
            Theming.MODE_AUTO -> isSystemInDarkTheme()
        },
            appColor = vm.appColor) {
            ScaffoldContent(
                    content = {

                    }, vm
            )
        }

    }

    @Composable
    fun ScaffoldContent(
            content: (PaddingValues) -> Unit,
            vm: CustomiserViewModel2
    ) {
        val navController = rememberNavController()
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        // Each sealed subclass of Screen must be an object, because the cast of a null
        // objectInstance fails.
        var displayItems: List<Screen> = Screen::class.sealedSubclasses.map { it.objectInstance as Screen }
        val showAuth = remember { mutableStateOf(false) }
        // Shown only while logged out; the login-success callback launches NavBarLaunchBlock in
        // the view model's scope and navigates to the profile tab.
        if (!vm.isLoggedIn()) AuthContent(
                showAuth.value,
                vm,
                remember(vm, navController) { { vm.viewModelScope.launch { NavBarLaunchBlock(vm, null)(this) }; navController.navigate("profile_nav_bar_screen") } },
                remember { { showAuth.value = false } }
        )

        val showMenu = !vm.config.supportsOnlyReservation
        val showLoyalty = vm.config.modules?.showLoyaltyHomepage == true

        // Drops the menu tab for reservation-only configs and the loyalty tab unless it is
        // enabled, sorts by screenId and keeps the first navBarItems. With five screens, loyalty
        // off and navBarItems of 3, four remain and the three lowest ids are shown.
        displayItems = displayItems.filter { item -> item.screenId != MainScreen.MENU_NAV_BAR.page || showMenu }
                .filter { item -> item.screenId != MainScreen.LOYALTY_NAV_BAR.page || showLoyalty }
                .sortedWith(compareBy { it.screenId })
                .toList()
                .take(vm.config.navBarItems)
        // Bottom bar items share the screen width equally
        val itemWidth = (LocalConfiguration.current.screenWidthDp / displayItems.size).dp

        // The Scaffold's padding is handed to the nav host so content is laid out clear of the
        // bottom bar.
        Scaffold(
                bottomBar = {
                    BottomNavigationBar(
                            items = displayItems,
                            currentRoute = currentRoute,
                            navController = navController,
                            vm = vm,
                            itemWidth = itemWidth,
                            showAuth = showAuth
                    )
                }
        ) { paddingValues ->
            MainNavHost(
                    navController = navController,
                    activity = this@MainActivity,
                    content = content,
                    paddingValues = paddingValues
            )
        }
    }

    @Composable
    fun AuthContent(
            abv: Boolean,
            vm: CustomiserViewModel2,
            modifier: () -> Unit,
            lambda: () -> Unit
    ) {
        // The same modifier callback is wired to all three handlers, each rebuilt only when
        // modifier changes.
        PrepareAuthScreens(
                abv,
                false,
                remember(modifier) { { modifier() } },
                remember(modifier) { { modifier() } },
                remember(modifier) { { modifier() } },
                vm.config.hasOtp,
                lambda
        )
    }


    // The screens read the activity's resources: wrapped, they give the translations of the
    // app's locale.
    override fun attachBaseContext(newBase: Context) {
        // The Application's onCreate runs before any activity attaches, so the registry's
        // repository is already assigned here.
        super.attachBaseContext(LocalizedContextWrapper(newBase, LocaleRegistry.stringRepository))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent { AppContent() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Falls back to DefaultSettings.LANGUAGE when no language is stored, and to an empty
        // string if that lookup yields null.
        val preferredLanguage: String =
                userSettings.sharedPrefs.prefs.getString("key_language", DefaultSettings.LANGUAGE) ?: ""
        val locale = Locale(preferredLanguage)
        // Set before the superclass restores the view state.
        AppLocale.desiredLocale = locale
        super.onRestoreInstanceState(savedInstanceState)
    }
}
