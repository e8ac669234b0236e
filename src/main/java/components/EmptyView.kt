package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

/**
 * The empty state of a list screen: the drawable [icon] above [title], centred; with [showAction]
 * the [action] slot (an add button, say) is drawn under them and gets a full-width modifier.
 */
@Composable
fun EmptyView(icon: Int, title: String, showAction: Boolean = false, action: @Composable (Modifier) -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.paddingMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(icon), contentDescription = title)
        Text(
            text = title,
            modifier = Modifier.padding(top = AppTheme.dimens.paddingMedium),
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyStyle,
        )
        if (showAction) action(Modifier.fillMaxWidth())
    }
}
