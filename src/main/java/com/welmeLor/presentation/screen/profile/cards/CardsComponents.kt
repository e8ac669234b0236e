/*
 * Small composables for the cards screen: a chip row that records which payment-method title was
 * tapped, a dashed-outline button and a tinted icon. Only the selector keeps state: a remembered
 * title that marks its chip and is passed to the caller on each tap.
 */
package com.welmeLor.presentation.screen.profile.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The payment-method titles side by side; the one tapped is marked and handed to [onSelect].
 * Nothing is marked until the user picks one.
 */
@Composable
fun paymentMethodSelector(titles: List<String>, onSelect: (String) -> Unit) {
    // Remembered without a key, so the mark survives recomposition but is lost when the composable
    // leaves. Matching is by title text, so equal titles would be marked together.
    val selected = remember { mutableStateOf<String?>(null) }
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // Tapping the marked chip again keeps it marked and calls onSelect again; nothing here
        // clears the selection.
        titles.forEach { title ->
            FilterChip(
                selected = selected.value == title,
                onClick = {
                    selected.value = title
                    onSelect(title)
                },
                label = { Text(title) },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

/** A full-width button drawn with a dashed outline in [color], with [text] centred. */
@Composable
fun dashedAddButton(modifier: Modifier = Modifier, color: Color, text: String, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding, so the outline covers the whole box, including
                // the 16dp padding, which is also tappable. Stroke width and corners are converted
                // from dp to pixels, but the dash pattern stays in raw pixels: 12 drawn, then 8
                // skipped.
                drawRoundRect(
                    color = color,
                    style = Stroke(width = 2.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(12f, 8f))),
                    cornerRadius = CornerRadius(8.dp.toPx())
                )
            }
            .clickable(onClick = onClick)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = color)
    }
}

/** A drawable resource drawn as an icon in [tint]. */
@Composable
fun IconView(modifier: Modifier = Modifier, iconRes: Int, contentDescription: String? = null, tint: Color) {
    // painterResource loads the drawable by its resource id, and tint recolours the whole icon.
    Icon(painter = painterResource(iconRes), contentDescription = contentDescription, modifier = modifier, tint = tint)
}
