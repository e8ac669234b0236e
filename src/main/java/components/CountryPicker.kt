package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.responses.config.Country
import theme.AppTheme

/**
 * The phone-prefix picker beside a phone field: shows the chosen country's dial code (at first the
 * list's default country, else its first) and, when tapped, a dropdown of [countries]; picking one
 * shows its code and hands it to [onSelected].
 */
@Composable
fun CountryPicker(countries: List<Country>, onSelected: (Country) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    var selected by remember(countries) { mutableStateOf(countries.firstOrNull { it.default == 1 } ?: countries.firstOrNull()) }
    Box {
        Text(
            text = selected?.phonePrefix.orEmpty(),
            modifier = Modifier.clickable { expanded = true }.padding(vertical = 16.dp, horizontal = 4.dp),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.body,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            countries.forEach { country ->
                DropdownMenuItem(
                    text = { Text("${country.code.orEmpty()} ${country.phonePrefix.orEmpty()}") },
                    onClick = {
                        selected = country
                        expanded = false
                        onSelected(country)
                    },
                )
            }
        }
    }
}
