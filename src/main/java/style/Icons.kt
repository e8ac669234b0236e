package style

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import com.welmeLor.R

/** The theme's icon set: the drawable each screen draws for a role. */
@Immutable
class AppIcons(@DrawableRes val searchIcon: Int)

private val DefaultIcons = AppIcons(searchIcon = R.drawable.ic_search)

/** The icon set of the current theme (both day and night draw the same drawables). */
@Composable
@ReadOnlyComposable
fun currentIcons(): AppIcons = DefaultIcons
