package ui

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours.
 */
object AppColors {
    /** Highlight colour of the brand (emphasised text such as the tracker's estimated time). */
    val accentColor: Color = Color(0xFFE4002B)

    /** Ingredients a product holds by default, in order and product descriptions. */
    val defaultMat: Color = Color(0xFF8A8A8A)

    /** Ingredients taken out of a product ("-name"). */
    val removedMat: Color = Color(0xFFD32F2F)

    /** Ingredients added to a product ("+name"). */
    val addedMat: Color = Color(0xFF388E3C)
}
