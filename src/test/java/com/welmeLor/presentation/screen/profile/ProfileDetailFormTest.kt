/*
 * Checks the profile form's save action, which runs the form's validation and decides whether to
 * send the details. Each save builds a ProfileDetailSaveAction with a fixed surname, phone and
 * country, a user whose stored e-mail is set, and the test's shared error states. It then invokes
 * the action once. The send callback records the request together with its emailChanged flag, so a
 * save that fails validation leaves sent unchanged.
 */
package com.welmeLor.presentation.screen.profile

import androidx.compose.runtime.mutableStateOf
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailSaveAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.UserController

/** The profile form's save (job 14): its checks decide whether the details are sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileDetailFormTest {
    /**
     * Each entry is a sent request and whether its e-mail differs from the user's.
     */
    private val sent = mutableListOf<Pair<UserRequest, Boolean>>()
    private val nameError = mutableStateOf(false)
    private val emailError = mutableStateOf(false)

    private fun save(name: String, email: String, password: String = "") {
        // This stored e-mail is the one the action compares the form's e-mail against.
        val users = UserController().apply { setUser(User().copy(email = "maria@example.com")) }
        val country = Country(1, "GR", "+30", null, null, null, null, null, null)
        // The action is built with positional arguments and invoked at once by the trailing call.
        ProfileDetailSaveAction(UserRequest(), users, ConfigResponse(), mutableStateOf(country), { request, _, emailChanged, _ -> sent += request to emailChanged },
            mutableStateOf(name), mutableStateOf("Papadopoulou"), mutableStateOf(email), mutableStateOf("6912345678"),
            mutableStateOf(password), mutableStateOf(""), mutableStateOf(""), nameError, mutableStateOf(false), emailError, mutableStateOf(false))()
    }

    @Test
    fun aNameWithDigitsOrABadEmailIsNotSent() {
        save("Maria2", "maria@example.com")
        save("Maria", "maria@")
        // Neither save reached the send callback.
        assertTrue(sent.isEmpty())
        assertEquals(false, nameError.value)
        // The errors are read after both saves; the truncated e-mail leaves emailError true.
        assertEquals(true, emailError.value)
    }

    @Test
    fun validDetailsAreSentAndAChangedEmailIsFlagged() {
        save("Maria", "maria@example.com")
        save("Maria", "maria.p@example.com", password = "newSecret1")
        // The first save keeps the stored e-mail, giving false; the second changes it, giving
        // true.
        assertEquals(listOf(false, true), sent.map { it.second })
        // An empty password leaves the request's password null.
        assertEquals(null, sent[0].first.password)
        assertEquals("newSecret1", sent[1].first.password)
        // The first name typed into the form is what arrives in the request's f_name.
        assertEquals("Maria", sent[1].first.f_name)
    }
}
