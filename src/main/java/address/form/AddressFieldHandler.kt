/*
 * Handles text input for the doorbell, floor and mobile address fields, and builds lazy-list rows
 * for a menu section. AddressFieldHandler is a (String) -> Unit, and its id selects the field it
 * updates. It writes the text into the shared MutableStates and onto the cart's address, and sets
 * the error flag when that field's validation is configured. Then it calls onValueChange.
 * SectionRowContent is a (LazyListScope) -> Unit that adds one keyed card per section item.
 */
package address.form

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.menu.state.CartState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.ui2.GuidedOfferCard
import app.menu.ui2.OfferOrderCard
import theme.appColors
import theme.appDimens
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse

class AddressFieldHandler(
    val addressHolder: CartState,
    val config: ConfigResponse,
    val onValueChange: (onClick: Boolean) -> Unit,
    val bottomSheet: Boolean,
    val trimmedState: MutableState<String>,
    val commentsValidState: MutableState<Boolean>,
    val id:Int,
) : (String) -> Unit {



    override fun invoke(value: String) {
        // An id other than 0, 1 or 2 matches no branch, so the input is dropped and onValueChange
        // is not called.
        when(id){
            0/*BELL*/ -> {
                trimmedState.value = value
                addressHolder.address?.bell = trimmedState.value
                if (config.modules?.addressFormValidation?.doorbell?.hasError == true) {
                    // The flag becomes true for blank input, including whitespace only. When
                    // doorbell validation is off, it keeps its previous value.
                    commentsValidState.value = trimmedState.value.isBlank()
                }
                // Passes true when the form is not shown in a bottom sheet.
                onValueChange(bottomSheet.not())
            }
            1 /*FLOOR*/ -> {
                trimmedState.value = value
                addressHolder.address?.floor = trimmedState.value
                if (config.modules?.addressFormValidation?.floor?.hasError == true) {
                    commentsValidState.value = trimmedState.value.isBlank()
                }
                onValueChange(bottomSheet.not())
            }
            2 /*MOBILE*/ -> {
                // input beyond the allowed length is ignored
                if (config.modules?.addressFormValidation?.mobile?.hasError == true && config.validateMaxMobileLength(value)) return
                // The configured prefix is added only for validation, while the address gets the
                // raw input: prefix "+1" and input "555" give "+1555" here and phone "555".
                trimmedState.value = "${config.mobileValidation?.prefix ?: ""}$value"
                if (config.modules?.addressFormValidation?.mobile?.hasError == true) {
                    commentsValidState.value = config.mobileValidation?.isValid(trimmedState.value) != true
                }
                // When mobile validation is off the flag is not reset here, so the phone is saved
                // only if the flag was already false.
                if (commentsValidState.value.not()) {
                    addressHolder.address?.phone = value
                }
                onValueChange(bottomSheet.not())
            }
        }
    }

}

/**
 * Row content of a section: its orders or its guided offers, chosen by the type of the first item.
 */
class SectionRowContent(
    val section: Section<*>,
    val config: ConfigResponse,
    val bottomSheet: Boolean,
    val onOrderSelected: (Order) -> Unit,
    val onOrderAction: (Order) -> Unit,
    val onOfferAction: (Guided) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Content must not be empty, because the type of its first element decides which kind of
        // card the whole list becomes.
        if (section.content[0] is Order) {
            // Orders without an id fall back to their hash code as key, and Compose requires keys
            // to be unique within the list.
            scope.items(
                items = section.content as List<Order>,
                key = { it.id ?: it.hashCode() }
            ) { order ->
                // The order card of AppUtils.OrderCard, tinted with the configured colour.
                val accent = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: appColors().accent
                // The accent above uses the configured style colour when present and otherwise the
                // theme accent; parseColor throws on a string it cannot read.
                Card(Modifier.fillMaxWidth()) { OfferOrderCard(order, bottomSheet, onOrderSelected, accent, onOrderAction) }
            }
        }
        if (section.content[0] is Guided) {
            scope.items(
                items = section.content as List<Guided>,
                key = { it.id }
            ) { guided ->
                val accent = config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: appColors().accent
                Card(Modifier.fillMaxWidth()) { GuidedOfferCard(onOfferAction, guided, appDimens().cardImageWidth, config, accent) }
            }
        }
    }

}
