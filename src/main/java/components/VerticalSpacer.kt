/*
 * Supplies a fixed-height vertical gap for column layouts.
 */
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of [height]. */
@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier? = null) {
    // A null modifier falls back to an empty Modifier before the height is applied.
    Spacer(modifier = (modifier ?: Modifier).height(height))
}
