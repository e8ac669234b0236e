/*
 * Holds one colour set, day or night, storing each role once as a constructor value. Every other
 * property is a getter that reads one of those values, so screens using different names for a role
 * see the same colour. withAccent copies every constructor value except accent. Because the
 * aliases are computed on each read, they follow the new accent too.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One colour set of the app's design system: [LightColors] by day, [DarkColors] at night
 * ([AppTheme] picks one and puts the brand colour in [accent]). The screens read it through
 * [LocalAppColors] / [AppTheme.colors]; the other names are the ones the screens use for the same
 * roles.
 */
@Immutable
class AppColorScheme(
    val isDark: Boolean,
    val accent: Color,
    val onAccent: Color,
    val background: Color,
    val surface: Color,
    val sheetBackground: Color,
    val cardBackground: Color,
    val textColor: Color,
    val secondaryText: Color,
    val iconTint: Color,
    val divider: Color,
    val neutral50: Color,
    val neutral200: Color,
    val neutral700: Color,
    val error: Color,
    val disabled: Color,
    val favoriteTint: Color,
    val infoBackground: Color,
    val searchBackground: Color,
) {
    /** The same set with the brand colour [color] as its accent. */
    fun withAccent(color: Color): AppColorScheme = AppColorScheme(
        isDark, color, onAccent, background, surface, sheetBackground, cardBackground, textColor,
        secondaryText, iconTint, divider, neutral50, neutral200, neutral700, error, disabled,
        favoriteTint, infoBackground, searchBackground,
    )

    /**
     * Both negate isDark, so a set is always exactly one of light or dark.
     */
    val isLight: Boolean get() = !isDark
    val isLightTheme: Boolean get() = !isDark
    /**
     * Constant false in both sets, whatever the colours.
     */
    val isWideLayout: Boolean get() = false

    /**
     * The accent aliases follow withAccent: LightColors.withAccent(Color.Blue).primary is
     * Color.Blue.
     */
    val primary: Color get() = accent
    val accentColor: Color get() = accent
    val indicatorActive: Color get() = accent
    /**
     * The eight names from here to titleColor all read textColor, so changing textColor in
     * LightColors or DarkColors recolours every one of them.
     */
    val textPrimary: Color get() = textColor
    val primaryText: Color get() = textColor
    val primaryTextColor: Color get() = textColor
    val text: Color get() = textColor
    val contentColor: Color get() = textColor
    val customiserFont: Color get() = textColor
    val headerContent: Color get() = textColor
    val titleColor: Color get() = textColor
    val textSecondary: Color get() = secondaryText
    val secondaryTextColor: Color get() = secondaryText
    val secondaryColor: Color get() = secondaryText
    val descriptionColor: Color get() = secondaryText
    val iconColor: Color get() = iconTint
    val backgroundColor: Color get() = background
    val screenBackground: Color get() = background
    val sheetBackgroundColor: Color get() = sheetBackground
    val bottomSheetColor: Color get() = sheetBackground
    val sheetColor: Color get() = sheetBackground
    val headerBackground: Color get() = sheetBackground
    val f80: Color get() = sheetBackground
    val cardBackgroundColor: Color get() = cardBackground
    val containerBackground: Color get() = cardBackground
    val panelColor: Color get() = cardBackground
    val bannerBackground: Color get() = cardBackground
    val secondaryButton: Color get() = cardBackground
    val dividerColor: Color get() = divider
    val outlineColor: Color get() = divider
    /**
     * The indicator track and iconBackground share neutral200, a light grey by day and a dark grey
     * at night.
     */
    val indicatorTrackColor: Color get() = neutral200
    val searchBackgroundColor: Color get() = searchBackground
    val iconBackground: Color get() = neutral200
    /**
     * The only getter that computes its own colour rather than reading a stored role. It is
     * translucent black with alpha 0x99 at night and 0x66 by day, so the night overlay is the more
     * opaque.
     */
    val loaderBackground: Color get() = if (isDark) Color(0x99000000) else Color(0x66000000)
    val optionBackground: Color get() = cardBackground
    /**
     * Reads divider, the same value as dividerColor and outlineColor.
     */
    val borderColor: Color get() = divider
    val surfaceColor: Color get() = surface
}

/** The day colours. */
val LightColors = AppColorScheme(
    isDark = false,
    accent = Color(0xFFE53935),
    onAccent = Color.White,
    background = Color(0xFFF5F5F5),
    surface = Color.White,
    sheetBackground = Color.White,
    cardBackground = Color.White,
    textColor = Color(0xFF212121),
    secondaryText = Color(0xFF757575),
    iconTint = Color(0xFF424242),
    divider = Color(0xFFE0E0E0),
    neutral50 = Color(0xFFFAFAFA),
    neutral200 = Color(0xFFEEEEEE),
    neutral700 = Color(0xFF616161),
    error = Color(0xFFD32F2F),
    disabled = Color(0xFFBDBDBD),
    favoriteTint = Color(0xFFE91E63),
    infoBackground = Color(0xFFE3F2FD),
    searchBackground = Color(0xFFEEEEEE),
)

/** The night colours. */
val DarkColors = AppColorScheme(
    isDark = true,
    accent = Color(0xFFEF5350),
    onAccent = Color.White,
    background = Color(0xFF121212),
    surface = Color(0xFF1E1E1E),
    sheetBackground = Color(0xFF1E1E1E),
    cardBackground = Color(0xFF2C2C2C),
    textColor = Color(0xFFF5F5F5),
    secondaryText = Color(0xFFB0B0B0),
    iconTint = Color(0xFFE0E0E0),
    divider = Color(0xFF3A3A3A),
    neutral50 = Color(0xFF2A2A2A),
    neutral200 = Color(0xFF424242),
    neutral700 = Color(0xFFBDBDBD),
    error = Color(0xFFEF5350),
    disabled = Color(0xFF616161),
    favoriteTint = Color(0xFFF06292),
    infoBackground = Color(0xFF263238),
    searchBackground = Color(0xFF2C2C2C),
)
