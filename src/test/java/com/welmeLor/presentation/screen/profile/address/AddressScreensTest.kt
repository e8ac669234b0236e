/*
 * Tests two address screens as UI alone, with no server. MapsScreenUI is fed a fixed MapsViewState
 * and records what its callbacks receive. AddressSaveAction is called directly with a config and
 * plain states to see when it sends a request. The form test checks that a missing mandatory name
 * blocks sending and that the sent request takes its place data from the picked address.
 */
package com.welmeLor.presentation.screen.profile.address

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.Gson
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.screen.profile.address.detail.AddressSaveAction
import helpers.hostedBy
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.PlaceResponse
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenUI
import localization.StringResources
import mapstate.MapsViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import theme.AppTheme

/** The map's address search and the address form's save (job 15). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressScreensTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * Looks a text up by its key in the app's string resources, so the tests match the displayed
     * wording.
     */
    private fun text(key: String) = StringResources.getString(RuntimeEnvironment.getApplication(), key)

    @Test
    fun aPickedSuggestionClearsTheSearchAndTheManualEntryConfirmsAHomePlaceholder() {
        val state = MapsViewState(predictions = listOf(PlaceResponse("p1", "Ermou 10"), PlaceResponse("p2", "Ermou 12")))
        val query = mutableStateOf("Ermou")
        val picked = mutableListOf<PlaceResponse>()
        val confirmed = mutableListOf<Boolean>()
        compose.setContent {
            AppTheme {
                MapsScreenUI(viewState = state, appColor = Color.Red, showClearQueryIcon = mutableStateOf(true), query = query,
                    onSelectionPlaceAction = { picked += it }, onConfirmAction = { confirmed += it },
                    isUserDraggingMaps = mutableStateOf(false), onStatusChange = {}, content = {})
            }
        }
        // Picking the second suggestion passes that prediction to the selection callback and
        // empties the query.
        compose.onNodeWithText("Ermou 12").performClick()
        assertEquals(listOf(PlaceResponse("p2", "Ermou 12")), picked)
        assertEquals("", query.value)

        // The pick left the query empty, so it is filled again before the manual-entry tap.
        query.value = "Ermou"
        compose.onNodeWithText(text("title_submit_manually")).performClick()
        assertEquals(listOf(true), confirmed)
        // The manual entry puts a PlaceAddress typed as home into the view state's selected place.
        assertEquals(User.AddressType.HOME.title, (state.selectedPlace as PlaceAddress).type)
    }

    @Test
    fun theAddressFormSendsOnlyWithItsMandatoryFieldsFilled() {
        val shown = """{"visible":true,"mandatory":true}"""
        val hidden = """{"visible":false,"mandatory":false}"""
        // Only the address name and the street are visible and mandatory; every other field is
        // hidden and optional.
        val config = Gson().fromJson("""{"modules":{"address_form_validation":{"address_name":$shown,"street_name":$shown,
            "street_number":$hidden,"municipality":$hidden,"postal_code":$hidden,"area":$hidden,"doorbell":$hidden,"floor":$hidden,
            "mobile":$hidden,"comments":$hidden}}}""", ConfigResponse::class.java)
        val picked = PlaceAddress().copy(id = 7, street = "Ermou", lat = 37.97, lng = 23.73)
        val sent = mutableListOf<SaveAddressRequest>()
        val name = mutableStateOf("")
        val nameError = mutableStateOf(false)
        val street = mutableStateOf("Ermou")
        fun text() = mutableStateOf("")
        fun flag() = mutableStateOf(false)
        // Apart from name, its error flag and street, every state passed is a new empty text or
        // false flag; the picked address supplies the id and position.
        val save = AddressSaveAction(config, SaveAddressRequest(), picked, { sent += it }, name, nameError, street, flag(), text(), flag(),
            text(), flag(), text(), flag(), text(), flag(), text(), flag(), text(), flag(), text(), flag(), true, text())
        save()
        assertEquals(emptyList<SaveAddressRequest>(), sent)
        // With the mandatory name empty, nothing is sent and the name's error flag is raised.
        assertEquals(true, nameError.value)

        name.value = "Home \"2\""
        save()
        assertEquals(false, nameError.value)
        val request = sent.single()
        // Quotes typed in the name are dropped from the title, so Home "2" is sent as Home 2.
        assertEquals("Home 2", request.title)
        assertEquals("Ermou", request.street)
        assertEquals(null, request.number)
        // The id and latitude come from the picked address: 7 and 37.97.
        assertEquals(7, request.id)
        assertEquals(37.97, request.lat!!, 1e-9)
    }
}
