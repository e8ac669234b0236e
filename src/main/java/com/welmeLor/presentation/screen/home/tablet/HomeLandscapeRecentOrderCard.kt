/*
 * Composable row for one past order, laid out inside a column scope. It shows the order's details
 * through RecentOrderUI on one side and a column of two square action icons on the other. The top
 * icon switches its drawable by whether the order has a favoriteId and reports taps through
 * onFavoriteAction. The bottom icon takes the caller's appColor as its background and reports taps
 * through onAddToBasketAction. Both callbacks receive the same order the card was given.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmeLor.R
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.home.orders.RecentOrderUI
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.Panel
import theme.AppTheme
import ui.AppColors

@Composable
internal fun ColumnScope.HomeLandscapeRecentOrderCard(
    order: Order,
    onFavoriteAction: (Order) -> Unit,
    appColor: Color,
    onAddToBasketAction: (Order) -> Unit,
) {
    // Fills the space the parent column offers, inset by the content padding; SpaceBetween pushes
    // the details and the icons to opposite ends.
    Row(
        modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RecentOrderUI(order)
        Column(
            modifier = Modifier.fillMaxHeight().padding(start = AppTheme.dimens.spacing),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Picks the favorite drawable by whether favoriteId is set. The tap only reports the
            // order, so the icon changes only when the caller passes in an updated order.
            IconResource(
                Modifier
                    .size(35.dp)
                    .clickable { onFavoriteAction(order) }
                    .background(AppColors.favoriteBackground, RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                if (order.favoriteId != null) R.drawable.ic_turs_favorites_27 else R.drawable.ic_turs_favorites_0,
                "",
                AppColors.iconColor(AppTheme.colorScheme())
            )
            Panel(AppTheme.dimens.spacing)
            // Padding comes last, so the 35 dp background and tap area stay full size while the
            // drawable is inset by iconPadding.
            IconResource(
                Modifier
                    .size(35.dp)
                    .background(appColor, RoundedCornerShape(AppTheme.dimens.cornerRadius))
                    .clickable { onAddToBasketAction(order) }
                    .padding(AppTheme.dimens.iconPadding),
                R.drawable.ic_key_screen_6,
                "",
                AppColors.basketIconTint
            )
        }
    }
}
