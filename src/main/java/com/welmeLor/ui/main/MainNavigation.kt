package com.welmeLor.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import app.main.ActivityConfigHandler
import app.main.CustomiserViewModel2
import app.main.NavScaffoldContent
import com.welmeLor.presentation.navigation.NavGraph
import com.welmeLor.presentation.navigation.Screen
import kotlin.jvm.internal.Ref

/**
 * MainActivity's navigation host: the app's NavGraph inside the scaffold's padding. A language
 * change restarts the activity and the dark-mode switch stores the theme (ActivityConfigHandler).
 */
@Composable
fun MainNavHost(navController: NavHostController, activity: MainActivity, content: (PaddingValues) -> Unit, paddingValues: PaddingValues) {
    content(paddingValues)
    NavGraph(
        modifier = Modifier.padding(paddingValues),
        navController = navController,
        onChangeLanguage = remember(activity) { ActivityConfigHandler(activity, 1) },
        onDarkModeAction = remember(activity) { ActivityConfigHandler(activity, 0) },
    )
}

/**
 * The bottom bar: one NavBubbleItem per screen (app.main.NavScaffoldContent), each itemWidth wide.
 * A logged-out tap on the profile item sets showAuth instead of navigating.
 */
@Composable
fun BottomNavigationBar(items: List<Screen>, currentRoute: String?, navController: NavHostController, vm: CustomiserViewModel2, itemWidth: Dp, showAuth: MutableState<Boolean>) {
    val screens = Ref.ObjectRef<List<Screen>>()
    screens.element = items
    NavScaffoldContent(screens, currentRoute ?: "", navController, vm, itemWidth.value, showAuth).invoke(currentComposer, 0)
}
