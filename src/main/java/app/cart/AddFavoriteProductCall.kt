/*
 * Builds a FavoriteProductRequest from a product and its chosen option, extra, note and raw
 * materials, then sends it through menuApiService.addFavoriteProduct when invoked.
 */
package app.cart

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.requests.product.FavoriteProductRequest

class AddFavoriteProductCall(private val repository: CartRepository, private val product: Product,
                             private val optionId: Int?,
                             private val extraId: Int?,
                             private val note: String?,
                             private val rawMaterials: List<RawMaterial>?) {
    suspend operator fun invoke() =
        repository.menuApiService.addFavoriteProduct(
            FavoriteProductRequest(
                product.id,
                optionId,
                extraId,
                note,
                rawMaterials ?: product.raw_materials ?: emptyList()
            )
        )

}
