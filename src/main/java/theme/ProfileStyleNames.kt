package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Names the profile and address screens read from the design system (AppTheme.fonts,
// defaultFonts.caption1SemiB): the theme's own text styles under those names.

/** The theme's text styles, as the address screens name them. */
val AppTheme.fonts: AppTextStyles @Composable @ReadOnlyComposable get() = LocalAppTypography.current

/** Caption type in semi-bold: list-entry titles. */
val AppTextStyles.caption1SemiB: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)

/** The text styles of the secondary font: the map's "address not found" line. */
val SecondaryTypography: AppTextStyles = AppTextStyles()

/** The theme's dimensions, read as a call (the delete-account sheet). */
@Composable @ReadOnlyComposable fun AppTheme.dimens(): AppDimens = LocalAppDimens.current

/** The theme's text styles, read as a call (the delete-account sheet). */
@Composable @ReadOnlyComposable fun AppTheme.typography(): AppTextStyles = LocalAppTypography.current
