package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.data.model.responses.coupon.CouponNew
import localization.StringResources
import theme.appDimens

/**
 * The checkout's coupon choice: a code typed in and added (reported with true), or one of the
 * customer's coupons tapped, which becomes the only one selected (tapped again, it is dropped and
 * null reported), each through [onCouponSelected].
 */
@Composable
fun CouponSection(modifier: Modifier, coupons: List<CouponNew>, onCouponSelected: (CouponNew?, Boolean) -> Unit) {
    val context = LocalContext.current
    val code = remember { mutableStateOf("") }
    // The coupons' selection states are made on the thread that read them, so composition reads
    // the selected code from here; it is taken from the coupons after composition.
    val selected = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(coupons) { selected.value = coupons.firstOrNull { it.isSelected.value }?.code }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(StringResources.getString(context, "title_coupon_number")) },
                singleLine = true
            )
            TextButton(onClick = { onCouponSelected(CouponNew(title = code.value, code = code.value), true) }) {
                Text(StringResources.getString(context, "add"))
            }
        }
        coupons.forEach { coupon ->
            Text(
                (if (selected.value == coupon.code) "✓ " else "") + coupon.title.orEmpty(),
                Modifier.fillMaxWidth().clickable {
                    if (selected.value == coupon.code) {
                        coupon.isSelected.value = false
                        selected.value = null
                        onCouponSelected(null, false)
                    } else {
                        coupons.forEach { it.isSelected.value = it.code == coupon.code }
                        selected.value = coupon.code
                        onCouponSelected(coupon, false)
                    }
                }.padding(horizontal = appDimens().paddingMedium, vertical = appDimens().paddingSmall)
            )
        }
    }
}
