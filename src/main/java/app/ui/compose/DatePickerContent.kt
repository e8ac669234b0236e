/*
 * Builds the color set for a date picker and draws it with the given datePickerState. The
 * selected-day colors depend on hasWorkoutDays: primary is used for both background and text when
 * it is true. When it is false, the background is the scheme's secondary color and the text is
 * neutral. Every other slot is filled from the scheme's accent, secondary and onAccent colors,
 * read again for each argument.
 */
package app.ui.compose

import F.C_2
import V.P0_2
import V.Q0_2
import V.f0_2
import Y.n_2
import Y.r
import kotlin.jvm.functions.Function3
import theme.AppTheme
import ui.AppColors

class DatePickerContent(
    private val datePickerState: Q0_2,
    private val hasWorkoutDays: Boolean,
    private val primary: Long
) : Function3<C_2, n_2, Int, Unit> {
    override fun invoke(
        scope: C_2,
        composer: n_2,
        changed: Int
    ) {
        // A changed value whose 0x11 bits equal 16 (for example 16 or 48) may skip, but only if
        // E() also reports true.
        if ((changed and 0x11) == 16 && (composer as r).E()) {
            // Nothing changed since the last composition.
            (composer as r).T()
        } else {
            val composerImpl = composer as r
            // Z(290228388) and q(false) bracket only the selectedBg computation, so the scheme
            // read for the false case sits inside that group.
            composerImpl.Z(290228388)
            // With hasWorkoutDays true, the background and the text both get primary, so selected
            // days show the same color for both.
            val selectedBg = if (hasWorkoutDays) primary else AppColors.secondary(AppTheme.colorScheme(composerImpl))
            composerImpl.q(false)
            val selectedText = if (hasWorkoutDays) primary else AppColors.neutral
            val accent0 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            // The accent values are passed to f0_2.c out of their declared order (accent0,
            // accent2, accent3, accent1, …); the argument position, not the variable name, decides
            // which slot each fills.
            val accent1 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val accent2 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val accent3 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val accent4 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val accent5 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val secondaryColor = AppColors.secondary(AppTheme.colorScheme(composerImpl))
            val onAccentColor = AppColors.onAccent(AppTheme.colorScheme(composerImpl))
            val accent6 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            val accent7 = AppColors.accent(AppTheme.colorScheme(composerImpl))
            // The first argument is 0L and the last two are the composer and a fixed int; the
            // colors in between are positional and must keep this order.
            val generatedDatePickerColors = f0_2.c(
                0L,
                accent0,
                accent2,
                accent3,
                accent1,
                accent4,
                onAccentColor,
                accent6,
                accent5,
                AppColors.accent(AppTheme.colorScheme(composerImpl)),
                secondaryColor,
                AppColors.accent(AppTheme.colorScheme(composerImpl)),
                AppColors.secondary(AppTheme.colorScheme(composerImpl)),
                selectedBg,
                selectedText,
                accent7,
                composerImpl,
                29695105
            )

            // Apart from the state, the colors and the composer, every optional argument is null
            // or false, leaving those choices to P0_2.b.
            P0_2.b(
                datePickerState,
                null,
                null,
                null,
                null,
                false,
                generatedDatePickerColors,
                composerImpl,
                0
            )
        }
    }
}
