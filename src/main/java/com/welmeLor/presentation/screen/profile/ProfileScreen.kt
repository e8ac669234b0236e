/*
 * ProfileScreen collects the view model's uiState and asks for contacts once while its remembered
 * flag holds. On every recomposition it rebuilds a ProfilePageData through getProfileData and
 * hands it to ProfileScreenUI together with the dark-mode and navigation callbacks. getProfileData
 * adds rows in a fixed order: detail, favorites, then addresses, payment methods and loyalty when
 * config allows them, then coupons, orders, and reservations when config allows them. Most
 * counters come from viewState.user, but the profile subtitle and the address count read
 * model.userController.user instead.
 */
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
public fun ProfileScreen(model: ProfileViewModel = hiltViewModel(), onDarkModeAction: Function1<Boolean, Unit>, onNavigate: Function1<Int, Unit>) {
  // The flag lives only as long as this composable stays in the composition, so getContact runs
  // again after the screen leaves the composition and re-enters it.
  var needToLoadContacts by remember { mutableStateOf(true) }
  // Each new uiState value recomposes this function, and the whole page list is rebuilt from
  // scratch.
  val viewState by model.uiState.collectAsState()
  // Contacts are requested only on the first composition
  if (needToLoadContacts) {
    model.getContact()
    // The flag is cleared straight after the call, so later recompositions caused by uiState skip
    // getContact.
    needToLoadContacts = false
  }
  // onDarkModeAction is wrapped in a lambda, while onNavigate is passed through unchanged.
  ProfileScreenUI(
    Modifier,
    model.appColor,
    getProfileData(viewState, model, model.appColor, LocalContext.current, AppColors.titleColor(AppTheme.colors())),
    { onDarkModeAction(it) },
    onNavigate
  )
}

/**
 * Builds a fresh list on every call, adding rows in a fixed order. A null viewState.user leaves
 * most counters null.
 */
private fun getProfileData(viewState: ProfileViewState, model: ProfileViewModel, appColor: Color, context: Context, titleColor: Color): ProfilePageData {
  val list = ArrayList<ProfilePage>()
  list.add(
    ProfilePage(
      id = ProfilePageScreen.DETAIL.page,
      icon = R.drawable.ic_card,
      mainTintColorIcon = appColor,
      title = StringResources.getString(context, "profile_tab_title_profile"),
      subTitle = model.userController.user.value?.getUserFullName() ?: ""
    )
  )
  val user = viewState.user
  list.add(
    ProfilePage(
      id = ProfilePageScreen.FAVORITE.page,
      icon = R.drawable.ic_fav_dark,
      mainTintColorIcon = appColor,
      title = StringResources.getString(context, "profile_tab_title_favorites"),
      secondIcon = R.drawable.ic_fav,
      secondTintColor = titleColor,
      secondCounter = user?.myFavOrders,
      thirdIcon = R.drawable.ic_rating,
      thirdTintColor = titleColor,
      thirdCounter = user?.myFavProducts
    )
  )
  if (model.config.supportsDelivery) {
    list.add(
      ProfilePage(
        id = ProfilePageScreen.ADDRESS.page,
        icon = R.drawable.ic_address,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_addresses"),
        counter = model.userController.user.value?.addresses?.size
      )
    )
  }
  if (model.config.hasTokenization) {
    list.add(
      ProfilePage(
        id = ProfilePageScreen.PAYMENT_METHODS.page,
        icon = R.drawable.ic_payments_dark,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_paymentMethods"),
        counter = user?.myCards
      )
    )
  }
  val modules = model.config.modules
  // modules is nullable, so the loyalty row needs both a non-null modules and loyalty set to true.
  if (modules != null && modules.loyalty) {
    list.add(
      ProfilePage(
        id = ProfilePageScreen.LOYALTY.page,
        icon = R.drawable.ic_star,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_loyalty"),
        secondIcon = R.drawable.ic_loyalty,
        reverseIconText = true,
        secondTintColor = AppColors.accentColor,
        secondCounter = user?.lp
      )
    )
  }
  list.add(
    ProfilePage(
      id = ProfilePageScreen.COUPONS.page,
      icon = R.drawable.ic_coupon,
      mainTintColorIcon = appColor,
      title = StringResources.getString(context, "profile_tab_title_coupons"),
      counter = user?.couponsSize ?: 0,
      showZeroValues = true
    )
  )
  // Open orders are shown as a badge, otherwise the total order count is shown
  if ((user?.openOrders ?: 0) > 0) {
    // For example, openOrders 3 gives importantCounter 3 and leaves the total unshown. openOrders
    // 0 or null takes the else branch with counter = user?.orders.
    list.add(
      ProfilePage(
        id = ProfilePageScreen.ORDERS.page,
        icon = R.drawable.ic_fav,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_orders"),
        importantCounter = user?.openOrders
      )
    )
  } else {
    list.add(
      ProfilePage(
        id = ProfilePageScreen.ORDERS.page,
        icon = R.drawable.ic_fav,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_orders"),
        counter = user?.orders
      )
    )
  }
  if (model.config.supportsReservations) {
    // Reservations always use importantCounter, even when the confirmed count is null.
    list.add(
      ProfilePage(
        id = ProfilePageScreen.RESERVATIONS.page,
        icon = R.drawable.ic_reservation,
        mainTintColorIcon = appColor,
        title = StringResources.getString(context, "profile_tab_title_reservations"),
        importantCounter = user?.myConfirmedReservation
      )
    )
  }
  // The space is always inserted: a null user gives " ", and f_name "Ana" with a null l_name gives
  // "Ana ".
  val s = (user?.f_name ?: "") + " " + (user?.l_name ?: "")
  return ProfilePageData(s, list)
}
