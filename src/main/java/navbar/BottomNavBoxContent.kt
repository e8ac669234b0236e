/*
 * Lays out one bottom navigation slot inside a box that knows its constraints. It reads the box's
 * maximum width, centers a column both ways, and fills that column with a constraint layout. The
 * constraint layout hosts the item's icon, label and optional badge.
 */
package navbar

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.user.User

@Composable
fun BoxWithConstraintsScope.BottomNavBoxContent(
    page: Int,
    isSelected: Boolean,
    selectedTint: Color,
    unselectedTint: Color,
    user: User?
) {

    // The slot's maximum width is passed on as the item's padding, which the item halves for its
    // icon height; a 96 dp wide slot gets a 48 dp tall icon.
    val rootWidth = maxWidth

    Column(
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // this@Column supplies the ColumnScope receiver the item needs, while this is the
            // constraint layout scope used to create its references.
            this@Column.BottomNavItemContent(
                this,
                padding = rootWidth,
                page,
                isSelected,
                selectedTint,
                unselectedTint,
                user
            )
        }
    }

}
