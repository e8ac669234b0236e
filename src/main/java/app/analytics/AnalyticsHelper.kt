/*
 * Builds e-commerce events from cart, checkout and menu state and logs them to Firebase Analytics,
 * and also serves as a small multipurpose helper whose behavior depends on which constructor
 * filled it. The single data field holds whatever was passed in, such as a Context, a
 * SparseBooleanArray, a SequenceSource, a StringBuilder, scroll physics, a panel holder or a map,
 * and each method casts it to the type it needs. The flag field changes role with that use: it can
 * gate event logging, guard a one-shot build, block a reentrant close, or mark the first appended
 * item. The log methods fill a Bundle with shared user and store keys from putCommonParams and an
 * items array from buildItemsArray or buildGuidedItemBundles, then log it through the Context held
 * in data. A caller must pair a constructor with the methods that cast data to the same type.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseBooleanArray

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.media3.common.FlagSet
import androidx.media3.common.util.Assertions

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.findProduct
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.calculatePrice
import com.welmeLor.data.model.menu.product.findAllCategories
import com.welmeLor.data.model.menu.product.findSelectedSpec
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.FlavorUtils
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.Serializable
import java.util.ArrayList

import actionbar.PanelHolder
import app.menu.state.CartState
import app.parcel2.KeyedSlots
import app.payment.ui.ItemAppender
import app.payment.ui.ItemRef
import user.UserController
import localization.StringResources
import text.SequenceSource
import values.ValueHolder
import visitors.SlotVisitor

class AnalyticsHelper : NestedScrollConnection, ItemAppender, SlotVisitor, MenuPresenter.Callback {

    /**
     * Selects a behavior only in toString, where 4 is the one value handled; the other
     * constructors set it without any shown method reading it.
     */
    @JvmField
    var mode: Int

    /**
     * Holds whatever the chosen constructor received, and every method casts it with a plain cast,
     * so calling a method whose cast does not match the stored type throws ClassCastException.
     */
    @JvmField
    val data: Any?

    @JvmField
    var flag = false

    /**
     * Starts with flag set to true, so appendItem writes its first index without a leading
     * separator, and appendKey and build fail their state checks at once.
     */
    constructor(mode: Int, data: Serializable) {
        this.mode = mode
        this.data = data
        this.flag = true
    }

    constructor(mode: Int, data: Any?, flag: Boolean) {
        this.mode = mode
        this.data = data
        this.flag = flag
    }

    /**
     * Leaves flag at its default of false.
     */
    constructor(data: Any?, mode: Int) {
        this.mode = mode
        this.data = data
    }

    /**
     * The log methods return without logging when flag is false, so the flavor setting read here
     * turns every event on or off for this instance.
     */
    constructor(context: Context) {
        this.mode = 1
        this.data = context
        flag = FlavorUtils.enableEcommerceFireBaseAnalytics
    }

    /**
     * Starts with an empty key set and flag false, which is the state that appendKey and build
     * require.
     */
    constructor() {
        mode      = 7
        this.data = SparseBooleanArray()
    }

    /**
     * Delegates with mode 3 and then overrides flag, which checkSequence returns when the source
     * is null or its result is neither 0 nor 1.
     */
    constructor(data: SequenceSource?, flag: Boolean) : this(data, 3) {
        this.flag = flag
    }

    /**
     * Fails the state check once build has set flag. Adding a key that is already present keeps a
     * single entry.
     */
    fun appendKey(value: Int) {
        Assertions.checkState(!flag)
        val arr = data as SparseBooleanArray
        arr.append(value, true)
    }

    /**
     * Can run only once, because it sets flag and a second call fails the check. Keys come out of
     * the sparse array in ascending order, so appending 5 and then 2 adds 2 and then 5.
     */
    fun build(): FlagSet {
        Assertions.checkState(!flag)
        flag = true
        val arr = data as SparseBooleanArray
        return FlagSet.Builder().apply { for (i in 0 until arr.size()) add(arr.keyAt(i)) }.build()
    }

    fun isEnabled() = flag

    // Hands the remaining scroll to the scroll logic while no scroll is in progress.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // When flag is false, or when a scroll is already in progress, this returns Offset.Zero,
        // which tells the parent that nothing was consumed.
        if (flag) {
            val pv = data as ScrollPhysics
            if (!pv.state.isScrollInProgress) {
                // Turns the leftover offset into a single-axis delta with the direction applied,
                // and reports what the state actually consumed as an offset in the same direction.
                val axisDelta = pv.adjustDirection(pv.toAxisDelta(available))
                val delta = pv.state.dispatchRawDelta(axisDelta)
                return pv.toOffset(pv.adjustDirection(delta))
            }
        }
        return Offset.Zero
    }

    // The flag guards against closing the panel again while it is being closed.
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        if (flag) return
        flag = true
        val holder = data as PanelHolder
        // Hides the overflow menu and any open action-button submenu (Toolbar -> ActionMenuView ->
        // ActionMenuPresenter.dismissPopupMenus).
        holder.decorToolbar.dismissPopupMenus()
        holder.windowCallback.onPanelClosed(108, menu)
        // Clearing flag only after the callback returns lets the next close run normally.
        flag = false
    }

    /**
     * Returning true reports that the submenu open was handled after the window callback was told.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val holder = data as PanelHolder
        holder.windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * Throws if ch is null, count is negative or count is larger than ch's length; for example, a
     * count of 3 on "ab" gives 2 minus 3, which is -1, and throws.
     */
    fun checkSequence(count: Int, ch: CharSequence?): Boolean {
        if (ch == null || count < 0 || ch.length - count < 0) {
            throw IllegalArgumentException()
        }
        // A null source returns flag without checking. Otherwise a result of 0 gives true, 1 gives
        // false and any other value gives flag.
        val obj = data as SequenceSource? ?: return isEnabled()
        val result = obj.checkDirection(count, ch)
        return if (result != 0) {
            if (result != 1) isEnabled() else false
        } else true
    }

    /**
     * With flag true at the start, the first call only clears flag and writes the index, and each
     * later call adds ", " first. Indices 2 and 5 therefore give "2, 5".
     */
    override fun appendItem(menu: ItemRef, index: Int) {
        val builder = data as StringBuilder
        if (flag) flag = false else builder.append(", ")
        builder.append(index)
    }

    fun logAddToCart(
        items: List<CalculateItem>,
        totalAmount: Double?,
        configResponse: ConfigResponse,
        reload: Boolean,
        userController: UserController,
        menuController: CartState,
        newOrder: Boolean
    ) {
        // Sets list keys in a fixed order where later writes win: the first item's category comes
        // first, Basket_Increase replaces it for a new order, and an upsell marker on the first
        // item replaces both.
        if (!flag) return

        val params = Bundle().apply {
            putString("currency", configResponse.exchangePrefix)
            putDouble("value", totalAmount ?: 0.0)
            putCommonParams(this, reload, userController, menuController)

            val ctx = data as Context
            if (items.isNotEmpty()) {
                if (newOrder) {
                    putString("item_list_id", "Basket_Increase")
                    putString("item_list_name", "Basket_Increase")
                } else {
                    val menu = menuController.menu
                    val firstItem = items[0]
                    // Looks up only the first item's product; with no menu loaded, both the
                    // product and the category are null and the list keys are stored as null.
                    val product = if (menu != null) menu.findProduct(firstItem.id) else null
                    val category = menuController.menu?.cats?.find { it.id == product?.visibleCat }

                    putString("item_list_id", category?.id?.toString())
                    putString("item_list_name", category?.title)
                }

                val custom = items[0].custom
                if (custom != null && custom.isFromUpsell != null) {
                    putString("item_list_id", "List_Upsells")
                    putString("item_list_name", StringResources.getByName(ctx, "title_basket_header_upselling"))
                }
            }

            val menu = menuController.menu
            // Leaves out ITEMS when no menu is loaded, because product lookup, categories and
            // price all need it.
            if (menu != null) {
                val itemsArray = buildItemsArray(items, menu, configResponse)
                putParcelableArray("items", itemsArray)
            }
        }

        FirebaseAnalytics.getInstance(data as Context).logEvent("add_to_cart", params)
    }

    companion object {

        @JvmStatic
        fun putCommonParams(bundle: Bundle, isRegistered: Boolean, userController: UserController, menuController: CartState) {
            bundle.putString("user_type", if (isRegistered) "registered" else "guest")
            bundle.putString("e_userId", userController.user.value?.id?.toString().orEmpty())
            bundle.putString("store_id", menuController.menu?.store_data?.id?.toString().orEmpty())
            bundle.putString("store_name", menuController.menu?.store_data?.title.orEmpty())
            bundle.putString("disposition", if (menuController.isDeliveryOrder) "delivery" else "takeaway")
        }

        @JvmStatic
        fun getBrandName(): String {
            // Checks the flavor flags in the order listed, and the first one that is true decides
            // the name.
            return when {
                FlavorUtils.isKfcArmenia -> "Brand North"
                FlavorUtils.isKfcBulgaria -> "Brand South"
                FlavorUtils.isKfcKyrgyzstan -> "Brand East"
                FlavorUtils.isKfcUzbekistan -> "Brand West"
                FlavorUtils.isKfcGeorgia -> "Brand Central"
                FlavorUtils.isLartigiano -> "Example Trattoria"
                FlavorUtils.isBarBar -> "Example Tavern"
                FlavorUtils.isA100 -> "Example Diner"
                FlavorUtils.isMiamiBestPizza -> "Example Pizzeria"
                else -> ""
            }
        }

        @JvmStatic
        fun buildItemBundle(product: Product, menu: Menu, configResponse: ConfigResponse, position: Int?): Bundle {
            return Bundle().apply {
                val spec = product.findSelectedSpec()
                putString("item_id", spec?.id?.toString() ?: "")

                putString("item_name", product.title.orEmpty())
                val category = menu.cats?.find { it.id == product.visibleCat }
                putString("item_category", category?.title)

                // Joins every category title with commas and no spaces, so categories A and B give
                // "A,B".
                val categories = product.findAllCategories(menu)
                putString("item_category2", categories.map { it.title }.joinToString(","))

                putString("item_brand", getBrandName())

                putDouble("price", product.findSelectedSpec()?.price ?: 0.0)

                putString("currency", configResponse.exchangePrefix)
                putLong("quantity", (product.quantity ?: 1).toLong())

                // Adds index only for a non-null position, which buildItemBundles sets to the
                // zero-based list position.
                if (position != null) {
                    putLong("index", position.toLong())
                }
            }
        }

        @JvmStatic
        fun buildItemBundles(products: List<Product>, menu: Menu, configResponse: ConfigResponse): ArrayList<Bundle> {
            return ArrayList<Bundle>().apply {
                products.forEachIndexed { index, product ->
                    add(buildItemBundle(product, menu, configResponse, index))
                }
            }
        }

        @JvmStatic
        fun buildItemsArray(items: List<CalculateItem>, menu: Menu, configResponse: ConfigResponse): Array<Parcelable> {
            val bundles = ArrayList<Bundle>()
            val categoryKeys = listOf("item_category", "item_category2", "item_category3", "item_category4", "item_category5")

            // Finds the product by checking whether any of its specs has the cart item's id, since
            // the cart stores spec ids.
            items.forEach { cartItem ->
                val product = menu.products?.find { p ->
                    p.specs.orEmpty().any { s -> s.id == cartItem.id }
                }

                val spec = product?.let { it.findSelectedSpec(cartItem.id) }
                // Keeps only the menu's raw materials whose ids appear among the item's materials,
                // and passes them on to the price calculation.
                val mats = menu.raw_materials?.filter { rm -> cartItem.mats.orEmpty().any { it.id == rm.id } }

                val bundle = Bundle().apply {
                    putString("item_id", cartItem.id?.toString().orEmpty())
                    putString("item_name", product?.title.orEmpty())

                    if (product != null) {
                        val allCategories = product.findAllCategories(menu)
                        if (allCategories.isNotEmpty()) {
                            // take(5) keeps the index within the five category keys; a product
                            // with 7 categories fills item_category through item_category5 with
                            // the first five and drops the other two.
                            allCategories.take(5).forEachIndexed { i, c ->
                                putString(categoryKeys[i], c.title)
                            }
                        }
                    }

                    putString("item_brand", getBrandName())

                    if (product != null) {
                        // Calculates the price from the spec, the chosen materials and the tax
                        // setting, so it can differ from the spec's base price that
                        // buildItemBundle reports.
                        putDouble("price", product.calculatePrice(spec, mats, menu, configResponse.showTaxManually()))
                    }

                    putString("currency", configResponse.exchangePrefix)
                    putLong("quantity", (cartItem.quantity ?: 1).toLong())
                }
                bundles.add(bundle)
            }
            // Each Bundle is Parcelable, so the list converts directly to the array type that
            // putParcelableArray expects.
            return bundles.toTypedArray<Parcelable>()
        }
    }

    fun logAddShippingInfo(menuController: CartState, userController: UserController, reload: Boolean, configResponse: ConfigResponse) {
        // Puts regular items first and guided lines after them in ITEMS; the coupon key is added
        // only when a coupon code exists, and shipping_tier is always "Ground".
        if (!flag) return
        val bundle = Bundle().apply {
            putString("currency", configResponse.exchangePrefix)
            val totalVal = menuController.basket?.total ?: 0.0
            putDouble("value", totalVal)
            menuController.coupon?.code?.let { putString("coupon", it) }
            putString("shipping_tier", "Ground")
            putCommonParams(this, reload, userController, menuController)

            val menu = menuController.menu
            if (menu != null) {
                val arrayList = ArrayList<Parcelable>().apply {
                    addAll(menuController.basket?.items?.let { buildItemsArray(it, menu, configResponse).toList() } ?: emptyList())
                    // A new empty Bundle is passed as out here, so the list and brand keys that
                    // buildGuidedItemBundles writes into it do not reach this event.
                    addAll(menuController.basket?.guided?.let { guided ->
                        buildGuidedItemBundles(guided, Bundle(), menu, configResponse).toList()
                    } ?: emptyList())
                }
                putParcelableArray("items", arrayList.toTypedArray<Parcelable>())
            }
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("add_shipping_info", bundle)
    }

    /**
     * select_item for a product picked from the menu: the list id and name come from the section
     * it was picked in (left out without one); ITEMS holds the product's own line (selected spec's
     * id and price, like [buildItemBundle] without the menu's categories).
     */
    fun logSelectItem(product: Product, section: com.welmeLor.data.model.menu.section.Section<*>?, configResponse: ConfigResponse) {
        // The item is built inline from the selected spec, with a price of 0.0 and an empty id
        // when no spec is selected.
        if (!flag) return
        val bundle = Bundle().apply {
            section?.let {
                putString("item_list_id", "${it.id}")
                putString("item_list_name", it.title)
            }
            val item = Bundle().apply {
                val spec = product.findSelectedSpec()
                putString("item_id", spec?.id?.toString() ?: "")
                putString("item_name", product.title.orEmpty())
                putString("item_brand", getBrandName())
                putDouble("price", spec?.price ?: 0.0)
                putString("currency", configResponse.exchangePrefix)
                putLong("quantity", (product.quantity ?: 1).toLong())
            }
            putParcelableArray("items", arrayOf<Parcelable>(item))
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("select_item", bundle)
    }

    /**
     * view_cart and begin_checkout with one bundle: the basket total (0.0 without a basket), and,
     * when a menu is loaded, its items then its guided lines.
     */
    fun logViewCart(menuController: CartState, configResponse: ConfigResponse) {
        if (!flag) return
        val bundle = Bundle().apply {
            putString("currency", configResponse.exchangePrefix)
            putDouble("value", menuController.basket?.total ?: 0.0)
            val menu = menuController.menu
            if (menu != null) {
                val items = ArrayList<Parcelable>()
                items.addAll(menuController.basket?.items?.let { buildItemsArray(it, menu, configResponse).toList() } ?: emptyList())
                items.addAll(menuController.basket?.guided?.let { buildGuidedItemBundles(it, Bundle(), menu, configResponse).toList() } ?: emptyList())
                putParcelableArray("items", items.toTypedArray<Parcelable>())
            }
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("view_cart", bundle)
        // Both events log the same Bundle object, so they carry identical parameters.
        FirebaseAnalytics.getInstance(data as Context).logEvent("begin_checkout", bundle)
    }

    fun logAddToCartBasic(items: List<CalculateItem>, totalAmount: Double?, configResponse: ConfigResponse, reload: Boolean, userController: UserController, menuController: CartState, newOrder: Boolean) {
        // Builds every line with the guided builder. The event bundle itself is passed as out, so
        // it receives the guided list keys, category, brand and currency.
        if (!flag) return
        val bundle = Bundle().apply {
            if (newOrder) {
                putString("item_list_id", "Basket_Increase")
                putString("item_list_name", "Basket_Increase")
            }
            val menu = menuController.menu
            if (menu != null) {
                val guidedArray = buildGuidedItemBundles(items, this, menu, configResponse)
                putParcelableArray("items", guidedArray)
            }
            putDouble("value", totalAmount ?: 0.0)
            putCommonParams(this, reload, userController, menuController)
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("add_to_cart", bundle)
    }

    fun logRemoveFromCart(item: CalculateItem?, menuController: CartState, userController: UserController, reload: Boolean, configResponse: ConfigResponse) {
        if (!flag) return
        val bundle = Bundle().apply {
            val menu = menuController.menu
            // The item id is used to find the product and its visible category; a null item or a
            // missing menu leaves both list keys null.
            val product = if (menu != null) menu.findProduct(item?.id) else null
            val category = menuController.menu?.cats?.find { it.id == product?.visibleCat }

            putString("item_list_id", category?.id?.toString())
            putString("item_list_name", category?.title)
            putString("currency", configResponse.exchangePrefix)
            putDouble("value", item?.total_price ?: 0.0)
            putCommonParams(this, reload, userController, menuController)

            if (menu != null && item != null) {
                // Sets quantity to 1 on the caller's own item object before the line is built, so
                // ITEMS reports a single unit and the caller sees the changed quantity.
                item.quantity = 1
                val arr = buildItemsArray(listOf(item), menu, configResponse)
                putParcelableArray("items", arr)
            }
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("remove_from_cart", bundle)
    }

    fun logRemoveGuidedFromCart(item: CalculateItem?, menuController: CartState, userController: UserController, reload: Boolean, configResponse: ConfigResponse) {
        if (!flag) return
        val bundle = Bundle().apply {
            putString("item_list_id", "List_GuidedOffers")
            val ctx = data as Context
            putString("item_list_name", StringResources.getByName(ctx, "title_offers"))
            putString("currency", configResponse.exchangePrefix)
            // Takes the value from the guided line's total, while logRemoveFromCart reads
            // total_price.
            putDouble("value", item?.total ?: 0.0)
            putCommonParams(this, reload, userController, menuController)

            // Without a menu this leaves the apply block early, and the event is still logged,
            // just without ITEMS.
            val menu = menuController.menu ?: return@apply
            val items = item?.items
            if (items != null) {
                 putParcelableArray("items", buildItemsArray(items, menu, configResponse))
            }
        }
        FirebaseAnalytics.getInstance(data as Context).logEvent("remove_from_cart", bundle)
    }

    /**
     * Returns an array with exactly one element describing the guided offer; data must hold a
     * Context for the localized list name and category.
     */
    fun buildGuidedItem(guided: Guided, configResponse: ConfigResponse): Array<Parcelable> {
        val list = ArrayList<Bundle>()
        list.add(Bundle().apply {
            putString("item_id", guided.id.toString())
            putString("item_name", guided.title.orEmpty())
            putString("item_list_id", "List_GuidedOffers")
            val ctx = data as Context
            putString("item_list_name", StringResources.getByName(ctx, "title_offers"))
            putString("item_category", StringResources.getByName(ctx, "title_offers"))
            putString("item_brand", getBrandName())
            putString("currency", configResponse.exchangePrefix)
            putLong("quantity", (guided.quantity ?: 1).toLong())
        })
        return list.toTypedArray<Parcelable>()
    }

    /**
     * Writes the shared guided-list keys into the bundle the caller passed in, and returns one
     * nested line per cart item in input order.
     */
    fun buildGuidedItemBundles(items: List<CalculateItem>, out: Bundle, menu: Menu, configResponse: ConfigResponse): Array<Parcelable> {
        val list = ArrayList<Bundle>()
        out.apply {
            putString("item_list_id", "List_GuidedOffers")
            val ctx = data as Context
            putString("item_list_name", StringResources.getByName(ctx, "title_offers"))
            putString("item_category", StringResources.getByName(ctx, "title_offers"))
            putString("item_brand", getBrandName())
            putString("currency", configResponse.exchangePrefix)
        }

        for (itemLine in items) {
            // When the line's id matches a guided offer in the menu, its id is stored as both
            // item_id and promotion_id; when nothing matches, both keys are left out.
            val g = menu.guided?.find { it.id == itemLine.id }
            val b = Bundle().apply {
                if (g != null) {
                    val id = g.id.toString()
                    putString("item_id", id)
                    putString("promotion_id", id)
                }
                putLong("quantity", (itemLine.quantity ?: 1).toLong())
                // Each guided line carries its own sub-items as a nested ITEMS array, built with
                // buildItemsArray.
                itemLine.items?.let {
                    putParcelableArray("items", buildItemsArray(it, menu, configResponse))
                }
            }
            list.add(b)
        }
        return list.toTypedArray<Parcelable>()
    }

    /**
     * Stores the holder's value for the current flag under the slot's key, so a repeated key
     * replaces the earlier entry; the return value is always null.
     */
    override fun storeValue(slots: KeyedSlots, value: Any?, extra: Any?): Any? {
        val valueHolder = value as ValueHolder
        val key = slots.key()
        val bool = valueHolder.valueFor(flag)
        val map = data as MutableMap<String, Any?>
        map[key] = bool
        return null
    }

    override fun toString(): String {
        return when (mode) {
            // With mode 4 and flag set, this returns a fixed marker; otherwise it returns data's
            // text, which is "null" when data is null.
            4 -> if (flag) "FALL_THROUGH" else data.toString()
            else -> super.toString()
        }
    }

    /**
     * The result is the velocity consumed: currentTime minus what the fling reports as left over,
     * so 1000 minus 300 gives 700. With flag false, nothing is consumed.
     */
    override suspend fun onPostFling(startTime: Velocity, currentTime: Velocity): Velocity {
        return if (!flag) {
            Velocity.Zero
        } else {
            val pv = data as ScrollPhysics
            val remaining = pv.fling(currentTime)
            currentTime - remaining
        }
    }
}
