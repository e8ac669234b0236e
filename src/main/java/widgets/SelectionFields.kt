package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.welmeLor.data.model.responses.contact_us.ComplainsTypes
import com.welmeLor.data.model.responses.contact_us.Types
import com.welmeLor.data.model.responses.stores.Store

/**
 * A read-only field under [title] showing the picked item's label; a tap opens the list of
 * [items] and picking one shows it and hands it to [onSelected]. The first item is shown until
 * something is picked (the callers start from the first one too).
 */
@Composable
private fun <T> PickerField(title: String, items: List<T>, label: (T) -> String, onSelected: (T) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    var picked by remember(items) { mutableStateOf(items.firstOrNull()) }
    Box(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = picked?.let(label).orEmpty(),
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(title) },
            modifier = Modifier.fillMaxWidth().clickable(role = Role.DropdownList) { expanded = true },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(text = { Text(label(item)) }, onClick = {
                    picked = item
                    expanded = false
                    onSelected(item)
                })
            }
        }
    }
}

/** The complaint category picker of the contact form. */
@Composable
fun selectionField(title: String, items: List<ComplainsTypes>?, onSelected: (ComplainsTypes) -> Unit) =
    PickerField(title, items.orEmpty(), { it.title.orEmpty() }, onSelected)

/** The complaint type picker: the types of the picked category. */
@Composable
fun listSelectionField(title: String, items: List<Types>, onSelected: (Types) -> Unit) =
    PickerField(title, items, { it.title.orEmpty() }, onSelected)

/** The store picker of the contact form. */
@Composable
fun storeSelectionField(stores: List<Store>, onSelected: (Store) -> Unit) =
    PickerField("", stores, { it.title.orEmpty() }, onSelected)
