package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeComponents.UrlImage
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import ui.sheet.SheetState

/**
 * The customiser's hero image: the product's picture across the sheet with the sheet header's back
 * button over its top edge. The back button collapses [state] (when given) and runs
 * [onNavigationBackAction].
 */
@Composable
fun ImageHeader(imageUrl: String, state: SheetState?, onNavigationBackAction: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        UrlImage(
            modifier = Modifier.fillMaxWidth().height(240.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            imageUrl = imageUrl,
        )
        BaseSheetHeader(state = state, text = "", color = Color.Transparent, onCloseScreen = onNavigationBackAction)
    }
}
