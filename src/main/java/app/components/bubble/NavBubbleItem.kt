package app.components.bubble

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.objects.user.User
import navbar.BottomNavBoxContent
import theme.AppTheme

/**
 * One bottom-bar item: a square of the given width showing the page's icon and label
 * (navbar.BottomNavBoxContent) in the app colour when selected; a tap runs onClick.
 * Called from the bar's hand-written composable lambda with its composer.
 */
object NavBubbleItem {
    @Suppress("UNCHECKED_CAST")
    fun show(selected: Boolean, onClick: () -> Unit, appColor: Color, unselectedColor: Long, screenId: Int, width: Float, user: User?, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = {
            BoxWithConstraints(Modifier.size(width.dp).selectable(selected, onClick = onClick)) {
                BottomNavBoxContent(
                    screenId, selected, appColor,
                    if (unselectedColor == 0L) AppTheme.colors.secondaryText else Color(unselectedColor.toULong()),
                    user
                )
            }
        }
        (item as (Composer, Int) -> Unit)(composer, changed)
    }
}
