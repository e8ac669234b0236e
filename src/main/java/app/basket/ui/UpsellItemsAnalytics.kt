/*
 * Resolves each upsell to the menu product that owns its spec, then logs a Firebase view-item-list
 * event carrying item bundles for those products, but only when the ecommerce flag is on.
 */
package app.basket.ui

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsHelper
import localization.StringResources
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.FlavorUtils
import com.google.firebase.analytics.FirebaseAnalytics

class UpsellItemsAnalytics(
    val context: Context,
    val upSells: List<UpSell>,
    val menu: Menu,
    val config: ConfigResponse
) {
    fun track(){
        val enableEcommerceFireBaseAnalytics = FlavorUtils.enableEcommerceFireBaseAnalytics;
        // Products are resolved even when the flag is off.
        val products = upSells.map { us ->
            // the spec matching the upsell is kept for the copied product
            var spec : Spec? = null
            // Picks the first product whose specs include one with the upsell's spec_id; for
            // example, spec_id 5 matches a product with specs 3 and 5, yielding a copy built with
            // spec 5.
            menu.products?.firstOrNull { pr ->
                pr.specs?.firstOrNull {
                    it.id == us.spec_id
                }?.also {
                    spec = it
                } != null
            }?.let {
                it.copiedProduct(spec)
            }
        }.filterNotNull().toList()

        if (enableEcommerceFireBaseAnalytics){
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "List_Upsells")
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                StringResources.getString(context, "title_basket_header_upselling")
            )

            bundle.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                (AnalyticsHelper.buildItemBundles(products, menu, config)).toTypedArray()
            )
            FirebaseAnalytics.getInstance(context)
                .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

        }

    }
}
