/*
 * Logs a view_promotion analytics event the first time each banner page becomes current.
 * snapshotFlow emits again whenever the pager's currentPage changes. The caller-owned
 * analyticsPageLogged list records pages already handled, so reusing that list prevents repeat
 * events. The collect call suspends for as long as the calling coroutine runs.
 */
package com.welmeLor.presentation.screen.home.banner

import android.content.Context
import android.os.Bundle
import androidx.collection.MutableIntList
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.analytics.AnalyticsHelper as CartAnalytics
import app.menu.state.CartState
import user.UserController
import com.welmeLor.data.model.objects.banners.Banner
import com.welmeLor.util.FlavorUtils
import com.google.firebase.analytics.FirebaseAnalytics

internal fun PagerState.getCurrentPage(): Int {
    return this.currentPage
}

internal suspend fun PagerState.trackPageViews(
    analyticsPageLogged: MutableIntList,
    banners: List<Banner>?,
    context: Context,
    isLoggedIn: Boolean,
    userController: UserController,
    menuController: CartState
) {
    snapshotFlow { getCurrentPage() }
        .collect { page ->
            if (analyticsPageLogged.contains(page)) return@collect
            // The page is marked before the banner lookup, so it stays marked even if banners is
            // null or empty and nothing is logged.
            analyticsPageLogged.add(page)

            banners?.takeIf { it.isNotEmpty() }?.get(getCurrentPage())?.let { banner ->
                if (FlavorUtils.enableEcommerceFireBaseAnalytics) {
                    // A null title omits the three name fields, so the event carries only
                    // location_id and the common parameters.
                    FirebaseAnalytics.getInstance(context).logEvent("view_promotion", Bundle().also {
                        it.putString("location_id", "Main Banner")
                        banner.title?.let { title ->
                            it.putString("creative_name", title)
                            it.putString("promotion_id", title)
                            it.putString("promotion_name", title)
                        }
                        CartAnalytics.putCommonParams(it, isLoggedIn, userController, menuController)
                    })
                }
            }
        }
}
