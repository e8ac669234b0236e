package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Read-only date box of the start-order sheet: the caller's [modifier] opens the picker. Shows
 * [date], or [label] while no date is picked; the border turns to the error colour when [isError].
 */
@Composable
fun DateField(modifier: Modifier, date: String, isError: Boolean, label: String) {
    ValueBox(modifier, date.ifEmpty { label }, isError, null)
}

/**
 * Read-only time box of the start-order sheet: the caller's [modifier] opens the picker. Shows
 * [time]; when [isError] the border turns to the error colour and [errorText] shows below it.
 */
@Composable
fun TimeField(modifier: Modifier, time: String, isError: Boolean, errorText: String) {
    ValueBox(modifier, time, isError, if (isError) errorText else null)
}

@Composable
private fun ValueBox(modifier: Modifier, text: String, isError: Boolean, below: String?) {
    val colors = AppTheme.colors
    Column(modifier.padding(horizontal = AppTheme.dimens.small)) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, if (isError) colors.error else colors.divider, RoundedCornerShape(AppTheme.dimens.small))
                .padding(AppTheme.dimens.small),
            color = colors.textColor,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        if (below != null) {
            Text(text = below, color = colors.error, style = AppTheme.typography.label)
        }
    }
}
