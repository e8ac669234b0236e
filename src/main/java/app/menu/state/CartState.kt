package app.menu.state

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.util.extras.ExtraKey
import com.welmeLor.data.model.menu.addSortingToCategories
import com.welmeLor.data.model.menu.addSortingToGroups
import com.welmeLor.data.model.menu.addSortingToProducts
import com.welmeLor.data.model.menu.configImagesBaseURl
import com.welmeLor.data.model.menu.groupResponseData
import com.welmeLor.data.model.menu.populateDepth
import com.welmeLor.data.model.menu.updateGuidedOffersQuantity
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.Loyalty
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.responses.stores.Store
import kotlin.math.round

/**
 * Mutable order state for the menu flow. Every field is a public var, so any caller can change it
 * between steps.
 */
class CartState {
    var menu: Menu? = null
    var store: Store? = null
    /** Id of the chosen store; null while none is chosen. */
    val storeId: Int? get() = store?.id
    /** Id of the loaded menu; null while none is loaded. */
    val menuId: Int? get() = menu?.id
    /** True while no order has been started (startOrder sets the store), so the start-order sheet must come first. */
    fun requiresStartOrder(): Boolean = store == null
    /** Chosen time of a timed (pre-)order, as sent to the API; null for an order now (startOrder keeps it as its instructions). */
    val selectedDateTime: String? get() = instructions
    var tableId: Int? = null
    var address: Address? = null
    var instructions: String? = null
    var isDelivery: Boolean = false

    var quantity: Int? = null
    var card: Card? = null
    var couponCode: String? = null
    var discount: String? = null
    var useLoyalty: Boolean = false
    var coupon: CouponNew? = null
    var loyalty: Loyalty? = null
    var notes: String? = null

    var user: User? = null

    var selectedProduct: Product? = null
    var guidedOffer: Guided? = null
    var selectedSection: Section<*>? = null
    /** The menu's tag filters the customer has switched on. */
    val activeFilters: MutableList<com.welmeLor.data.model.menu.Tag> = mutableListOf()
    /** Set when the menu was opened from the side bar (the Other tab's navigation menu). */
    var openedFromSidebar: Boolean = false
    fun isOpenedFromSidebar(): Boolean = openedFromSidebar
    var items: MutableList<Any> = mutableListOf()
    /**
     * Defaults to 2 (pick-up), which isDeliveryOrder treats as not delivery; only 1 counts as delivery.
     */
    var orderMode: Int = ExtraKey.PICK_UP
   val isDeliveryOrder get() = orderMode == ExtraKey.DELIVERY
    var receiptFormat: String = "receipt"

    var history: MutableList<Any> = mutableListOf()

    var basket: Basket = Basket()
    /** True while the basket holds no item. */
    fun isCartEmpty(): Boolean = basket.items.isNullOrEmpty()
    /** Id of the payment method picked at checkout; null while none is picked. It is [quantity], which the sale's request sends as pay_method. */
    var paymentMethodId: Int?
        get() = quantity
        set(value) { quantity = value }
    /** Whether the picked payment method is paid online (card page) rather than on delivery. */
    var isOnlinePayment: Boolean = false
    /** Token of the card the bank returned for this payment. */
    var cardToken: String? = null
    /** Tip added to the order, as entered; null for none. The tip is [discount], which the basket request sends as total_extra_charges. */
    var tips: String?
        get() = discount
        set(value) { discount = value }

    /**
     * Returns null when discount is null. With tips type "percent", discount is read as a percent
     * of the subtotal, e.g. "12.5" on 19.99 gives "2.5". Otherwise the raw string comes back, with
     * empty becoming null.
     */
    fun calculateDiscount(config: ConfigResponse?, subTotalForDiscount: Double?): String? {
        if (discount == null) {
            return null
        }
        if (config?.tips?.type == "percent") {
            // percentage of the subtotal, rounded to two decimals
            return (round((discount?.toDoubleOrNull() ?: return null) / 100 * (subTotalForDiscount ?: 0.0) * 100.0) / 100.0).toString()
        } else {
            return if (discount.isNullOrEmpty()) null else discount
        }
    }

    val hasNoTable get() = this.tableId == null

    /**
     * Resets menu, user and items for a new order. Basket, card, coupon, discount and loyalty keep
     * their previous values.
     */
    public fun startOrder(
        orderMode: Int,
        tableId: Int?,
        address: Address?,
        store: Store?,
        instructions: String?
    ) {
        this.menu = null
        this.user = null
        this.items = mutableListOf()
        this.orderMode = orderMode
        this.tableId = tableId
        this.address = address
        this.store = store
        this.instructions = instructions
    }

    /**
     * The helpers change the passed menu in place, in this order, before it is stored.
     */
    fun loadMenu(menu: Menu) {
        menu.configImagesBaseURl()
        menu.groupResponseData()
        menu.populateDepth()
        menu.addSortingToProducts()
        menu.addSortingToGroups()
        menu.addSortingToCategories()
        menu.updateGuidedOffersQuantity()

        // Items start empty for each loaded menu, so no entry carries over from the previous one.
        this.items = mutableListOf()
        this.menu = menu
    }


}
