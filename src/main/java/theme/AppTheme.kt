package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ui.AppColors

/** Text sizes of the app's typography. */
class AppTypography(
    /** Size of emphasised text inside a sentence (e.g. the tracker's estimated time). */
    val emphasisSize: TextUnit = 18.sp,
)

val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** The colours of the current theme. */
@Composable
fun appColors(): AppColors = AppColors

/** The typography of the current theme. */
@Composable
fun appTypography(): AppTypography = LocalAppTypography.current
