/*
 * Builds the "other" screen by reading the view model's UI state, working out the selected
 * language label, assembling an ordered list of page entries and passing it with callbacks to
 * OtherScreenUI. The private getOtherData extension reads the view model's colour, user and config
 * and starts from four fixed entries. It then appends optional ones in a fixed order: a contest
 * entry, one entry per nav menu, a language entry and an appearance entry. A tap on the call entry
 * dials the configured contact phone, and every other tap goes to the caller's navigation
 * callback.
 */
package com.welmeLor.presentation.screen.other

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.R
import com.welmeLor.data.model.objects._mapping.other.OtherPage
import com.welmeLor.data.model.objects._mapping.other.OtherPageData
import com.welmeLor.data.model.objects._mapping.other.OtherPageScreen
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.util.openCall
import theme.LoyaltyCoinsColor
import localization.getTranslation
import state.OtherUiState

@Composable
fun OtherScreen(
    viewModel: OtherViewModel = hiltViewModel(),
    onDarkModeAction: (Boolean) -> Unit,
    onNavigationScreen: (OtherPage) -> Unit,
) {
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val isDarkMode = isSystemInDarkTheme()
    // The last matching language wins; a match without a country resets the value
    var selectedLanguage = ""
    viewModel.getLanguages(context).forEach {
        // A null name counts as empty, and the name is trimmed before it is compared. For example,
        // the name " English " matches a stored "English", and its country " us " becomes "US".
        if ((it.name ?: "").trim() == viewModel.storedSelectedLanguage) {
            selectedLanguage = it.country?.trim()?.uppercase() ?: ""
        }
    }

    // Built again whenever the view state, the language or the dark mode changes, so the contests
    // and counters show as they arrive.
    val otherData = remember(viewState, selectedLanguage, isDarkMode) {
        // The entries are computed once here; the block below replaces them when nav menus are
        // present.
        mutableStateOf(viewModel.getOtherData(viewState = viewState, context = context, selectedLanguage = selectedLanguage, isSystemInDark = isDarkMode))
    }

    if (viewState.navMenus.isNotEmpty()) {
        // Once menus exist, the data is rebuilt on every recomposition.
        otherData.value = viewModel.getOtherData(viewState = viewState, context = context, selectedLanguage = selectedLanguage, isSystemInDark = isDarkMode)
    }

    // The callbacks are wrapped in remember, keyed on what they capture, so OtherScreenUI gets the
    // same lambda instances across recompositions until one of those keys changes.
    OtherScreenUI(
        modifier = Modifier,
        state = viewState,
        data = otherData.value,
        appColor = viewModel.appColor,
        onDarkModeAction = remember(onDarkModeAction) {
            { isEnable: Boolean -> onDarkModeAction.invoke(isEnable) }
        },
        onNavigationScreen = remember(context, viewModel, onNavigationScreen) {
            { it: OtherPage ->
                if (it.id == OtherPageScreen.CALL_US.page) {
                    // A missing contact phone is passed as an empty string.
                    context.openCall(phone = viewModel.config.contactPhone ?: "")
                } else {
                    onNavigationScreen.invoke(it)
                }
            }
        }
    )

}

/**
 * Works as an extension so it can read appColor, userController and config directly. The loyalty
 * entry is always in the list, but it is visible only when config.modules?.loyalty is true, so
 * null modules hide it.
 */
private fun OtherViewModel.getOtherData(viewState: OtherUiState, context: Context, selectedLanguage: String, isSystemInDark: Boolean) = OtherPageData(
    headerTitle = context.getTranslation("other_screen_title"),
    otherPageList = listOf(
        OtherPage(
            id = OtherPageScreen.STORES.page,
            icon = R.drawable.ic_stores,
            mainTintColorIcon = appColor,
            title = context.getTranslation("other_tab_title_stores"),
        ),
        OtherPage(
            id = OtherPageScreen.TRACKER.page,
            icon = R.drawable.ic_others_tracker,
            mainTintColorIcon = appColor,
            title = context.getTranslation("other_tab_title_liveOrder"),
            counter = userController.user.value?.openOrders,
        ),
        OtherPage(
            id = OtherPageScreen.CALL_US.page,
            icon = R.drawable.ic_call_us,
            mainTintColorIcon = appColor,
            title = context.getTranslation("other_tab_title_callUs")
        ),
        OtherPage(
            id = OtherPageScreen.LOYALTY.page,
            icon = R.drawable.ic_other_loyalty_icon,
            mainTintColorIcon = appColor,
            title = context.getTranslation("other_tab_title_loyalty"),
            secondIcon = R.drawable.ic_other_loyalty_coins,
            secondTintColor = LoyaltyCoinsColor,
            secondCounter = userController.user.value?.lp,
            isVisible = config.modules?.loyalty == true
        ),
    ).run {
        val contests: ContestResponse? = viewState.contestResponse
        // A null response or a null contest list counts as zero, which adds no entry. Two contests
        // add one entry, and importantCounter stays 1 whatever the count.
        if ((contests?.contests?.size ?: 0) > 0) {
            this + OtherPage(
                id = OtherPageScreen.CONTEST.page,
                icon = R.drawable.ic_other_contest,
                mainTintColorIcon = appColor,
                title = context.getTranslation("other_tab_title_contests"),
                importantCounter = 1,
                isVisible = config.modules?.hasContestFeature == true
            )
        } else {
            this
        }
    }.run {
        // Every nav menu entry shares the NAV_MENU id, so only navMenuResponse tells them apart.
        // An empty navMenus list adds nothing.
        this + viewState.navMenus.map { navMenu ->
            OtherPage(
                id = OtherPageScreen.NAV_MENU.page,
                icon = R.drawable.ic_other_nav_menu,
                urlIcon = navMenu?.file?.let {
                    // Only the first file's URL becomes the icon; an empty file list, or a null
                    // menu or file, gives null.
                    if (it.isNotEmpty()) {
                        it[0]?.fileUrl
                    } else null
                },
                mainTintColorIcon = appColor,
                title = navMenu?.title,
                isFromNavMenu = true,
                navMenuResponse = navMenu
            )
        }
    }.run {
        // getLanguages runs again here on each build. With one language or none, no language entry
        // appears, and its subtitle may be empty when nothing matched.
        if (getLanguages(context).size > 1) {
            this + OtherPage(
                id = OtherPageScreen.LANGUAGE.page,
                icon = R.drawable.ic_lang_setting,
                mainTintColorIcon = appColor,
                title = context.getTranslation("other_tab_title_languages"),
                subTitle = selectedLanguage
            )
        } else {
            this
        }
    }.run {
        // When bothThemes is set, the appearance entry gets a switch whose state comes from
        // isDarkModeEnabled, fed the system dark flag as isSchedule.
        if (config.bothThemes) {
            this + OtherPage(
                id = OtherPageScreen.APPEARANCE.page,
                icon = R.drawable.ic_appearance_settings,
                mainTintColorIcon = appColor,
                title = context.getTranslation("title_appearance"),
                hasSwitch = true,
                isDarkModeEnabled = isDarkModeEnabled(isSchedule = isSystemInDark)
            )
        } else {
            // Each build returns a new mutable list.
            this
        }
    }.toMutableList()
)
