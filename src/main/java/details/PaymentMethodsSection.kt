/*
 * Renders the checkout's payment choices and their saved cards. Each method's isSelected state is
 * the single record of which method is chosen, while the chosen card is kept in local state.
 * Choosing a method resets the card to none, both locally and through onCardSelected.
 */
package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import sections.CheckoutSectionTitle
import theme.appDimens

/**
 * The store's payment methods as a radio list (the view model preselects one through isSelected);
 * picking one selects it alone and reports its id. Under a selected online method a signed-in user
 * sees the saved cards of that method to pick from, and can add a card when the method allows it.
 */
@Composable
fun PaymentMethodsSection(
    methods: List<PaymentMethod>,
    modifier: Modifier,
    config: ConfigResponse,
    isLoggedIn: Boolean,
    cards: List<Card>,
    onMethodSelected: (Int?) -> Unit,
    onCardSelected: (Card?) -> Unit,
    onAddCard: (provider: Int) -> Unit,
) {
    val context = LocalContext.current
    // The chosen card survives recomposition but not leaving the composition; it starts as none.
    val selectedCard = remember { mutableStateOf<Card?>(null) }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "payment_method"))
        // Each row and its radio button share one pick action. It clears isSelected on every other
        // method by identity, resets the card, then reports the method id and a null card, in that
        // order.
        methods.forEach { method ->
            val pick = {
                methods.forEach { it.isSelected.value = it === method }
                selectedCard.value = null
                onMethodSelected(method.id)
                onCardSelected(null)
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = appDimens().paddingMedium),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = method.isSelected.value, onClick = pick)
                Text(method.title ?: "")
            }
            if (method.isSelected.value && method.isOnline && isLoggedIn) {
                // A card belongs to the method when its payMethodId matches the method id, or when
                // both carry the same non-null integration id. For example, a card with
                // integration_id 3 shows under a method whose integrationId is 3, even if its
                // payMethodId differs.
                cards.filter { it.payMethodId == method.id || (it.integration_id != null && it.integration_id == method.integrationId) }
                    .forEach { card ->
                        Row(Modifier.padding(start = appDimens().paddingLarge), verticalAlignment = Alignment.CenterVertically) {
                            // Cards are compared by identity, so a fresh list of equal cards
                            // leaves none shown as picked.
                            RadioButton(selected = selectedCard.value === card, onClick = {
                                selectedCard.value = card
                                onCardSelected(card)
                            })
                            Text("**** ${card.digits ?: ""}")
                        }
                    }
                if (method.showAddCard) {
                    // The provider passed on is the integration id, falling back to the method id
                    // and then to 0 when both are null.
                    TextButton(onClick = { onAddCard(method.integrationId ?: method.id ?: 0) }) {
                        Text(StringResources.getString(context, "add_card"))
                    }
                }
            }
        }
    }
}
