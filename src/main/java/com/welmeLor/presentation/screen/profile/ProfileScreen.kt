package com.welmeLor.presentation.screen.profile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.data.model.objects._mapping.profile.ProfilePage
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageData
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageScreen
import app.profile.ProfileViewState
import localization.StringResources
import theme.AppTheme

@Composable
public fun ProfileScreen(model: ProfileViewModel = hiltViewModel(), onDarkModeAction: Function1<Boolean, Unit>, onNavigationScreen: Function1<Int, Unit>) {
  // remember keeps the flag across recompositions. It is dropped when the screen leaves
  // composition, so contacts load again when it returns.
  var needToLoadContacts by remember { mutableStateOf(true) }
  val viewState by model.uiState.collectAsState()
  // Contacts are requested only on the first composition
  if (needToLoadContacts) {
    model.getContact()
    needToLoadContacts = false
  }
  ProfileScreenUI(
    Modifier,
    model.appColor,
    getProfileData(viewState, model, model.appColor, LocalContext.current, AppColors.titleColor(AppTheme.colors())),
    { onDarkModeAction(it) },
    onNavigationScreen
  )
}

/**
 * Rows appear in the order they are added, and config flags decide which optional rows exist.
 */
private fun getProfileData(viewState: ProfileViewState, model: ProfileViewModel, appColor: Color, context: Context, titleColor: Color): ProfilePageData {
  val list = ArrayList<ProfilePage>()
  // The subtitle reads userController's user, not viewState.user, so it can differ from the name
  // returned at the end.
  list.add(
    ProfilePage(
      page = ProfilePageScreen.DETAIL.page,
      icon = R.drawable.ic_card,
      iconTint = appColor,
      title = StringResources.getString(context, "profile_tab_title_profile"),
      subtitle = model.userController.user.value?.userFullName ?: ""
    )
  )
  val user = viewState.user
  list.add(
    ProfilePage(
      page = ProfilePageScreen.FAVORITE.page,
      icon = R.drawable.ic_fav_dark,
      iconTint = appColor,
      title = StringResources.getString(context, "profile_tab_title_favorites"),
      firstStatIcon = R.drawable.ic_fav,
      firstStatIconTint = titleColor,
      firstStatValue = user?.myFavOrders,
      secondStatIcon = R.drawable.ic_rating,
      secondStatIconTint = titleColor,
      secondStatValue = user?.myFavProducts
    )
  )
  if (model.config.supportsDelivery) {
    list.add(
      ProfilePage(
        page = ProfilePageScreen.ADDRESS.page,
        icon = R.drawable.ic_address,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_addresses"),
        count = model.userController.user.value?.addresses?.size
      )
    )
  }
  if (model.config.hasTokenization) {
    list.add(
      ProfilePage(
        page = ProfilePageScreen.PAYMENT_METHODS.page,
        icon = R.drawable.ic_payments_dark,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_paymentMethods"),
        count = user?.myCards
      )
    )
  }
  val modules = model.config.modules
  // A null modules object leaves out the loyalty row, the same as loyalty being false.
  if (modules != null && modules.loyalty) {
    list.add(
      ProfilePage(
        page = ProfilePageScreen.LOYALTY.page,
        icon = R.drawable.ic_star,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_loyalty"),
        firstStatIcon = R.drawable.ic_loyalty,
        firstStatHighlighted = true,
        firstStatIconTint = AppColors.accentColor,
        firstStatValue = user?.lp
      )
    )
  }
  list.add(
    ProfilePage(
      page = ProfilePageScreen.COUPONS.page,
      icon = R.drawable.ic_coupon,
      iconTint = appColor,
      title = StringResources.getString(context, "profile_tab_title_coupons"),
      count = user?.couponsSize ?: 0,
      highlighted = true
    )
  )
  // Open orders are shown as a badge, otherwise the total order count is shown
  if ((user?.openOrders ?: 0) > 0) {
    list.add(
      ProfilePage(
        page = ProfilePageScreen.ORDERS.page,
        icon = R.drawable.ic_fav,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_orders"),
        badgeCount = user?.openOrders
      )
    )
  } else {
    // A null user also lands here, because it counts as zero open orders, and the count is then
    // null.
    list.add(
      ProfilePage(
        page = ProfilePageScreen.ORDERS.page,
        icon = R.drawable.ic_fav,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_orders"),
        count = user?.orders
      )
    )
  }
  if (model.config.supportsReservations) {
    list.add(
      ProfilePage(
        page = ProfilePageScreen.RESERVATIONS.page,
        icon = R.drawable.ic_reservation,
        iconTint = appColor,
        title = StringResources.getString(context, "profile_tab_title_reservations"),
        badgeCount = user?.myConfirmedReservation
      )
    )
  }
  // Missing parts become empty strings, so a null user yields " ", and f_name "A" with a null
  // l_name yields "A ".
  val s = (user?.f_name ?: "") + " " + (user?.l_name ?: "")
  return ProfilePageData(s, list)
}
