/*
 * Shared callbacks for Int and Product events whose bodies do nothing. Also holds a constraint
 * block that pins an element to its parent's top-start corner.
 */
package app.menu

import androidx.constraintlayout.compose.ConstrainScope
import com.welmeLor.data.model.menu.product.Product

val NoOpIntZero: (Int) -> Unit = {}
val ProductNoOpOne: (Product) -> Unit = {}
val ProductSelected: (Product) -> Unit = {}
val NoOpIntThree: (Int) -> Unit = {}
val ProductFavourite: (Product) -> Unit = {}
val ProductAddToCart: (Product) -> Unit = {}
val AlignToParentTopStart: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
