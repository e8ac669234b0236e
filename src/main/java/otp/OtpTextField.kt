/*
 * Shows a numeric one-time code as a row of bordered cells drawn in place of an ordinary text
 * field. The field is controlled: it shows only the `otpText` the caller passes back, and an
 * accepted edit changes nothing until the caller stores the reported text. The cells are drawn by
 * the decoration box, which never places the field's own inner text, so the typed digits appear
 * only inside the cells.
 */
package otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * A code of [otpCount] digits, one cell each. Typing reports the new text and whether it is
 * complete; text longer than [otpCount] or with anything but digits is refused.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 4,
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    // A rejected edit calls nothing, so the field keeps its old text. With `otpCount` 4, typing
    // the fourth digit of "123" reports ("1234", true), while pasting "12a" or a fifth digit
    // reports nothing.
    BasicTextField(
        modifier = modifier,
        value = otpText,
        onValueChange = {
            if (it.length <= otpCount && it.all(Char::isDigit)) onOtpTextChange(it, it.length == otpCount)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
                // One cell is drawn for every position, whatever the current length, so empty
                // cells show where the remaining digits go.
                repeat(otpCount) { index ->
                    val filled = index < otpText.length
                    // The cell at `index == otpText.length` is the next one to fill and gets the
                    // accent border. Once all cells are full, no index matches, so every border
                    // uses the divider colour.
                    Box(
                        modifier = Modifier.size(48.dp).border(
                            1.dp,
                            if (index == otpText.length) AppTheme.colors.accent else AppTheme.colors.divider,
                            RoundedCornerShape(8.dp),
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Positions past the typed text show an empty string, which keeps each
                        // cell's size and leaves it blank.
                        Text(text = if (filled) otpText[index].toString() else "", style = AppTheme.typography.title)
                    }
                }
            }
        },
    )
}
