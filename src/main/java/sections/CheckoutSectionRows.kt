/*
 * Provides the two basic line layouts the checkout sections share: a label with its value, and a
 * bold section title. Both use the same horizontal padding, so titles and rows line up.
 */
package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.appDimens

/** A label and its value on one line, as the checkout sheet's sections show them. */
@Composable
fun CheckoutValueRow(label: String, value: String, bold: Boolean = false) {
    // `SpaceBetween` pushes the label to the start and the value to the end of the full width.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null weight keeps the text style's default weight, so `bold` only ever adds emphasis.
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** A section's title line. */
@Composable
fun CheckoutSectionTitle(title: String) {
    // This uses the same medium horizontal padding as `CheckoutValueRow`, so a title lines up with
    // its rows.
    Text(title, Modifier.padding(horizontal = appDimens().paddingMedium), fontWeight = FontWeight.Bold)
}
