/*
 * Holds the customiser screen's loading flag, product, tech specs and favourite id as one
 * immutable state.
 */
package app.customiser

import state.ViewState
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.tech_specs.TechSpec

data class CustomiserViewState(
    val isLoading: Boolean,
    val product: Product?,
    val techSpecs: List<TechSpec>?,
    val favoriteId: Int?
) : ViewState
