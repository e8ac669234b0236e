/*
 * Runs upsell list analytics inside the given coroutine scope, so callers of launch return without
 * waiting for tracking to finish.
 */
package app.basket.ui

import android.content.Context
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.UpSell
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpsellAnalyticsLauncher(
    val scope: CoroutineScope,
    val context: Context,
    val upSells: List<UpSell>,
    val menu: Menu,
    val config: ConfigResponse

) {
    fun launch(){
        // Each call builds a new tracker from the values captured at construction.
        scope.launch { UpsellItemsAnalytics(context, upSells, menu, config).track() }
    }
}
