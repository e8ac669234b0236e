package app.customiser

import state.ViewState
import com.welmeLor.data.model.menu.product.Product

/**
 * Only isLoading is always set; product, techSpecs and favoriteId may be null.
 */
data class CustomiserViewState(
    val isLoading: Boolean,
    val product: Product?,
    val techSpecs: List<*>?,
    val favoriteId: Int?
) : ViewState
