/*
 * Shows one outlined text field for the order's notes under a CheckoutSectionTitle. The text lives
 * in a remembered state seeded once from the cart, and every edit writes both that state and
 * CartState.notes.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.menu.state.CartState
import localization.StringResources
import theme.appDimens

/** The order's notes, written into the cart as they are typed. */
@Composable
fun OrderNotesSection(modifier: Modifier, cart: CartState) {
    val context = LocalContext.current
    // Remembered without keys, so cart.notes is read only on first composition. A null note starts
    // as an empty field.
    val notes = remember { mutableStateOf(cart.notes ?: "") }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "notes"))
        // Clearing the field stores an empty string in cart.notes, not null.
        OutlinedTextField(
            value = notes.value,
            onValueChange = { notes.value = it; cart.notes = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium),
            placeholder = { Text(StringResources.getString(context, "notes_hint")) }
        )
    }
}
