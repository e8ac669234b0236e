package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width line [thickness] dp high; [modifier] gives its colour. */
@Composable
fun SeparatorLine(modifier: Modifier, thickness: Int) {
    Box(modifier = modifier.fillMaxWidth().height(thickness.dp))
}
