package palette

import androidx.compose.ui.graphics.Color

/** The colour of the one-time code's resend countdown ("00:59"). */
val TimerColor = Color(0xFF43A047)
