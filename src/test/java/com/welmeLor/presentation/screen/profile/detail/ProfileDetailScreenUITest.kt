/*
 * Renders the profile detail form inside AppTheme with a UserController preset to one user,
 * presses Save without editing anything, and checks what reaches the onEmailCountrySelected
 * callback. The callback's first and third arguments are recorded as a request and a flag. The
 * test expects exactly one call, the flag false, and the request carrying the preset surname and
 * mobile.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.profile.ProfileViewState
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import helpers.hostedBy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme
import user.UserController

/** The profile form (job 14) opens filled with the signed-in user's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class ProfileDetailScreenUITest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    @Test
    fun savingTheUntouchedFormSendsTheUsersOwnDetails() {
        val users = UserController().apply {
            setUser(User().copy(f_name = "Maria", l_name = "Papadopoulou", email = "maria@example.com", mobile = "6912345678"))
        }
        // Each Save that reaches the callback appends one pair, so the size check can tell a
        // single call from none or several.
        val sent = mutableListOf<Pair<UserRequest, Boolean>>()
        compose.setContent {
            AppTheme {
                // Only onEmailCountrySelected records anything; the other callbacks are no-ops, so
                // a Save routed to any of them leaves sent empty and fails the size check.
                ProfileDetailScreenUI(
                    color = Color.Red.value.toLong(), state = ProfileViewState(), userController = users, config = ConfigResponse(),
                    selectedCountry = mutableStateOf(Country(1, "GR", "+30", null, null, null, null, null, null)),
                    onNavigationBackAction = {}, onEmailCountrySelected = { request, _, emailChanged, _ -> sent += request to emailChanged },
                    onDeleteAccount = {}, onLogOut = {}
                )
            }
        }
        // Confirms the form was filled from the UserController before Save is pressed, so the
        // later checks compare against prefilled values rather than typed ones.
        compose.onNodeWithText("Maria").assertExists()
        // The form is scrolled to Save first so the button is on screen when it is clicked.
        compose.onNodeWithText("Save").performScrollTo().performClick()
        assertEquals(1, sent.size)
        // The third callback argument, kept as the pair's second, must be false because the e-mail
        // field was never edited.
        assertEquals(false, sent[0].second)
        assertEquals("Papadopoulou", sent[0].first.l_name)
        assertEquals("6912345678", sent[0].first.mobile)
    }
}
