/*
 * Builds tap callbacks for card, color spec and spec lists that update each item's isSelected
 * state before notifying the caller.
 */
package app.ui.lambdas

import com.welmeLor.data.model.menu.ColorSpec
import com.welmeLor.data.model.menu.product.Spec
import com.welmeLor.data.model.objects.user.cards.Card

/**
 * This toggles the selection: a card ends up selected only if its id matches and it was unselected
 * before. Tapping the selected card therefore clears every card, and onSelected receives null,
 * because the check runs after the loop.
 */
fun SelectionHandler(
    items: List<Card>,
    onSelected:(Card?) -> Unit
): (Card) -> Unit = { selectedCard ->
    items.forEach { item -> item.isSelected.value = (item.id == selectedCard.id && !item.isSelected.value) }
    onSelected(if (selectedCard.isSelected.value) selectedCard else null)
}

/**
 * Unlike cards, tapping the selected entry again keeps it selected.
 */
fun ColorSpecSelector(
    items: List<ColorSpec>,
    onSelected : (ColorSpec) -> Unit
): (ColorSpec) -> Unit = { selectedColorSpec ->
    items.forEach { item -> item.isSelected.value = (item.id == selectedColorSpec.id)}
    onSelected(selectedColorSpec)
}

fun SpecSelector(
    items: List<Spec>,
    onSelected : (Spec) -> Unit
): (Spec) -> Unit = { selectedSpec ->
    items.forEach { item -> item.isSelected.value = (item.id == selectedSpec.id)}
    onSelected(selectedSpec)
}
