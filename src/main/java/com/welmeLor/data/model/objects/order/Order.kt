/*
 * Models an order parsed from JSON by Gson and adds helpers that check its items against a menu,
 * build price-calculation request items, and render items as styled Compose text. Three helpers
 * use the same matching rule: an item matches the first product whose specs contain an id equal to
 * the item's id parsed to Int. populateTitles fills item titles from a response's menu, and the
 * text builders then read those titles. The screen-state fields start empty or false and are set
 * afterwards; for example, isOrderOpen stays false until setOpenOrder runs.
 */
package com.welmeLor.data.model.objects.order

import android.content.Context
import com.welmeLor.R
import com.google.gson.annotations.SerializedName
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import localization.StringResources
import ui.AppColors
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.menu.raw_material.toMats
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.order.OrdersResponse

data class Order(
    @SerializedName("id")
    var id:String?,
    @SerializedName("location_id")
    var location_id:String?,
    @SerializedName("delivery_method")
    var deliveryMethod:String?,
    @SerializedName("pay_method")
    val payMethod:String?,
    @SerializedName("pay_method_attention")
    val payMethodAttention:String?,
    @SerializedName("address_id")
    var addressId:String?,
    @SerializedName("stamp")
    val stamp:String?,
    @SerializedName("total")
    var total:String?,
    @SerializedName("f_id")
    var favoriteId:String?,
    @SerializedName("status")
    val status:String?,
    @SerializedName("ext_pos_no")
    val extposNo:String?,
    @SerializedName("items")
    var items:List<Item>?= ArrayList(),
    var staticTitles: StaticTitles?,
    var deliverMethodTitle:String?,
    var isSelected:Boolean=false,
    var orderHeader: AnnotatedString?,
    var isOrderOpen:Boolean=false
) {

    // Creates an order with every field empty.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, ArrayList(), null, null, false, null, false)

    /**
     * Delivery codes are compared as exact, case-sensitive strings. A null deliveryMethod, or any
     * value other than "1" or "2", makes both isDelivery and isPickUp false.
     */
    fun isDelivery() = deliveryMethod.equals("1", false)
    fun isPickUp() =  deliveryMethod.equals("2", false)
    /**
     * True only when payMethodAttention is exactly "true"; null, "TRUE" or "false" all give false.
     */
    fun isCard() = payMethodAttention.equals("true", false)
    /**
     * Checks only for presence, so an empty favoriteId still counts as a favorite.
     */
    val hasFavorite get() = favoriteId!=null


    /**
     * Compares all seventeen constructor properties, items element by element. Because this
     * includes isSelected, orderHeader and isOrderOpen, two copies of the same server order stop
     * being equal once one is selected or given a header.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        if (location_id != other.location_id) return false
        if (deliveryMethod != other.deliveryMethod) return false
        if (payMethod != other.payMethod) return false
        if (payMethodAttention != other.payMethodAttention) return false
        if (addressId != other.addressId) return false
        if (stamp != other.stamp) return false
        if (total != other.total) return false
        if (favoriteId != other.favoriteId) return false
        if (status != other.status) return false
        if (extposNo != other.extposNo) return false
        if (items != other.items) return false
        if (staticTitles != other.staticTitles) return false
        if (deliverMethodTitle != other.deliverMethodTitle) return false
        if (isSelected != other.isSelected) return false
        if (orderHeader != other.orderHeader) return false
        if (isOrderOpen != other.isOrderOpen) return false

        return true
    }

    /**
     * Hashes the same seventeen properties as equals with the usual 31 multiplier, counting null
     * as 0, so equal orders hash equally. Most inputs are var, so changing one after the order is
     * used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (location_id?.hashCode() ?: 0)
        result = 31 * result + (deliveryMethod?.hashCode() ?: 0)
        result = 31 * result + (payMethod?.hashCode() ?: 0)
        result = 31 * result + (payMethodAttention?.hashCode() ?: 0)
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (stamp?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (favoriteId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (extposNo?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (staticTitles?.hashCode() ?: 0)
        result = 31 * result + (deliverMethodTitle?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (orderHeader?.hashCode() ?: 0)
        result = 31 * result + isOrderOpen.hashCode()
        return result
    }

    /**
     * Parses total to Double and formats it with the formatDoubleToLessThanThreeDigitsString
     * resource. The first matching branch wins, so isCurrencyVisible == false hides the currency
     * whatever isBefore is. A null isCurrencyVisible counts as visible, and a null total gives an
     * empty string in every branch.
     */
    fun getTotalWithSymbol(context: Context, isBefore:Boolean?, isCurrencyVisible:Boolean?, currency: String?) = when {
        isCurrencyVisible==false ->total?.toDouble()?.let { context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it) }.orEmpty()
        // With isBefore true the currency is placed before the formatted number; with false or
        // null it goes after it.
        isBefore==true->  total?.toDouble()?.let{
            StringBuilder().append(currency).append(context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it)).toString()
        }.orEmpty()
        else ->  total?.toDouble()?.let { context.getString(R.string.formatDoubleToLessThanThreeDigitsString, it)+currency }.orEmpty()
    }


    }

/**
 * Returns true when items is null or empty. Otherwise each item must match a product in
 * menu.products whose specs hold an id equal to the item id parsed to Int. A null or empty product
 * list leaves every item unmatched.
 */
fun Order.areAllCompositionsAvailable(menu: Menu): Boolean {
    // Every item is checked, even after one has been found unavailable
    var allAvailable = true
    this.items?.forEach { item ->
        if (menu.products
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull { product ->
                    product.specs?.any { it.id == item.id?.toInt() } == true
                } == null
        ) allAvailable = false
    }
    return allAvailable
}

/**
 * Keeps, in their order, the items that match a product by the same spec-id rule as
 * areAllCompositionsAvailable, each passed through copy(). Null items or a null or empty product
 * list give an empty list. Example: items with ids "5" and "9" and a menu whose specs only contain
 * 5 give one item.
 */
fun Order.findAvailableProds(menu: Menu): List<Item> {
    val orderItems = this.items ?: return emptyList()
    return orderItems.filter { item ->
        menu.products
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { product ->
                product.specs?.any { it.id == item.id?.toInt() } == true
            } != null
    }.map { it.copy() }
}

/**
 * Builds a summary of at most the first three items, one per line, each as the quantity followed
 * by the bold title. A null title leaves just the quantity.
 */
fun Order.getRecentOrderTitle(context: Context): AnnotatedString =
    buildAnnotatedString {
        val recentItems = this@getRecentOrderTitle.items?.take(3) ?: mutableListOf()
        recentItems.forEachIndexed { i, item ->
            append(buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) { append("${item.quantity}x ") }
                item.title?.let {
                    withStyle(
                        SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(it)
                    }
                }
                // The newline goes only between the shown items, so the last of the three or fewer
                // has none.
                if (i != recentItems.size - 1)
                    append("\n")
            })
        }
        // With more than three items, one more line shows the localized collapse text with {count}
        // set to the total item count, not the hidden remainder; for five items it shows 5.
        if ((this@getRecentOrderTitle.items?.size ?: 0) > 3) {
            append("\n")
            withStyle(
                SpanStyle(
                    color = AppColors.defaultMat,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append(
                    StringResources.getString(
                        context,
                        "title_order_collapse_frmt"
                    ).replace(
                        "{count}", (this@getRecentOrderTitle.items?.size ?: "").toString()
                    )
                )
            }
        }
    }
/**
 * Renders every item, not just three, with quantity and title in titleColor. Below them comes a
 * tab-indented line of default materials from getDefaultMatsFromMenu, then the removed and added
 * materials from matsDescription, looked up in menu.
 */
fun Order.getRecentOrderTitle2(menu: OrderMenu?, titleColor: Color): AnnotatedString =
    buildAnnotatedString {
        this@getRecentOrderTitle2.items?.forEachIndexed { i, item ->
            append(buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = titleColor,
                    )
                ) { append("${item.quantity}x ") }
                item.title?.let {
                    withStyle(
                        SpanStyle(
                            color = titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(it)
                    }
                }
                val defaults = item.getDefaultMatsFromMenu(menu)

                // Default material titles are joined with ", " by their position in defaults, and
                // empty titles are skipped.
                if (defaults.isNotEmpty()) {
                    append("\n")
                    append("\t")
                    defaults.forEachIndexed { index, mats ->
                        mats.title?.let {
                            if (it.isNotEmpty())
                                withStyle(
                                    SpanStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        color = AppColors.defaultMat
                                    )
                                ) {
                                    if (((defaults.size - 1) == index))
                                        append(it)
                                    else
                                        append(it + ", ")
                                }
                        }
                    }
                }

                item.matsDescription?.let { matsDescList ->
                    if (matsDescList.isNotEmpty()) {
                        // When defaults were shown, removed and added materials continue on that
                        // same indented line; otherwise they start their own. Example: defaults
                        // Cheese and Tomato plus a removed mat whose menu title is Onion give
                        // "\tCheese, Tomato -Onion".
                        if (defaults.isEmpty()){
                            append("\n")
                            append("\t")
                        }

                        matsDescList.forEach { material ->


                            val quantityId =
                                material.favoriteGroupQuantityId


                            // favoriteExtra false marks a removed material, true an added one, and
                            // null draws nothing. The title comes from the menu mat whose id,
                            // parsed to Int, equals material.id.
                            if (material.favoriteExtra == false) {
                                withStyle(
                                    SpanStyle(
                                        color = AppColors.removedMat,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(
                                        " " + "-" + menu?.mats?.firstOrNull { it.id?.toInt() == material.id }?.title
                                    )
                                }
                            } else if (material.favoriteExtra == true) {
                                withStyle(
                                    SpanStyle(
                                        color = AppColors.addedMat,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    // An added material is prefixed with the title of the group
                                    // quantity whose id equals favoriteGroupQuantityId, or with
                                    // nothing if none matches, then a space and the mat title.
                                    append(
                                        " +" + "${menu?.groupQuantities?.firstOrNull { it.id == quantityId }?.title ?: ""} ${menu?.mats?.firstOrNull { it.id?.toInt() == material.id }?.title}"
                                    )
                                }
                            }
                        }
                    }
                }

                // Items are separated by newlines, with none after the order's last item.
                if (i != ((this@getRecentOrderTitle2.items?.size ?: 0)
                        .minus(1))
                ) append("\n")
            })
        }
    }

/**
 * Builds one CalculateItem per order item, in order, including items that match no product.
 */
fun Order.itemsToCalculateItems(products: List<Product>?): List<CalculateItem> {
    val calculateItems = mutableListOf<CalculateItem>()

    this.items?.forEachIndexed { index, item ->
        val matList = mutableListOf<RawMaterial>()
        // Works on a new list, so adding the product's materials below does not add to item.mats.
        val matsList = item.mats?.toMutableList() ?: mutableListOf()

        // Adds each raw material of the matching product that is not already among the chosen
        // mats, so the request also lists untouched defaults.
        products
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { product ->
                product.specs?.any { spec -> spec.id == item.id?.toInt() } == true
            }?.raw_materials?.forEach { material ->
                if (!matsList.contains(material.toMats())) {
                    // The added entry is built while the material's quantity is 0.0. The original
                    // quantity is then restored so the product objects passed in keep their
                    // values; without the restore they would stay at 0.0 for later callers.
                    val originalQuantity = material.quantity
                    material.quantity = 0.0
                    material.toMats()?.let { matsList.add(it) }
                    material.quantity = originalQuantity
                }
            }

        // Each mat becomes a RawMaterial with its id parsed to Int and its quantity parsed to
        // Double.
        matsList.forEach { mats ->
            matList.add(
                RawMaterial(
                    id = mats.id?.toInt(),
                    quantity = mats.quantity?.toDouble()
                )
            )
        }

        // Repeats the same spec-id lookup to find the product whose id goes into the request; with
        // no match that id is null.
        val matchingProduct = products
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { product ->
                product.specs?.any { it.id == item.id?.toInt() } == true
            }

        calculateItems.add(
            CalculateItem(
                item.id?.toInt(),
                null,
                null,
                item.quantity?.toInt(),
                matList,
                matchingProduct?.id
            ).apply {
                // The matched product id is passed both as the last constructor argument and as
                // prod_id.
                prod_id = matchingProduct?.id
            }
        )
    }

    return calculateItems
}

/**
 * Fills in item titles in place for every order, using the response's own menu through setTitle.
 * It returns the same response so the call can be chained, and null orders or items are skipped.
 */
fun OrdersResponse.populateTitles(): OrdersResponse {
    this.orders?.forEach { order ->
        order.items?.forEach { item ->
            item.apply {
                setTitle(item.id, this@populateTitles.menu)
            }
        }
    }
    return this
}

/**
 * Marks the order open unless status is one of the six listed codes, so a null or unlisted status
 * counts as open.
 */
fun Order.setOpenOrder() {
    isOrderOpen = status != "H"
            && status != "F"
            && status != "RJ"
            && status != "C"
            && status != "V"
            && status != "VP"
}

/**
 * Builds the styled text for a single item at position index_, much like getRecentOrderTitle2 but
 * with no color argument and no tab indentation. It returns the text and does not assign
 * orderHeader.
 */
fun Order.setOrderHeader(
    menu: OrderMenu?,
    index_: Int, item: Item,
): AnnotatedString =
    buildAnnotatedString {
        append(buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            ) { append("${item.quantity}x ") }
            item.title?.let {
                withStyle(
                    SpanStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(it)
                }
            }
            val defaults = item.getDefaultMatsFromMenu(menu)

            if (defaults.isNotEmpty()) {
                append("\n")
                defaults.forEachIndexed { index, mats ->
                    mats.title?.let {
                        if (it.isNotEmpty())
                            withStyle(
                                SpanStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    color = AppColors.defaultMat
                                )
                            ) {
                                if (((defaults.size - 1) == index))
                                    append(it)
                                else
                                    append(it + ", ")
                            }
                    }
                }
            }

            // Unlike getRecentOrderTitle2, removed and added materials always start a new line,
            // even after default materials.
            item.matsDescription?.let { matsDescList ->
                if (matsDescList.isNotEmpty()) {
                    append("\n")

                    matsDescList.forEach { material ->
                        val quantityId =
                            material.favoriteGroupQuantityId

                        // Uses the same removed and added rule as getRecentOrderTitle2, except
                        // that an empty mats or groupQuantities list is treated like a missing
                        // one.
                        if (material.favoriteExtra == false) {
                            withStyle(
                                SpanStyle(
                                    color = AppColors.removedMat,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(
                                    " " + "-" + menu?.mats?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id?.toInt() == material.id }?.title
                                )
                            }
                        } else if (material.favoriteExtra == true) {
                            withStyle(
                                SpanStyle(
                                    color = AppColors.addedMat,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(
                                    " +" + "${menu?.groupQuantities?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id == quantityId }?.title ?: ""} ${menu?.mats?.takeIf { it.isNotEmpty() }?.firstOrNull { it.id?.toInt() == material.id }?.title}"
                                )
                            }
                        }
                    }
                }
            }

            // index_ decides the trailing newline: in an order of three items, index_ 0 and 1 end
            // with a newline and index_ 2 does not.
            if (index_ != ((this@setOrderHeader.items?.size ?: 0) - 1))
                append("\n")
        })

    }
