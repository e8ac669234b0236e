package app.menu.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.appColors
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Lazy list item content that shows the order at the given index.
 */
    class OrderListItem(
        private val allOrders: List<Any?>,
        private val appData: ConfigResponse,
        private val compact: Boolean,
        private val selectCb: (Any?) -> Unit,
        private val actionCb: (Any?) -> Unit,
        private val orderType: Int,
    ) : @Composable (LazyItemScope, Int) -> Unit {
        @Composable
        override fun invoke(p1: LazyItemScope, p2: Int) {
            // Every element must be an Order. Any other type, or null, throws when this index is
            // drawn, as does an index out of range.
            val ord = allOrders[p2] as Order
            // The card of AppUtils.OrderCard: the order with its favourite and add-to-basket buttons.
            val accent = appData.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: appColors().accent
            Card(Modifier.fillMaxWidth()) { OfferOrderCard(ord, compact, selectCb, accent, actionCb) }
        }
    }
