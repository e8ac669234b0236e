/*
 * Builds a single-choice selector for payment methods that updates each item's selected state, and
 * a LazyList block that emits one keyed row per list entry with a click callback.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.basket.ui.IndexedListInvoker
import app.checkout.ui2.IdExtractor
import app.checkout.ui4.CategoryItem
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import compose.ComposableLambda
import image.ItemContentLambda

/**
 * Every item is compared by id, so only matching items stay selected and the rest are cleared
 * before onSelected runs. For example, picking id 2 from ids 1, 2 and 3 leaves only the second
 * selected.
 */
fun PaymentMethodSelector(
    items: List<PaymentMethod>,
    onSelected: (PaymentMethod) -> Unit
): (PaymentMethod) -> Unit = { selected ->
    items.forEach { item -> item.isSelected.value = (item.id == selected.id) }
    onSelected(selected)
}

// Row content: one keyed item per list entry
fun PaymentMethodRowContent(
    list: List<Any?>,
    onItemClick: (Any?) -> Unit
): LazyListScope.() -> Unit = {
    items(
        count = list.size,
        key = IndexedListInvoker(10, list, IdExtractor(28)),
        contentType = ItemContentLambda(16, list),
        itemContent = ComposableLambda(-632812321, CategoryItem(list, onItemClick), true)
    )
}
