package components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A counter badge of one or two digits: at least a fixed square, so a round background stays a
 * circle; the text sits centred in it.
 */
fun Modifier.squareBadge(): Modifier = this.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp).wrapContentSize()
