/*
 * Lays out the cart's checkout item content inside a full-width ConstraintLayout that is only as
 * tall as its content. Content is an extension on ColumnScope, so it can only be called within a
 * Column. It passes the stored colour and CartState unchanged to CheckoutItemContent.
 */
package address.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.menu.state.CartState
import app.ui.checkout.CheckoutItemContent

class AddressCard constructor(
    private val customColor: Color,
    private val holder: CartState
){
    @Composable
    fun ColumnScope.Content(){
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp)
        ConstraintLayout(modifier) {
            CheckoutItemContent(customColor, holder)
        }

    }
}
