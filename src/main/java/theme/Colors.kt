package theme

import androidx.compose.ui.graphics.Color

// Fixed colours of the design system.
val DisabledColor = Color(0xFFBDBDBD)
val Error500 = Color(0xFFD32F2F)
val IconTint = Color(0xFF616161)
val Neutral100 = Color(0xFFF5F5F5)
