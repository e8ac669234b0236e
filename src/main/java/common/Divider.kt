package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** An empty vertical gap [dividerHeight] high between two blocks. */
@Composable
fun divider(dividerHeight: Dp) {
    Spacer(Modifier.height(dividerHeight))
}
