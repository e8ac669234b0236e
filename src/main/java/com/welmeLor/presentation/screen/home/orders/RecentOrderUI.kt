/*
 * Renders one order as a fixed-height card that lists item quantities and titles. The card starts
 * collapsed and shows at most three items. When expansion is allowed, tapping the card flips a
 * remembered flag that shows every item. While the card is collapsed and the order has more than
 * three items, a trailing translated label gives the hidden count.
 */
package com.welmeLor.presentation.screen.home.orders

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.objects.order.Order
import theme.AppTheme
import ui.AppColors
import theme.AppTypography
import localization.getTranslation as stringByKey

@Composable
fun RecentOrderUI(order: Order, isExpandable: Boolean = true) {
    // Remembered per card and starts false, so each card opens collapsed and only the tap handler
    // below changes it.
    var isExpanded by remember { mutableStateOf(false) }
    // A null item list is treated as empty, so the card renders no rows and no count label.
    val allItems = order.items.orEmpty()
    // Only an expanded, expandable card lists every item; otherwise the first three are shown
    val visibleItems = if (isExpanded && isExpandable) allItems else allItems.take(3)

    // The width is the theme's extraLarge plus large spacing, and there is no end padding.
    Column(modifier = Modifier
        .width(AppTheme.spacing.extraLarge + AppTheme.spacing.large)
        .padding(
            start = AppTheme.spacing.medium,
            top = AppTheme.spacing.small,
            bottom = AppTheme.spacing.small,
        )) {
        // The height is fixed at 114 dp, so an expanded list taller than that scrolls inside the
        // card instead of growing it.
        LazyColumn(
            modifier = Modifier
                .height(114.dp)
                .animateContentSize(tween(100))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // When expansion is disabled the tap does nothing, and the null indication
                    // above means no ripple shows either way.
                    if (isExpandable) {
                        isExpanded = !isExpanded
                    }
                },
            contentPadding = PaddingValues(vertical = AppTheme.spacing.tiny),
            verticalArrangement = Arrangement.Center,
            content = {
                items(visibleItems.size, contentType = { null }) { itemIndex ->
                    val item = visibleItems[itemIndex]
                    // Each row pairs a quantity prefix, such as "2x " for 2, with the item title.
                    Row {
                        Text(
                            text = "${item.quantity}x ",
                            color = AppColors.contentColor(AppTheme.colors),
                            textAlign = TextAlign.Start,
                            style = AppTypography.titleMedium,
                        )
                        // A null title shows as empty text, and a long title is cut to one line
                        // with an ellipsis.
                        Text(
                            text = item.title ?: "",
                            color = AppColors.contentColor(AppTheme.colors),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.titleSmall,
                            modifier = Modifier.padding(top = AppTheme.spacing.extraSmall)
                        )
                    }
                }
                if ((order.items?.size ?: 0) > 3 && !isExpanded) {
                    // This label also shows on cards that cannot expand, because isExpanded never
                    // leaves false there. For example, an order with 5 items shows three rows and
                    // a count of 2.
                    item {
                        // The {count} placeholder in the translated format string is replaced with
                        // the total item count minus three.
                        Text(
                            text = LocalContext.current.stringByKey("title_order_collapse_frmt").replace(
                                "{count}",
                                (order.items?.size?.minus(3) ?: "").toString()
                            ),
                            color = AppColors.primary,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.labelMedium,
                        )
                    }
                }
            }
        )
    }
}
