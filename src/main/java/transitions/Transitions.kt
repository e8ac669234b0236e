package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically

/** How a bottom sheet's content comes in: it slides up from its own height while fading in. */
fun sheetEnterTransition(): EnterTransition = slideInVertically { height -> height } + fadeIn()
