/*
 * Renders a sheet that lists recent orders and covers it with a loading overlay. Orders and
 * loading state come from the caller; the screen fetches nothing. Each order whose id is not null
 * becomes a card holding RecentOrderUI plus a favourite icon and a basket icon. Both icons pass
 * the order back through the caller's callbacks. The overlay shares a ConstraintLayout with the
 * list and is drawn after it, so it sits on top while viewState.isLoading holds.
 */
package com.welmeLor.presentation.screen.sheet.recently

import uistate.RecentlyOrderState as OrdersViewState
import localization.StringResources.stringByKey
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import app.ui.compose.ComposeComponents.Divider as HorizontalLine
import ui.sheet.SheetState
import theme.AppTheme
import theme.appColors
import theme.appDimens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.R
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.home.orders.RecentOrderUI
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import loading.LoadingOverlay as LoadingIndicator
import ui.AppColors.onButton as onAppColor
import ui.AppColors.overlayColor

@Composable
@Preview(showBackground = true)
private fun RecentlyDarkPreview() {
  // The dark and light previews differ only in the flag given to AppTheme, each with an empty list
  // and a default state.
  AppTheme(true) { RecentlyOrderScreenUI(viewState = OrdersViewState(), orders = emptyList(), appColor = Color.Black, onFavoriteAction = {}, onAddToBasketAction = {}) }
}

@Composable
@Preview(showBackground = true)
private fun RecentlyLightPreview() {
  AppTheme(false) { RecentlyOrderScreenUI(viewState = OrdersViewState(), orders = emptyList(), appColor = Color.Black, onFavoriteAction = {}, onAddToBasketAction = {}) }
}

@Composable
fun RecentlyOrderScreenUI(
  modifier: Modifier = Modifier,
  viewState: OrdersViewState,
  state: SheetState? = null,
  orders: List<Order>,
  appColor: Color,
  onFavoriteAction: (Order) -> Unit,
  onAddToBasketAction: (Order) -> Unit
) {
  val context = LocalContext.current
  ConstraintLayout(
    modifier = modifier
      .background(appColors().backgroundColor)
      .fillMaxWidth()
      .padding(horizontal = appDimens().spaceLarge)
  ) {

    // The destructured refs name the two children, so the list and the overlay can each be placed
    // against the parent.
    val (content, loadingIndicator) = createRefs()

    Column(
      modifier = modifier.constrainAs(content) {
        // There is no top link, so the column is pinned to the bottom edge and grows upward as
        // rows are added.
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
      }
    ) {
      BaseSheetHeader(
        text = stringByKey(context, "title_order_history"),
        state = state,
        onCloseScreen = { }
      )
      HorizontalLine(Modifier, appDimens().dividerHeight)
      LazyColumn {
        items(orders) { order ->
          // orders without an id are not shown
          if (order.id != null) RecentlyOrderItem(order, onFavoriteAction, appColor, onAddToBasketAction)
        }
      }
    }
    // Arguments are positional: the placed modifier, the loading flag, then the tint. Linking all
    // four edges stretches the overlayColor background across the whole layout.
    LoadingIndicator(
      modifier
        .constrainAs(loadingIndicator) {
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }
        .background(overlayColor),
      viewState.isLoading,
      appColor
    )
  }
}

@Composable
private fun RecentlyOrderItem(
  order: Order,
  onFavoriteAction: (Order) -> Unit,
  appColor: Color,
  onAddToBasketAction: (Order) -> Unit
) {
  // The fixed 114.dp height keeps every card the same size whatever RecentOrderUI draws. The top
  // padding also leaves a gap between the divider and the first card.
  Card(
    modifier = Modifier
      .padding(top = appDimens().spaceLarge)
      .fillMaxWidth()
      .height(114.dp),
    shape = RoundedCornerShape(appDimens().cornerRadius),
    colors = CardDefaults.cardColors(containerColor = appColors().cardBackground),
    elevation = CardDefaults.cardElevation(defaultElevation = appDimens().spaceSmall)
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(appDimens().spaceMedium),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      RecentOrderUI(order, true)

      Column(
        modifier = Modifier
          .fillMaxHeight()
          .padding(start = appDimens().spaceLarge),
        verticalArrangement = Arrangement.SpaceBetween
      ) {
        // The drawable depends only on favoriteId, so flipping isSelected does not change the icon
        // here. The callback receives the order with isSelected already flipped, and the icon
        // changes only if favoriteId changes.
        AppIcon(
          Modifier
            .size(35.dp)
            .clickable { order.isSelected = !order.isSelected; onFavoriteAction(order) },
          if (order.favoriteId != null) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected,
          "",
          appColors().iconTint
        )

        // Modifier order matters here. The background is painted over the full 35.dp square with
        // 25 percent rounded corners, and the glyph is inset by spaceSmall plus spaceXSmall.
        // Because clickable comes after the padding, only the inset area takes taps.
        AppIcon(
          Modifier
            .size(35.dp)
            .background(appColor, RoundedCornerShape(25))
            .padding(appDimens().spaceSmall + appDimens().spaceXSmall)
            .clickable { onAddToBasketAction(order) },
          R.drawable.ic_basket,
          "",
          onAppColor
        )
      }
    }
  }
}
