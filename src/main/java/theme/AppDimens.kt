/*
 * Defines the app's size scale as seven constructor steps with defaults, plus a long list of
 * read-only aliases over them. An alias that reads a step, such as paddingMedium reading medium,
 * follows any value passed to the constructor. An alias written as a literal, such as
 * spacingNormal at 12.dp or buttonHeight at 48.dp, keeps that size whatever is passed. Getters
 * compute on each read and hold no state, so one instance can serve every screen.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/**
 * The app's spacing and size scale. Every screen reads it through [AppTheme.dimens] /
 * [appDimens]; the many names the screens use for a step of the scale read the same step.
 */
@Immutable
class AppDimens(
    @get:JvmName("getExtraSmall") val extraSmall: Dp = 4.dp,
    @get:JvmName("getSmall") val small: Dp = 8.dp,
    @get:JvmName("getMedium") val medium: Dp = 16.dp,
    @get:JvmName("getLarge") val large: Dp = 24.dp,
    @get:JvmName("getExtraLarge") val extraLarge: Dp = 32.dp,
    @get:JvmName("getIconSize") val iconSize: Dp = 24.dp,
    @get:JvmName("getCornerRadius") val cornerRadius: Dp = 12.dp,
) {
    // 2 dp
    val spacingXxSmall: Dp get() = 2.dp
    /**
     * The 2 dp names are literals, not derived from extraSmall, so AppDimens(extraSmall = 6.dp)
     * leaves them at 2 dp.
     */
    val paddingXXSmall: Dp get() = 2.dp
    val tinySpacing: Dp get() = 2.dp
    val spacingTiny: Dp get() = 2.dp
    // 4 dp
    val tiny: Dp get() = extraSmall
    /**
     * The 4 dp names read extraSmall: AppDimens(extraSmall = 6.dp).tinyPadding is 6 dp.
     */
    val tinyPadding: Dp get() = extraSmall
    val xs: Dp get() = extraSmall
    val spacingXs: Dp get() = extraSmall
    val spacingXSmall: Dp get() = extraSmall
    val spacingExtraSmall: Dp get() = extraSmall
    val paddingXSmall: Dp get() = extraSmall
    val spaceXSmall: Dp get() = extraSmall
    // 8 dp
    val sm: Dp get() = small
    val spacingSm: Dp get() = small
    val spacingSmall: Dp get() = small
    val spaceSmall: Dp get() = small
    val smallSpacing: Dp get() = small
    val smallPadding: Dp get() = small
    val paddingSmall: Dp get() = small
    val paddingS: Dp get() = small
    val textPadding: Dp get() = small
    val textSpacing: Dp get() = small
    val iconPadding: Dp get() = small
    val itemSpacing: Dp get() = small
    val fieldSpacing: Dp get() = small
    val titleSpacing: Dp get() = small
    val textTopPadding: Dp get() = small
    val labelBottomPadding: Dp get() = small
    val pointsPadding: Dp get() = small
    val iconTextSpacing: Dp get() = small
    val contentSpacing: Dp get() = small
    /**
     * radiusS reuses the 8 dp spacing step as a corner radius, so changing small also changes this
     * radius.
     */
    val radiusS: Dp get() = small
    // 12 dp
    val smallMedium: Dp get() = 12.dp
    /**
     * The 12 dp names are literals. They match the default cornerRadius but do not follow it.
     */
    val spacingNormal: Dp get() = 12.dp
    val normal: Dp get() = 12.dp
    val buttonPadding: Dp get() = 12.dp
    // 16 dp
    val md: Dp get() = medium
    val spacingMd: Dp get() = medium
    val spacingMedium: Dp get() = medium
    val spaceMedium: Dp get() = medium
    /**
     * paddingMedium is the horizontal padding of the checkout's notes and contact fields, so
     * changing medium moves them too.
     */
    val paddingMedium: Dp get() = medium
    val paddingM: Dp get() = medium
    val mediumPadding: Dp get() = medium
    val mediumSpacing: Dp get() = medium
    val padding: Dp get() = medium
    val spacing: Dp get() = medium
    val contentPadding: Dp get() = medium
    val screenPadding: Dp get() = medium
    val screenHorizontalPadding: Dp get() = medium
    val horizontalPadding: Dp get() = medium
    val paddingHorizontal: Dp get() = medium
    val sectionPadding: Dp get() = medium
    val sectionSpacing: Dp get() = medium
    val sectionTopPadding: Dp get() = medium
    val cardPadding: Dp get() = medium
    val innerPadding: Dp get() = medium
    val edgePadding: Dp get() = medium
    val columnPadding: Dp get() = medium
    val itemPadding: Dp get() = medium
    val itemStartPadding: Dp get() = medium
    val verticalSpacing: Dp get() = medium
    val horizontalSpacing: Dp get() = medium
    val gap: Dp get() = medium
    // 20 dp
    val mediumLarge: Dp get() = 20.dp
    // 24 dp
    val lg: Dp get() = large
    val spacingLg: Dp get() = large
    val spacingLarge: Dp get() = large
    val spaceLarge: Dp get() = large
    val paddingLarge: Dp get() = large
    val paddingL: Dp get() = large
    val largePadding: Dp get() = large
    val largeSpacing: Dp get() = large
    /**
     * radiusL reads large, so by default it is 24 dp.
     */
    val radiusL: Dp get() = large
    // 32 dp
    val xl: Dp get() = extraLarge
    val spacingXl: Dp get() = extraLarge
    val spacingXLarge: Dp get() = extraLarge
    val spacingExtraLarge: Dp get() = extraLarge
    val spaceXLarge: Dp get() = extraLarge
    val paddingXL: Dp get() = extraLarge
    val extraSpacing: Dp get() = extraLarge
    // 48 dp and up
    val xxLarge: Dp get() = 48.dp
    /**
     * The 48, 64 and 100 dp names are fixed literals with no constructor step behind them.
     */
    val spacingXxLarge: Dp get() = 48.dp
    val spacingXXLarge: Dp get() = 48.dp
    val spacingXxxLarge: Dp get() = 64.dp
    val huge: Dp get() = 64.dp
    val spacingHuge: Dp get() = 64.dp
    val massive: Dp get() = 100.dp
    // sizes
    val iconWidth: Dp get() = iconSize
    val iconHeight: Dp get() = iconSize
    val icon: Dp get() = iconSize
    // the home banner's insets (HomeBannerKt)
    val horizontal: Dp get() = medium
    val cardSpacing: Dp get() = small
    /**
     * corner reads cornerRadius, 12 dp by default.
     */
    val corner: Dp get() = cornerRadius
    val titleTop: Dp get() = medium
    /**
     * lineHeight and the two text sizes are sp values, so they scale with the user's font size
     * setting, unlike the Dp entries.
     */
    val lineHeight: TextUnit get() = 20.sp
    val bodyTextSize: TextUnit get() = 14.sp
    val descriptionTextSize: TextUnit get() = 14.sp
    val iconSizeMedium: Dp get() = iconSize
    /**
     * iconSizeLarge is a literal 32 dp. It equals extraLarge's default but does not follow it,
     * whereas iconSizeMedium reads iconSize.
     */
    val iconSizeLarge: Dp get() = 32.dp
    val iconSizeXLarge: Dp get() = 48.dp
    val smallIconWidth: Dp get() = 16.dp
    val smallIconHeight: Dp get() = 16.dp
    val arrowSize: Dp get() = 16.dp
    val arrowWidth: Dp get() = 16.dp
    val starSize: Dp get() = 20.dp
    val ratingBarSize: Dp get() = 20.dp
    /**
     * ratingBarPadding reads extraSmall, 4 dp by default.
     */
    val ratingBarPadding: Dp get() = extraSmall
    val rowHeight: Dp get() = 48.dp
    val itemHeight: Dp get() = 48.dp
    val controlHeight: Dp get() = 48.dp
    val buttonHeight: Dp get() = 48.dp
    val confirmHeight: Dp get() = 48.dp
    val heightSmall: Dp get() = 40.dp
    val heightLarge: Dp get() = 56.dp
    val headerHeight: Dp get() = 56.dp
    val loadingHeight: Dp get() = 56.dp
    val spacerHeight: Dp get() = medium
    val dividerHeight: Dp get() = 1.dp
    val dividerSpacing: Dp get() = small
    val elevation: Dp get() = 4.dp
    val cardElevation: Dp get() = 4.dp
    /**
     * buttonCornerRadius follows cornerRadius, while iconCornerRadius below reads the 8 dp spacing
     * step instead.
     */
    val buttonCornerRadius: Dp get() = cornerRadius
    val iconCornerRadius: Dp get() = small
    val imageHeight: Dp get() = 150.dp
    val imageWidth: Dp get() = 150.dp
    /**
     * imageExtraHeight is a literal 24 dp, independent of large.
     */
    val imageExtraHeight: Dp get() = 24.dp
    val imagePadding: Dp get() = small
    val cardHeight: Dp get() = 100.dp
    val cardImageWidth: Dp get() = 100.dp
    val cardImageHeight: Dp get() = 100.dp
    val mapHeight: Dp get() = 200.dp
    val listHeight: Dp get() = 300.dp
    val columnWidth: Dp get() = 150.dp
    val collapsedSize: Dp get() = 64.dp
    val collapsedSpacing: Dp get() = small
    /**
     * heightOffset reads medium, as do indent, top, bottom and the spacing and padding names after
     * it.
     */
    val heightOffset: Dp get() = medium
    val pointsTopOffset: Dp get() = extraSmall
    val offset: Dp get() = extraSmall
    val indent: Dp get() = medium
    val top: Dp get() = medium
    val bottom: Dp get() = medium
    val topSpacing: Dp get() = medium
    val bottomSpacing: Dp get() = medium
    val bottomPadding: Dp get() = medium
    val headerSpacing: Dp get() = small
    /**
     * zeroPadding and none below are both a literal 0 dp.
     */
    val zeroPadding: Dp get() = 0.dp
    // start-order sheet (StartOrderSheetContent)
    val none: Dp get() = 0.dp
    /**
     * In the start-order block only sectionSpace and optionsPadding follow scale steps; the
     * heights after them are literals.
     */
    val sectionSpace: Dp get() = small
    val optionsPadding: Dp get() = medium
    val addressHeight: Dp get() = 48.dp
    val bannerHeight: Dp get() = 48.dp
    val scheduleHeight: Dp get() = 72.dp
    val workingHoursHeight: Dp get() = 40.dp
}
