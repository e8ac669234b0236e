/*
 * Sends two analytics events, view_cart and begin_checkout, built from the current basket. The
 * bundle holds the currency from config, the basket total, the shared user and menu parameters,
 * and an items array that joins plain basket items with guided items. Nothing is logged unless the
 * helper's flag is set.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logCartViewAction(context: Context, menuViewModel: MenuViewModel) {
    val analytics = AnalyticsHelper(context)
    val menuController = menuViewModel.menuController
    val userController = menuViewModel.userController
    val loggedIn = menuViewModel.isLoggedIn()
    val config = menuViewModel.config

    if (analytics.flag) {
        val bundle = Bundle()
        bundle.putString("currency", config.exchangePrefix)
        // With no basket, the value is still sent, as 0.0.
        bundle.putDouble("value", menuController.basket?.total ?: 0.0)
        AnalyticsHelper.putCommonParams(bundle, loggedIn, userController, menuController)

        // When no menu is loaded, the items key is left out of the bundle entirely.
        menuController.menu?.let {
            val itemsArray: MutableList<Parcelable> = mutableListOf()

            itemsArray.addAll(
                menuController.basket?.items?.let { items ->
                    AnalyticsHelper.buildItemsArray(items, it, config)
                }?.toList() ?: listOf()
            )

            // Guided items are built against their own bundle, not the event bundle
            itemsArray.addAll(
                menuController.basket?.guided?.let { guided ->
                    analytics.buildGuidedItemBundles(guided, Bundle(), it, config)
                }?.toList() ?: listOf()
            )

            bundle.putParcelableArray("items", itemsArray.toTypedArray())
        }

        // Both events are logged with the same bundle, so they carry identical parameters.
        FirebaseAnalytics.getInstance(analytics.data as Context).logEvent("view_cart", bundle)
        FirebaseAnalytics.getInstance(analytics.data as Context).logEvent("begin_checkout", bundle)
    }
}
