package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, read through [AppTheme.typography] / [appTypography]. Colours are left
 * unset: the screens give the colour from [AppColorScheme].
 */
@Immutable
class AppTextStyles(
    @JvmField val title: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    @JvmField val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    @JvmField val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
    @JvmField val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    @JvmField val caption: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal),
    @JvmField val headline: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
) {
    val titleLarge: TextStyle get() = headline
    val headlineLarge: TextStyle get() = headline
    val headlineMedium: TextStyle get() = headline
    val headlineSmall: TextStyle get() = title
    val heading: TextStyle get() = headline
    val header: TextStyle get() = title
    val headerStyle: TextStyle get() = title
    val titleStyle: TextStyle get() = title
    val titleMedium: TextStyle get() = title
    val titleSmall: TextStyle get() = title.copy(fontSize = 16.sp)
    val subtitle: TextStyle get() = title.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val itemTitle: TextStyle get() = title.copy(fontSize = 16.sp)
    val totalStyle: TextStyle get() = title
    val priceStyle: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)
    val pointsStyle: TextStyle get() = body.copy(fontWeight = FontWeight.Bold)
    val highlighted: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)
    val bodyStyle: TextStyle get() = body
    val bodyText: TextStyle get() = body
    val bodyMedium: TextStyle get() = body
    val bodyNormal: TextStyle get() = body
    val regular: TextStyle get() = body
    val primary: TextStyle get() = body
    val textStyle: TextStyle get() = body
    val valueText: TextStyle get() = body
    val descriptionStyle: TextStyle get() = body
    val paragraphLarge: TextStyle get() = body.copy(fontSize = 16.sp, lineHeight = 22.sp)
    val large: TextStyle get() = body.copy(fontSize = 16.sp)
    val bodySmall: TextStyle get() = label
    val secondary: TextStyle get() = label
    val small: TextStyle get() = label
    val labelStyle: TextStyle get() = label
    val labelRegular: TextStyle get() = label
    val labelMedium: TextStyle get() = label.copy(fontSize = 14.sp)
    val labelLarge: TextStyle get() = label.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    val labelBold: TextStyle get() = label.copy(fontWeight = FontWeight.Bold)
    val link: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)
    val codeStyle: TextStyle get() = headline.copy(letterSpacing = 8.sp)
    val buttonText: TextStyle get() = button
    val buttonStyle: TextStyle get() = button
    val captionStyle: TextStyle get() = caption
    val caption2: TextStyle get() = caption

    /** The size of an emphasised part of a text (e.g. the time in a tracker title). */
    val emphasisSize: TextUnit get() = 18.sp

    /** A chosen option's label (e.g. the start-order sheet's order-time text while in force). */
    val selected: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)
    /** An option's label while not chosen. */
    val unselected: TextStyle get() = body
    /** A short notice inside a banner (e.g. the closed-store message). */
    val message: TextStyle get() = body
}

/** The app's text styles (the ones [AppTheme] provides). */
val AppTypography = AppTextStyles()
