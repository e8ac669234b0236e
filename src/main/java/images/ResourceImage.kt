package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an image; [colorFilter] tints it (null: as drawn). */
@Composable
fun ResourceImage(modifier: Modifier, resId: Int, contentDescription: String, colorFilter: ColorFilter?) {
    Image(painterResource(resId), contentDescription, modifier, colorFilter = colorFilter)
}
