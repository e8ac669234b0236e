package app.ui.compose

import F.z0_2
import V.I2_2
import Y.n_2
import Y.r
import android.content.Context
import localization.StringResources
import kotlin.jvm.functions.Function3
import theme.AppTheme
import ui.AppColors

/**
 * Label for a dialog button. Kind 0 shows the "title_ok" text and any other kind shows
 * "title_cancel", both in the accent color with the theme's button text style.
 */
class DialogActionButton(
    private val context: Context,
    private val kind: Int
) : Function3<z0_2, n_2, Int, Unit> {
    override fun invoke(
        scope: z0_2,
        composer: n_2,
        changed: Int
    ) {
        when (kind) {
            // Recomposition is skipped only when the masked flags equal 16 and the composer allows
            // skipping; otherwise the label is emitted again.
            0 -> if ((changed and 0x11) == 16 && (composer as r).E()) {
                // Nothing changed since the last composition.
                (composer as r).T()
            } else {
                I2_2.b(
                    StringResources.getString(context, "title_ok"),
                    null,
                    AppColors.accent(AppTheme.colorScheme(composer)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyles(composer).button,
                    composer, 0, 0, 65530
                )
            }

            else -> if ((changed and 0x11) == 16 && (composer as r).E()) {
                (composer as r).T()
            } else {
                I2_2.b(
                    StringResources.getString(context, "title_cancel"),
                    null,
                    AppColors.accent(AppTheme.colorScheme(composer)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.textStyles(composer).button,
                    composer, 0, 0, 65530
                )
            }
        }
    }
}
