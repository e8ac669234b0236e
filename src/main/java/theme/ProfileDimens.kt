package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Sizes the profile screens (coupons, loyalty, orders, cards) read from AppTheme.dimens.

/** The spacing between the letters of a coupon code or membership number under its barcode. */
val AppDimens.codeLetterSpacing: TextUnit get() = 4.sp

/** The height of the tracker button on an open order's card. */
val AppDimens.trackerButtonHeight: Dp get() = 36.dp

/** The corner radius of an order card. */
val AppDimens.cardCornerRadius: Dp get() = cornerRadius

/** The corner radius of a small rounded chip (the favourite toggle). */
val AppDimens.chipCornerRadius: Dp get() = large

/** A bold body text (the order type, the total). */
val AppTextStyles.bodyBold: TextStyle get() = body.copy(fontWeight = FontWeight.Bold)

/** The height of the logo on the membership card. */
val AppDimens.logoHeight: Dp get() = 32.dp

/** The width of the programme logo on the membership card. */
val AppDimens.logoWidth: Dp get() = 64.dp

/** The height of the rewards programme's banner. */
val AppDimens.bannerHeight: Dp get() = 160.dp

/** The spacing between the digits of a membership number. */
val AppDimens.letterSpacing: TextUnit get() = 2.sp

/** The size of the earned-points figure. */
val AppDimens.pointsTextSize: TextUnit get() = 70.sp

/** A description text (the rewards programme's). */
val AppTextStyles.description: TextStyle get() = descriptionStyle
