/*
 * Lays out one recent order as a row: the order content from RecentOrderUI on one side and a
 * column of two 35dp icon buttons on the other. The upper icon shows the selected or unselected
 * favourite drawable depending on whether order.favoriteId is non-null, and forwards taps to
 * onOpenOffer only while isDark is true. The lower cart icon forwards taps to onMostSold with no
 * condition. Both callbacks receive the order that was passed in.
 */
package app.menu.ui2

import com.welmeLor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AccentIconColor
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.home.orders.RecentOrderUI
import app.ui.compose.ComposeComponents.IconResource as DrawableIcon
import components.VerticalSpacer
import theme.appColors
import theme.appDimens

/**
 * Card content for a recent order, with a favourite button and an open button beside it.
 */
@Composable
fun OfferOrderCard(
    order: Order,
    isDark: Boolean,
    onOpenOffer: (Order) -> Unit,
    borderColor: Color,
    onMostSold: (Order) -> Unit,
) {
    // SpaceBetween pushes the icon column to the far end from the order content, and both are
    // centred vertically within the row, which is at least 250dp tall.
    Row(
        modifier = Modifier
            .heightIn(min = 250.dp)
            .padding(appDimens().large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order content is drawn by RecentOrderUI, which receives only the order and no
        // callbacks.
        RecentOrderUI(order)

        // fillMaxHeight with SpaceBetween sends the two icons to the top and bottom of the column.
        // The first icon's clickable checks isDark inside the lambda, so when isDark is false the
        // tap area is still there but calls nothing.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = appDimens().extraLarge),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Invisible but still taking its space when isDark is false
            DrawableIcon(
                Modifier
                    .size(35.dp)
                    .clickable { if (isDark) onOpenOffer(order) }
                    .alpha(if (isDark) 1f else 0f)
                    .background(
                        appColors().iconTint.copy(alpha = 0.1f),
                        RoundedCornerShape(appDimens().cornerRadius)
                    ),
                if (order.favoriteId != null) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected,
                "",
                appColors().iconTint
            )

            // The spacer keeps at least extraLarge between the icons when the row is no taller
            // than its minimum.
            VerticalSpacer(appDimens().extraLarge, null)

            // The background is applied before the padding, so the borderColor square covers the
            // full 35dp and only the cart drawable is inset by medium + extraSmall.
            DrawableIcon(
                Modifier
                    .size(35.dp)
                    .background(borderColor, RoundedCornerShape(appDimens().cornerRadius))
                    .clickable { onMostSold(order) }
                    .padding(appDimens().medium + appDimens().extraSmall),
                R.drawable.ic_cart,
                "",
                AccentIconColor
            )
        }
    }
}
