/*
 * Logs e-commerce analytics for a product and then opens a sheet for it. When the flavor flag is
 * on, it logs a select-item event and then a view-item event. After that it either launches the
 * upgrades sheet or expands the customiser sheet. openCustomizer hands the product to the view
 * model's updateProduct and runs the rest only inside that call's callback. The menu controller
 * supplies the menu, the table check and the selectedProduct field.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper as CartAnalytics
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.menu.product.hasUpgrades
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.util.FlavorUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.sheet.SheetState

/**
 * Logs the select/view item analytics events, then opens either the upgrades sheet
 * or the customiser sheet for [product].
 */
private suspend fun openCustomizerSheet(
    context: Context,
    product: Product?,
    viewModel: MenuViewModel,
    menuSection: Section<*>?,
    scope: CoroutineScope,
    customiserState: SheetState,
    upgradesState: SheetState
){
    // The category lookup matches the product's visibleCat, so a null product or a missing
    // category stores null for both list id and name.
    if (FlavorUtils.enableEcommerceFireBaseAnalytics) {
        val bundle = Bundle()
        val menu = viewModel.menuController.menu
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID,
            menu?.cats?.find { it.id == product?.visibleCat }?.id?.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,
            menu?.cats?.find { it.id == product?.visibleCat }?.title)
        // listOfNotNull yields an empty ITEMS array, not a null element, when the menu or product
        // is null.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, listOfNotNull<Parcelable>(
                menu?.let { m -> product?.let { CartAnalytics.buildItemBundle(it, m,
                    viewModel.config, null) } }
            ).toTypedArray()
        )
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }
    // The same flag guards the view-item event, which is always logged after the select-item
    // event.
    if (FlavorUtils.enableEcommerceFireBaseAnalytics) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, viewModel.config.exchangePrefix)

        val price: Double? = product.findSelectedSpec()?.price
        // A null product or no selected spec logs a price of 0.0.
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)

        CartAnalytics.putCommonParams(
            bundle, viewModel.isLoggedIn(),
            viewModel.userController, viewModel.menuController
        )

        // openCustomizer passes a null section, so on that path this event carries no list id or
        // name.
        menuSection?.let {
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "${it.id}")
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, it.title)
        }

        val itemBundle: Bundle? = viewModel.menuController.menu
            ?.let {
                product?.let { p ->
                    CartAnalytics.buildItemBundle(p, it, viewModel.config, null)
                }
            }
        // Unlike the select-item event, ITEMS is left out entirely when no item bundle can be
        // built.
        if (itemBundle != null) bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemBundle))
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }
    // Upgrades are chosen only when a table is set and the product has upgrades for the current
    // menu, so a null product takes the customiser branch.
    if (!viewModel.menuController.hasNoTable && product?.hasUpgrades(viewModel.menuController.menu) == true
    ) {
        // The launch is not awaited, so this function returns before the upgrades sheet finishes
        // expanding.
        scope.launch { openUpgradesSheet(upgradesState) }
    } else {
        customiserState.expand()
        // selectedProduct is cleared only on the customiser path, after expand returns.
        viewModel.menuController.selectedProduct = null
    }
}

/** The product becomes the menu's product, then its customiser (or upgrades) sheet opens. */
internal fun openCustomizer(
    viewModel: MenuViewModel,
    scope: CoroutineScope,
    context: Context,
    updateSc: SheetState,
    upgradeSc: SheetState,
    menuProduct: Product
) {
    // The sheet opens only once updateProduct invokes this callback.
    viewModel.updateProduct(menuProduct) {
        scope.launch { openCustomizerSheet(context, menuProduct, viewModel, null, scope, updateSc, upgradeSc) }
    }
}
