/*
 * Holds two kinds of colour: fixed `Color` constants under many alias names, which stay the same
 * in day and night mode, and functions that take an `AppColorScheme` and return one of its roles,
 * so their result follows the scheme the caller passes in. Several names appear both as a fixed
 * property and as a scheme function, and the two can give different colours. Members meant for
 * Java carry `@JvmStatic` and explicit JVM names, so each can be called under its written name on
 * the class.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import theme.AppColorScheme
import theme.LocalAppColors

/**
 * The app's fixed colours and the colour roles read from the current [AppColorScheme]
 * (`AppColors.textColor(AppTheme.colors)`). Kotlin callers get [Color]s; the Java lambdas get the
 * packed `long` through the JvmName'd getters and functions.
 */
object AppColors {
    // Fixed colours.
    private val Red = Color(0xFFD32F2F)
    /**
     * Object initialisers run top to bottom, so these private base colours must stay above the
     * public vals that copy them; moved below, those vals would read them before they are set.
     */
    private val Brand = Color(0xFFE53935)
    private val Grey = Color(0xFF9E9E9E)
    private val LightGrey = Color(0xFFEEEEEE)
    private val DarkText = Color(0xFF212121)
    private val Green = Color(0xFF43A047)
    private val Amber = Color(0xFFFFA000)
    private val Gold = Color(0xFFFFC107)

    /** Disabled controls, as a packed colour for the Java lambdas. */
    @JvmField val disabled: Long = Color(0xFFBDBDBD).value.toLong()

    /**
     * Only this alias is static with a fixed getter name for Java; the other three hold the same
     * `Red` but are reached through the object instance.
     */
    @JvmStatic @get:JvmName("getError") val error: Color = Red
    val Error: Color = Red
    val errorColor: Color = Red
    val destructiveColor: Color = Red
    /**
     * The same literal is repeated in `mainBackground` and `screenColor` instead of shared, so
     * changing one leaves the others as they are.
     */
    @JvmStatic @get:JvmName("getBackground") val background: Color = Color(0xFFF5F5F5)
    val mainBackground: Color = Color(0xFFF5F5F5)
    val alternateBackground: Color = Color.White
    val screenColor: Color = Color(0xFFF5F5F5)
    val primary: Color = Brand
    val primaryColor: Color = Brand
    val MainColor: Color = Brand
    val defaultAppColor: Color = Brand
    /**
     * `Accent` and `accent` would both compile to `getAccent` on the JVM; the renamed getter keeps
     * the two from clashing.
     */
    @get:JvmName("getBrandAccent") val Accent: Color = Brand
    val accent: Color = Brand
    @JvmStatic @get:JvmName("getAccentColor") val accentColor: Color = Brand
    val actionButtonColor: Color = Brand
    val progress: Color = Brand
    val newMarker: Color = Brand
    val HIGHLIGHT: Color = Brand
    val neutral: Color = Grey
    val subtle: Color = LightGrey
    /**
     * This property is always the fixed `Grey`, while the `defaultColor(colors)` function returns
     * the scheme's `iconTint`; the getter name keeps them apart on the JVM.
     */
    @JvmStatic @get:JvmName("getDefaultColor") val defaultColor: Color = Grey
    val defaultIcon: Color = Grey
    val mutedIconTint: Color = Grey
    /**
     * Four names here and `subtitleColor` repeat this literal; each must be edited on its own.
     */
    val textSecondary: Color = Color(0xFF757575)
    val secondaryText: Color = Color(0xFF757575)
    val secondary: Color = Color(0xFF757575)
    val descriptionColor: Color = Color(0xFF757575)
    val oldPriceColor: Color = Grey
    val textColor: Color = DarkText
    val text: Color = DarkText
    val fontColor: Color = DarkText
    val iconTint: Color = Color(0xFF424242)
    val basketIconTint: Color = Color(0xFF424242)
    /**
     * Fixed content colours for each mode; a caller picks one by checking the scheme's `isDark`.
     */
    val lightSchemeContent: Color = DarkText
    val darkSchemeContent: Color = Color.White
    val white: Color = Color.White
    val whiteBackground: Color = Color.White
    val contentOnAccent: Color = Color.White
    val onButton: Color = Color.White
    val badgeText: Color = Color.White
    val surface: Color = Color.White
    val cardBackground: Color = Color.White
    val sheetContainer: Color = Color.White
    val headerBackground: Color = Color.White
    val headerColor: Color = DarkText
    val statusBackground: Color = Color(0xFFE3F2FD)
    val transparent: Color = Color.Transparent
    /**
     * Fixed at the day value; the `overlayColor(colors)` function darkens it in night mode.
     */
    val overlay: Color = Color(0x99000000)
    val overlayColor: Color = Color(0x99000000)
    val loaderBackground: Color = Color(0x66000000)
    val sheetTint: Color = Color(0x52000000)
    val systemBarColor: Color = Color.Transparent
    val ShimmerBackground: Color = LightGrey
    val imageBackground: Color = LightGrey
    val mapBackground: Color = LightGrey
    val actionsBackground: Color = LightGrey
    val favoriteBackground: Color = Color(0xFFFCE4EC)
    val border: Color = Color(0xFFE0E0E0)
    val switchBorder: Color = Color(0xFFE0E0E0)
    val switchTrack: Color = LightGrey
    val trackColor: Color = LightGrey
    val uncheckedTrackColor: Color = LightGrey
    val switchThumb: Color = Color.White
    val thumb: Color = Color.White
    val thumbColor: Color = Color.White
    val warning: Color = Amber
    val importantBadge: Color = Amber
    val badgeBackground: Color = Brand
    val points: Color = Gold
    val loyalty: Color = Gold
    val lightHighlight: Color = Color(0xFFFFF3E0)
    val darkHighlight: Color = Color(0xFF3E2723)
    val searchBarLight: Color = LightGrey
    val searchBarDark: Color = Color(0xFF2C2C2C)
    val subtitleColor: Color = Color(0xFF757575)
    val buttonContentColor: Color = Color.White

    // Colours of a product's ingredients / materials: as they come, removed, added.
    val defaultMat: Color = DarkText
    /**
     * Each state has three name families (`Mat`, `Material`, `Ingredient`) that share one base:
     * `DarkText` as the product comes, `Red` when removed, `Green` when added.
     */
    val defaultMaterial: Color = DarkText
    val defaultIngredient: Color = DarkText
    val removedMat: Color = Red
    val removedMaterial: Color = Red
    val removedIngredient: Color = Red
    val addedMat: Color = Green
    val extraMaterial: Color = Green
    val extraIngredient: Color = Green

    /** The current colour set (same as [LocalAppColors]). */
    val LocalBrush get() = LocalAppColors
    /**
     * These return the composition local itself, not a colour; `.current` must be read inside
     * composition to get the colour set.
     */
    val LocalColorScheme get() = LocalAppColors
    val LocalAppColorScheme get() = LocalAppColors
    val current: AppColorScheme @Composable @ReadOnlyComposable get() = LocalAppColors.current

    // Roles read from a colour set.
    @JvmStatic fun isLight(colors: AppColorScheme): Boolean = !colors.isDark
    /**
     * `isLight` is the negation of `isDark`, and `usesAlternateBackground` is true exactly when
     * the scheme is dark.
     */
    @JvmStatic fun isDark(colors: AppColorScheme): Boolean = colors.isDark
    @JvmStatic fun isDarkTheme(colors: AppColorScheme): Boolean = colors.isDark
    @JvmStatic fun usesAlternateBackground(colors: AppColorScheme): Boolean = colors.isDark

    /**
     * The explicit JVM name keeps the Java method name as written for a function returning
     * `Color`.
     */
    @JvmStatic @JvmName("textColor") fun textColor(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("text") fun text(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("textPrimary") fun textPrimary(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("primaryText") fun primaryText(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("contentColor") fun contentColor(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("titleColor") fun titleColor(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("normalColor") fun normalColor(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("onBackground") fun onBackground(colors: AppColorScheme): Color = colors.textColor
    @JvmStatic @JvmName("secondaryText") fun secondaryText(colors: AppColorScheme): Color = colors.secondaryText
    /**
     * Unlike `secondaryText` and `mutedColor`, which return `secondaryText`, this returns the
     * scheme's `neutral200`.
     */
    @JvmStatic @JvmName("secondary") fun secondary(colors: AppColorScheme): Color = colors.neutral200
    @JvmStatic @JvmName("mutedColor") fun mutedColor(colors: AppColorScheme): Color = colors.secondaryText
    /**
     * Reads the scheme's `disabled` role, which is separate from the fixed `disabled` packed field
     * above.
     */
    @JvmStatic @JvmName("inactiveColor") fun inactiveColor(colors: AppColorScheme): Color = colors.disabled
    @JvmStatic @JvmName("accent") fun accent(colors: AppColorScheme): Color = colors.accent
    @JvmStatic @JvmName("accentColor") fun accentColor(colors: AppColorScheme): Color = colors.accent
    @JvmStatic @JvmName("primary") fun primary(colors: AppColorScheme): Color = colors.accent
    @JvmStatic @JvmName("primaryColor") fun primaryColor(colors: AppColorScheme): Color = colors.accent
    @JvmStatic @JvmName("onAccent") fun onAccent(colors: AppColorScheme): Color = colors.onAccent
    /**
     * Every name from here to `defaultColor` returns `iconTint`; changing one body changes only
     * that name.
     */
    @JvmStatic @JvmName("iconTint") fun iconTint(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("iconColor") fun iconColor(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("icon") fun icon(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("tint") fun tint(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("fromTheme") fun fromTheme(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("of") fun of(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("getColor") fun getColor(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("colorOf") fun colorOf(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("defaultColor") fun defaultColor(colors: AppColorScheme): Color = colors.iconTint
    @JvmStatic @JvmName("background") fun background(colors: AppColorScheme): Color = colors.background
    @JvmStatic @JvmName("backgroundColor") fun backgroundColor(colors: AppColorScheme): Color = colors.background
    /**
     * Despite its name, this returns the plain background `Color`, not a brush.
     */
    @JvmStatic @JvmName("toBrush") fun toBrush(colors: AppColorScheme): Color = colors.background
    @JvmStatic @JvmName("surface") fun surface(colors: AppColorScheme): Color = colors.surface
    @JvmStatic @JvmName("cardBackground") fun cardBackground(colors: AppColorScheme): Color = colors.cardBackground
    @JvmStatic @JvmName("containerColor") fun containerColor(colors: AppColorScheme): Color = colors.cardBackground
    @JvmStatic @JvmName("dropdownBackground") fun dropdownBackground(colors: AppColorScheme): Color = colors.cardBackground
    /**
     * The top bar shares the sheet's background role.
     */
    @JvmStatic @JvmName("topBarBackground") fun topBarBackground(colors: AppColorScheme): Color = colors.sheetBackground
    @JvmStatic @JvmName("sheetBackground") fun sheetBackground(colors: AppColorScheme): Color = colors.sheetBackground
    /**
     * Both are black; the alpha is 0xCC (about 80%) at night and 0x99 (about 60%) by day, the same
     * as the fixed `overlay`.
     */
    @JvmStatic @JvmName("overlayColor") fun overlayColor(colors: AppColorScheme): Color =
        if (colors.isDark) Color(0xCC000000) else Color(0x99000000)
    @JvmStatic @JvmName("divider") fun divider(colors: AppColorScheme): Color = colors.divider
    /**
     * The drag handle uses the muted text role, so it follows the scheme's `secondaryText`.
     */
    @JvmStatic @JvmName("dragHandleColor") fun dragHandleColor(colors: AppColorScheme): Color = colors.secondaryText
    /**
     * Reads the scheme's `error` role, while `destructiveColor` above is always the fixed `Red`.
     */
    @JvmStatic @JvmName("destructive") fun destructive(colors: AppColorScheme): Color = colors.error
}
