/*
 * Renders the inside of a button row from fixed constructor values: primary picks the icon,
 * showPrices and message carry packed colour bits, balance is the text, config picks the alignment
 * and menu the style.
 */
package app.checkout.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme

// Button content: an optional tinted icon followed by a single-line text.
class ButtonContent(
    val primary: Int?,
    val showPrices: Long,
    val balance: String,
    val message: Long,
    val config: Int,
    val menu: TextStyle,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With bit 0x10 set, bit 0x01 clear and the composer skipping, the previous output is kept
        // and nothing is emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // The replace group around the icon closes before the text, so a null primary and a
            // non-null one give the same group nesting for the text.
            composerImpl.startReplaceGroup(737871346)
            val modifier = Modifier
            primary?.let { resource ->
                val composer2 = modifier.padding(
                    end = AppTheme.dimens(composerImpl).medium + AppTheme.dimens(composerImpl).small,
                )
                // The Long is read as raw Color bits, and the icon gets an empty content
                // description.
                val icon: @Composable () -> Unit = { IconResource(composer2, resource, "", Color(showPrices.toULong())) }
                @Suppress("UNCHECKED_CAST")
                (icon as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            // config is a 1-based index into TextAlign.values(): config 1 selects the first entry,
            // and 0 throws an index error.
            val text: @Composable () -> Unit = {
                Text(
                    balance, modifier, Color(message.toULong()), textAlign = TextAlign.values()[config - 1],
                    overflow = TextOverflow.Visible, maxLines = 1, style = menu,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (text as (Composer, Int) -> Unit)(composerImpl, 0)
        }
    }
}
