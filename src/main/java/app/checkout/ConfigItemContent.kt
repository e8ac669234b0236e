/*
 * Renders one lazy-list row per index as a config text field. The label token comes from items at
 * that index, while every row reads and writes the one shared textState through the same
 * remembered handler.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.invoice.form.FormFieldAction
import app.menu.state.CartState
import app.ui.CheckoutContent
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Lazy list item content that shows a config text field for the entry
 * of [items] at each index.
 */
internal class ConfigItemContent(
    private val items: List<String>,
    private val config: ConfigResponse,
    private val textState: MutableState<String>,
    private val action: CartState,
    private val onDismiss: () -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this lookup throws.
        val labelToken = items[index]
        val text = textState.value
        // Keyed on action and onDismiss only, so passing a different textState alone keeps the
        // handler built for the old one.
        val onValueChange = remember(action, onDismiss) {
            FormFieldAction(textState, action, onDismiss)
        }
        CheckoutContent.ConfigTextField(
            labelToken = labelToken,
            config = config,
            lastName = text,
            onValueChange = onValueChange,
        )
    }
}
