/*
 * Wraps Material's OutlinedTextField for the app's forms and passes almost every parameter through
 * unchanged. It adds two behaviours of its own: a faded look for greyedOut fields and an error
 * line drawn in the theme's error colour. When singleLine is true, maxLines defaults to 1;
 * otherwise it is unlimited.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import theme.AppTheme

/**
 * The app's text field: Material's outlined field. With [isError] the field is marked and
 * [errorMessage] (when given) shows under it; [greyedOut] draws it faded, for a value that can't be
 * changed here.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    greyedOut: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    errorMessage: String? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // greyedOut only lowers the alpha to 0.5 and does not block input; the field still accepts
    // edits unless readOnly is also true. The supporting slot is filled only when isError is set
    // and a message is given. Otherwise it is null, so neither a message nor its slot is shown.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (greyedOut) modifier.alpha(0.5f) else modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = if (isError && errorMessage != null) {
            { Text(text = errorMessage, color = AppTheme.colors.error) }
        } else null,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        colors = colors,
    )
}
