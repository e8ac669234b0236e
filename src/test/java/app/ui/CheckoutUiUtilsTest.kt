/*
 * Tests CheckoutUiUtils both as plain functions and inside Compose, where hostedBy wraps the
 * compose rule. The composables are called with currentComposer and 0 passed as explicit trailing
 * arguments, and they report results through the callbacks the tests supply.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.menu.state.CartState
import com.google.gson.Gson
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.responses.config.ConfigResponse
import helpers.hostedBy
import localization.StringResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form and basket rules of the shared checkout helpers the screens call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutUiUtilsTest {
    private val compose = createComposeRule()

    /**
     * The rule that runs the tests is the compose rule as wrapped by hostedBy.
     */
    @get:Rule val rules = hostedBy(compose)

    @Test
    fun emailAndNumberChecks() {
        assertTrue(CheckoutUiUtils.isValidEmail("maria@example.com"))
        assertFalse(CheckoutUiUtils.isValidEmail("maria@"))
        assertFalse(CheckoutUiUtils.isValidEmail(null))
        // -12.5 counts as a signed decimal; a null address is never a valid e-mail.
        assertTrue(CheckoutUiUtils.isNumeric("-12.5"))
        assertFalse(CheckoutUiUtils.isNumeric("abc"))
    }

    @Test
    fun quantityNeverGoesBelowOne() {
        val quantity = mutableIntStateOf(1)
        val heard = mutableListOf<Int>()
        // Starting at 1, the decrease (false) is refused, then the increase (true) raises it to 2;
        // only the change is reported, so heard holds just 2.
        CheckoutUiUtils.updateQuantity(quantity, { heard += it }, false)
        CheckoutUiUtils.updateQuantity(quantity, { heard += it }, true)
        assertEquals(2, quantity.intValue)
        assertEquals(listOf(2), heard)
    }

    // No address_form_validation in the config: the four default fields are shown and required.
    private val config: ConfigResponse = Gson().fromJson("""{"modules":{"loyalty":false}}""", ConfigResponse::class.java)

    /**
     * Builds an address with bell, floor and comments filled and only the phone varied, then
     * renders the form. The form reports its validity through the callback, and the last report is
     * the one that counts.
     */
    private fun validity(phone: String): Boolean {
        val cart = CartState().apply { address = Address().apply { bell = "12"; floor = "3"; this.phone = phone; comments = "ring twice" } }
        val heard = mutableListOf<Boolean>()
        compose.setContent { CheckoutUiUtils.addressFormFields(cart, Modifier, config, { heard += it }, currentComposer, 0) }
        compose.waitForIdle()
        return heard.last()
    }

    /**
     * An empty phone leaves a required default field blank.
     */
    @Test
    fun deliveryFormWithoutMobileIsInvalid() = assertFalse(validity(phone = ""))

    @Test
    fun deliveryFormWithEveryFieldIsValid() = assertTrue(validity(phone = "99112233"))

    @Test
    fun addCardTileCallsOnAddCard() {
        var added = 0
        compose.setContent { CheckoutUiUtils.addCardButton(Modifier, ConfigResponse(), { added++ }, currentComposer, 0) }
        // The label is looked up by the key add_card, so the test follows whichever translation is
        // loaded.
        val label = StringResources.getString(ApplicationProvider.getApplicationContext(), "add_card")
        compose.onNodeWithText(label).performClick()
        assertEquals(1, added)
    }
}
