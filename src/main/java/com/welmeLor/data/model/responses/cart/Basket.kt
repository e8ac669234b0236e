/*
 * Holds a cart response parsed by Gson, with three item lists (ordinary, guided and automatic)
 * plus totals, tax, warnings and coupons, and provides extension functions that edit those lists
 * in place. Most editors find an entry with ==, which relies on CalculateItem's equality. On a
 * match they add to or overwrite its quantity; otherwise they append the item. They return the
 * same instance so calls can be chained. Counting helpers skip items whose id matches a checkout
 * rule's spec_id in the menu, and copiedBasket gives callers lists they can edit without touching
 * the original.
 */
package com.welmeLor.data.model.responses.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.menu.state.CartState
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.menu.findProduct
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlin.math.roundToInt

data class
Basket(
    val items: MutableList<CalculateItem>? = mutableListOf(),
    val guided: MutableList<CalculateItem>? = mutableListOf(),
    val automatic_items: MutableList<CalculateItem>? = mutableListOf(),
    val error: String? = null,
    var sub_total:Double? = null,
    var total:Double? = null,
    val discount:Double? = null,
    val loyalty: Loyalty? = null,
    val total_weight:Double? = null,
    val delivery_cost:String? = null,
    @Expose
    @SerializedName(value = "tax", alternate =["vat"])
    var tax:Double? = null,
    val warning:String? = null,
    val identifier:String? = null,
    @Expose
    @SerializedName(value = "r_coupons")
    var responseCoupons:MutableList<CouponNew>?= mutableListOf()
){
    // Items matching a checkout rule's spec_id are not counted as real products.
    fun getHasProducts(controller: CartState?): Boolean {
        // A table-less cart always reports no products. The filter below needs controller.menu, so
        // a null controller gives a null menu and every item counts as real.
        if(controller!=null && controller.hasNoTable) return false
        val menu: Menu? = controller?.menu
        val numberOfRealItems: Int = items?.filter {
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        }?.size ?: 0
        // Side effect: a cart holding only rule items is emptied here, so calling this check
        // changes items.
        if (numberOfRealItems == 0) items?.clear()

        return (numberOfRealItems > 0) || ((guided?.size ?: 0) > 0)


    }
    // Adds up the quantities of the real items but counts each guided entry as one, whatever its
    // quantity. For example, real quantities 2 and 3 plus one guided offer give 6.
    fun getProductsCounter(menu: Menu?): Int {
        var itemsCalculated = 0

        (items?.filter {
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        })?.forEach {item->
            itemsCalculated+= item.quantity?.toInt() ?: 0
        }
            guided?.forEach {
                itemsCalculated++
            }
        return itemsCalculated

    }

    // True only when the server sent both a warning and an identifier, and the identifier is not
    // "minimum_order".
    val showWarning: Boolean
        get() = (warning != null) && (identifier != null) && (identifier != "minimum_order")
    // True when exactly one real item or guided entry is left, e.g. no real items and one guided
    // offer. Like getHasProducts, it returns false when the cart has no table.
    fun isLastItem(controller: CartState?): Boolean {
        if(controller!=null && controller.hasNoTable) return false
        val menu: Menu? = controller?.menu
        val numberOfRealItems: Int = items?.filter {
            !(menu?.rules?.checkout_rules?.any { rule -> rule.spec_id == it.id?.toString() } == true)
        }?.size ?: 0
        return (numberOfRealItems + (guided?.size
            ?: 0)) == 1
    }
}

/**
 * Adds the offer's quantity to an equal guided entry, or appends the offer. A null guided list
 * leaves the basket unchanged.
 */
fun Basket.addGuidedOffer(calculatedItem: CalculateItem): Basket {
    this.guided?.let { items ->
        if (items.contains(calculatedItem))
            items.firstOrNull {
                it == calculatedItem
            }?.let { item -> item.quantity = item.quantity?.plus(calculatedItem.quantity ?: 0) }
        else
            this.guided?.add(calculatedItem)
    }
    return this
}

fun Basket.removeProduct(calculatedItem: CalculateItem): Basket {
    this.items?.remove(calculatedItem)
    return this
}

/**
 * The copied lists are new, but their CalculateItem objects are shared, so a quantity change shows
 * in both baskets.
 */
fun Basket.copiedBasket(): Basket {
    return this.copy(
        items = items?.toMutableList(),
        guided = this.guided?.toMutableList(),
        automatic_items = this.automatic_items?.toMutableList()
    )
}

fun Basket.removeGuidedOffer(calculatedItem: CalculateItem): Basket {
    this.guided?.remove(calculatedItem)
    return this
}

/**
 * Works on items, not automatic_items: it overwrites the quantity of an equal entry, or sets the
 * quantity on the passed item and appends it.
 */
fun Basket.updateAutomaticItem(quantity: Int, calculatedItem: CalculateItem): Basket {
    this.items?.let { items ->
        if (items.contains(calculatedItem))
            items.firstOrNull {
                it == calculatedItem
            }?.quantity = quantity
        else
            this.items?.let { autoItem ->
                calculatedItem.quantity = quantity
                autoItem.add(calculatedItem)
            }
    }
    return this
}

/**
 * Replaces the matching entry with a new CalculateItem built from the product at the same index,
 * so the list order is kept.
 */
fun Basket.updateProduct(calculatedItem: CalculateItem?, product: Product): Basket {
    this.items?.let {
        val index = items?.indexOfFirst { cartItem ->
            cartItem == calculatedItem
        } ?: -1
        items?.removeAt(index)
        items?.add(index, CalculateItem(product))
    }
    return this
}

/**
 * For each automatic item, picks the first menu product that has a spec with the same id and
 * size_id. It returns a copy flagged isAutoItem with the server quantity. Entries with no match
 * are dropped, and a null basket or menu yields an empty list.
 */
fun Basket?.findAutoItems(menu: Menu?): List<Product> {
    return mutableListOf<Product>().apply {
        this@findAutoItems?.automatic_items?.forEach { item ->
            menu?.products?.find { product ->
                product.specs?.any { spec ->
                    spec.id == item.id && spec.size_id == item.size_id
                } == true
            }?.let { add(it.copy(isAutoItem = true, quantity = item.quantity?.toDouble())) }
        }
    }.toList()
}

/**
 * Only overwrites an existing equal entry and never appends.
 */
fun Basket.updateGuidedOffer(quantity: Int, calculatedItem: CalculateItem): Basket {
    this.guided?.let {
        it.find { item ->
            item == calculatedItem
        }?.quantity = quantity
    }
    return this
}

/**
 * If the product's own calculatedItem is already in the cart, that entry is rebuilt from the
 * product. Otherwise the passed item is merged through the single-argument addProduct.
 */
fun Basket.addProduct(calculatedItem: CalculateItem, product: Product): Basket {
    return if (this.items?.contains(product.calculatedItem) == true) updateProduct(
        product.calculatedItem,
        product
    ) else addProduct(calculatedItem)
}

fun Basket.updateProduct(quantity: Int, calculatedItem: CalculateItem): Basket {
    this.items?.let {
        it.find { item -> item == calculatedItem }?.quantity = quantity
    }
    return this
}

fun Basket.addProduct(calculatedItem: CalculateItem): Basket {
    this.items?.let {
        if (it.contains(calculatedItem))
            items?.firstOrNull { cartItem ->
                cartItem == calculatedItem
            }?.let { item -> item.quantity = item.quantity?.plus(calculatedItem.quantity ?: 0) }
        else
            this.items?.add(calculatedItem)
    }
    return this
}

/**
 * Runs only when the config asks for manual tax; otherwise the tax from the response stays.
 */
fun Basket.fillTaxValue(config: ConfigResponse, menu: Menu?) {
    if (config.showTaxManually()) {
        var sum = 0.0
        // Tax share of each gross price, using the product's VAT percentage
        this.items?.forEach {
            // Net price is gross / (1 + vat/100), so the tax share is gross minus net. For
            // example, 12.0 at 20 percent gives 12 - 10 = 2.0. A product missing from the menu
            // counts as 0 percent, so it adds no tax.
            sum += it.total_price?.minus(
                it.total_price?.div(
                    1.plus(
                        menu?.findProduct(it.id)?.percent_vat?.div(
                            100
                        ) ?: 0.0
                    )
                ) ?: 0.0
            ) ?: 0.0
        }
        // Rounds to two decimals: 1.6667 becomes 166.67, then 167, then 1.67.
        tax = ((sum * 100).roundToInt().toDouble())/100
    }
}

fun Basket.displayTotal(config: ConfigResponse, menuController : CartState): Double? {
    return if (config.mobCalcShippingTips == true) this.total?.plus(this.delivery_cost?.toDouble() ?: 0.0)?.plus(
        menuController.calculateDiscount(config, (this.total?.plus(delivery_cost?.toDouble() ?: 0.0)))?.toDouble()
        ?: 0.0
    ) else this.total
}

/**
 * Merges each list of the given basket into this one, summing the quantities of equal entries and
 * appending the rest.
 */
fun Basket.updateBasket(basket: Basket?): Basket {
    basket?.items?.let { it ->
        it.forEach { item ->
            if (items?.contains(item) == true)
                items?.find {
                    it == item
                }?.let { cartItem -> cartItem.quantity = cartItem.quantity?.plus(item.quantity ?: 0) }
            else
                items?.add(item)
        }
    }

    basket?.guided?.let { guided ->
        guided.forEach { guidedItem ->
            if (this.guided?.contains(guidedItem) == true)
                this.guided?.find {
                    it == guidedItem
                }?.let { cartItem -> cartItem.quantity = cartItem.quantity?.plus(guidedItem.quantity ?: 0) }
            else this.guided?.add(guidedItem)
        }
    }

    basket?.automatic_items?.let { automaticItems ->
        automaticItems.forEach { item ->
            if (this.automatic_items?.contains(item) == true)
                this.automatic_items?.find {
                    it == item
                }?.let { cartItem -> cartItem.quantity = cartItem.quantity?.plus(item.quantity ?: 0) }
            else this.automatic_items?.add(item)
        }
    }


    return this
}

/**
 * removeAll drops every entry equal to any of the given items, whatever their quantities, rather
 * than subtracting quantities.
 */
fun Basket.revokeBasket(basket: Basket?) {
    basket?.items?.let {
        items?.removeAll(it)
    }
    basket?.automatic_items?.let {
        automatic_items?.removeAll(it)
    }

    basket?.guided?.let {
        guided?.removeAll(it)
    }
}
