/*
 * Returns a key, a fixed value or Unit for its argument, or draws with it, depending on the kind
 * given at construction. Most kinds cast the argument to the one type they expect, so a wrong type
 * throws ClassCastException, and id keys fall back to a sentinel when the id is null.
 */
package app.checkout.ui2

import com.welmeLor.data.model.menu.Tag
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.menu.category.Category
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.coupon.CouponNew
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.authScreen.defaultAuth.ignoreSignInTitle
import com.welmeLor.presentation.screen.authScreen.defaultAuth.ignoreSignUpTitle
import com.welmeLor.presentation.screen.home.orderKey
import com.welmeLor.presentation.screen.menu.ignoreIntegerChange
import com.welmeLor.presentation.screen.menu.isFavoritesSection
import com.welmeLor.presentation.screen.other.stores.detail.noOpStoreClick
import com.welmeLor.presentation.screen.other.stores.detail.noOpStoreSelection
import com.welmeLor.presentation.screen.other.stores.detail.noOpStringAction
import ui.AppColors

// One class for many small lambdas: each kind is a key selector, a callback or a draw block.
class IdExtractor(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28, negative ones included, reads the Product id.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 3 accept only a String and return Unit.
        0 -> { p1 as String; Unit }
        1 -> { p1 as String; Unit }
        2 -> { p1 as String; Unit }
        3 -> { p1 as String; Unit }
        // A null UpSell id maps to -1.
        4 -> (p1 as UpSell).id ?: -1
        5 -> {
            val drawScope = p1 as u0.d_2
            // Draws a circle of radius 40 behind the content.
            u0.d_2.L(drawScope, AppColors.accent, 40f, 0L, 0f, 124)
            Unit
        }
        // Kind 6 draws exactly as kind 5.
        6 -> {
            val drawScope = p1 as u0.d_2
            u0.d_2.L(drawScope, AppColors.accent, 40f, 0L, 0f, 124)
            Unit
        }
        7 -> {
            val couponNew = p1 as CouponNew
            // Returns the coupon's isSelected value; one that isn't Comparable throws.
            couponNew.isSelected.value as Comparable<Any>
        }
        8 -> {
            p1 as CouponNew
            // Every coupon gives true.
            true
        }
        // Returns Unit without casting, so any argument, null included, is accepted.
        9 -> Unit
        // Kinds 10 to 17 pass the cast argument to the named function and return its result.
        10 -> {
            val it = p1 as String
            ignoreSignUpTitle(it)
        }
        11 -> {
            val msg0 = p1 as String
            ignoreSignInTitle(msg0)
        }
        12 -> {
            val it = p1 as Order
            orderKey(it)
        }
        13 -> {
            val it = p1 as Int
            ignoreIntegerChange(it)
        }
        14 -> {
            val it = p1 as Section
            isFavoritesSection(it)
        }
        15 -> {
            val it = p1 as Store
            noOpStoreClick(it)
        }
        16 -> {
            val it = p1 as String
            noOpStringAction(it)
        }
        17 -> {
            val it = p1 as Store
            noOpStoreSelection(it)
        }
        // Kinds 18, 20 and 24 are identical: a null order id becomes the string -1.
        18 -> (p1 as Order).id ?: "-1"
        19 -> (p1 as Guided).id
        20 -> (p1 as Order).id ?: "-1"
        21 -> (p1 as FavoriteProduct).f_id ?: -1
        // Tries the Product id, then the Guided id, then -10: a Guided with id 5 gives 5, while a
        // String or a Product with a null id gives -10. Kind 26 is the same.
        22 -> {
            ((p1 as? Product)?.id)
                ?: ((p1 as? Guided)?.id)
                ?: -10
        }
        23 -> (p1 as Section).id
        24 -> (p1 as Order).id ?: "-1"
        25 -> (p1 as FavoriteProduct).f_id ?: -1
        26 -> {
            ((p1 as? Product)?.id)
                ?: ((p1 as? Guided)?.id)
                ?: -10
        }
        // Tags fall back to -1 and categories to -100.
        27 -> (p1 as Tag).id ?: -1
        28 -> (p1 as Category).id ?: -100
        else -> (p1 as Product).id
    }
}
