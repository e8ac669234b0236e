package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/**
 * A spinner in [color] over the area [modifier] gives (the callers lay it over their screen and
 * give it a scrim background). Shown only while [isLoading]; otherwise nothing is drawn and the
 * screen below takes the touches.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier, isLoading: Boolean, color: Color) {
    if (!isLoading) return
    Box(modifier = modifier.testTag(LOADING_OVERLAY_TAG), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}

/** A centred spinner in [color] on [background], shown only while [show]. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, show: Boolean, background: Color, color: Color = Color.Unspecified) {
    if (!show) return
    Box(modifier = modifier.fillMaxSize().background(background), contentAlignment = Alignment.Center) {
        if (color == Color.Unspecified) CircularProgressIndicator() else CircularProgressIndicator(color = color)
    }
}

/** The test tag of a shown [LoadingOverlay]. */
const val LOADING_OVERLAY_TAG = "loadingOverlay"
