package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The colour set of the enclosing [AppTheme]. */
val LocalAppColors = staticCompositionLocalOf { LightColors }

/** The dimensions of the enclosing [AppTheme]. */
val LocalAppDimens = staticCompositionLocalOf { AppDimens() }

/** The text styles of the enclosing [AppTheme]. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography }

/**
 * The app's theme: the night colours when [useDarkTheme] (by default when the system is in night
 * mode), the day colours otherwise, with the brand colour [appColor] (when given) as the accent.
 * The material3 components inside get a matching colour scheme.
 */
@Composable
fun AppTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    appColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    val base = if (useDarkTheme) DarkColors else LightColors
    val colors = if (appColor.isSpecified) base.withAccent(appColor) else base
    val material = if (useDarkTheme) {
        darkColorScheme(primary = colors.accent, onPrimary = colors.onAccent, background = colors.background,
            surface = colors.surface, onBackground = colors.textColor, onSurface = colors.textColor, error = colors.error)
    } else {
        lightColorScheme(primary = colors.accent, onPrimary = colors.onAccent, background = colors.background,
            surface = colors.surface, onBackground = colors.textColor, onSurface = colors.textColor, error = colors.error)
    }
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colorScheme = material, content = content)
    }
}

/**
 * Accessors of the current theme. The composable properties serve Kotlin screens; the functions
 * taking the [Composer] serve the composable lambdas written against the runtime by hand.
 */
@OptIn(InternalComposeApi::class)
object AppTheme {
    val colors: AppColorScheme @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val colorScheme: AppColorScheme @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val dimens: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
    val dimensions: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
    val spacing: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
    val m_size: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
    val typography: AppTextStyles @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val textStyles: AppTextStyles @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val buttonTypography: AppTextStyles @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    @Composable @ReadOnlyComposable fun colors(): AppColorScheme = LocalAppColors.current
    @Composable @ReadOnlyComposable fun colorScheme(): AppColorScheme = LocalAppColors.current
    @Composable @ReadOnlyComposable fun current(): AppColorScheme = LocalAppColors.current
    @Composable @ReadOnlyComposable fun dimensions(): AppDimens = LocalAppDimens.current

    @JvmStatic fun colors(composer: Composer): AppColorScheme = composer.consume(LocalAppColors)
    @JvmStatic fun colorScheme(composer: Composer): AppColorScheme = composer.consume(LocalAppColors)
    @JvmStatic fun currentColors(composer: Composer): AppColorScheme = composer.consume(LocalAppColors)
    @JvmStatic fun current(composer: Composer): AppColorScheme = composer.consume(LocalAppColors)
    @JvmStatic fun isDarkTheme(composer: Composer): Boolean = composer.consume(LocalAppColors).isDark
    @JvmStatic fun dimens(composer: Composer): AppDimens = composer.consume(LocalAppDimens)
    @JvmStatic fun dimensions(composer: Composer): AppDimens = composer.consume(LocalAppDimens)
    @JvmStatic fun spacing(composer: Composer): AppDimens = composer.consume(LocalAppDimens)
    @JvmStatic fun typography(composer: Composer): AppTextStyles = composer.consume(LocalAppTypography)
    @JvmStatic fun textStyles(composer: Composer): AppTextStyles = composer.consume(LocalAppTypography)
    @JvmStatic fun buttonTypography(composer: Composer): AppTextStyles = composer.consume(LocalAppTypography)

    /** [value] sp (Java callers get the packed TextUnit). */
    /** Gives [content] the typography's body style as its default text style. */
    @JvmStatic @Composable
    fun provideTypography(typography: androidx.compose.material3.Typography, content: @Composable () -> Unit) =
        androidx.compose.material3.ProvideTextStyle(typography.bodyLarge, content)

    @JvmStatic @JvmName("sp") fun sp(value: Float): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Double): TextUnit = value.sp
    @JvmStatic @JvmName("textSize") fun textSize(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("textUnit") fun textUnit(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("toSp") fun toSp(value: Int): TextUnit = value.sp
}

val appColors: AppColorScheme @Composable @ReadOnlyComposable get() = LocalAppColors.current
val appDimens: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
val appDimensions: AppDimens @Composable @ReadOnlyComposable get() = LocalAppDimens.current
val appTypography: AppTextStyles @Composable @ReadOnlyComposable get() = LocalAppTypography.current

@Composable @ReadOnlyComposable fun appColors(): AppColorScheme = LocalAppColors.current
@Composable @ReadOnlyComposable fun appDimens(): AppDimens = LocalAppDimens.current
@Composable @ReadOnlyComposable fun appDimensions(): AppDimens = LocalAppDimens.current
@Composable @ReadOnlyComposable fun appTypography(): AppTextStyles = LocalAppTypography.current

/** [this] sp; the font scale of the device applies as for any sp. */
val Int.scaledSp: TextUnit get() = this.sp

/** [value] sp; the font scale of the device applies as for any sp. */
fun scaledSp(value: Int): TextUnit = value.sp
