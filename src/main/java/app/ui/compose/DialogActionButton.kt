/*
 * Renders a dialog button label chosen by kind. Kind 0 shows the "title_ok" string and every other
 * kind shows "title_cancel". Both labels use the scheme's accent color and the theme's button text
 * style. When the changed bits allow a skip and the composer is skipping, the group is skipped and
 * no text is drawn.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.content.Context
import localization.StringResources
import kotlin.jvm.functions.Function3
import theme.AppTheme
import ui.AppColors

class DialogActionButton(
    private val context: Context,
    private val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Only 0 is special: any other kind value, including negative ones, gives the cancel
        // label.
        when (kind) {
            // The 0x11 mask keeps two bits: changed=16 can skip if composer.skipping is true,
            // while changed=0 or 17 always draws the text.
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                // Nothing changed since the last composition.
                composer.skipToGroupEnd()
            } else {
                // The string is looked up by key through context on each composition, so the label
                // follows the current localization.
                val label: @Composable () -> Unit = {
                    Text(
                        StringResources.getString(context, "title_ok"),
                        color = AppColors.accent(AppTheme.colorScheme(composer)),
                        style = AppTheme.textStyles(composer).button
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit)(composer, 0)
            }

            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val label: @Composable () -> Unit = {
                    Text(
                        StringResources.getString(context, "title_cancel"),
                        color = AppColors.accent(AppTheme.colorScheme(composer)),
                        style = AppTheme.textStyles(composer).button
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
