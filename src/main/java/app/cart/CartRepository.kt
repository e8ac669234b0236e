/*
 * Exposes the cart and menu network operations as cold flows, so no request runs until a flow is
 * collected. Every method except cancelOrder builds a call object from the flow's collector and
 * its own arguments, then invokes it inside flow. A fresh call object is built on every
 * collection. cancelOrder calls the API service directly inside its flow.
 */
package app.cart

import app.base.BaseRepository
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.requests.invoice.VatRequest
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.remote.api.MenuApiService

class CartRepository(
    val menuApiService: MenuApiService
) : BaseRepository(), MenuRepository {
    /**
     * A new call is made from the request each time the flow is collected.
     */
    override suspend fun calculateCart(request: CalculateCartRequest) = flow {
        // this is the FlowCollector of the new flow, handed to the call object together with the
        // request.
        CalculateBasketCall(this, request)()
    }

    override suspend fun getMenu(id: Int, orderMode: Int) = flow { GetMenuCall(this, id, orderMode)() }

    override suspend fun getPaymentMethods(restaurantId: Int, orderMode: Int) =
        flow { GetPaymentMethodsCall(this, restaurantId, orderMode)() }

    override suspend fun addFavoriteProduct(
        product: Product, optionId: Int?, extraId: Int?, note: String?, rawMaterials: List<RawMaterial>?
    ) = flow { AddFavoriteProductCall(this, product, optionId, extraId, note, rawMaterials)() }

    override suspend fun deleteFavoriteProduct(id: Int) = flow { DeleteFavoriteProductCall(this, id)() }

    override suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest) = flow { AddFavoriteOrderCall(this, request)() }

    override suspend fun getInvoiceDetails(request: VatRequest) = flow { GetInvoiceDetailsCall(this, request)() }

    override suspend fun getTechSpecs(productId: Int) = flow { GetTechSpecsCall(this, productId)() }

    override suspend fun cancelOrder(orderId: String) = flow { menuApiService.cancelOrder(orderId) }
}
