/*
 * Declares the suspend calls for a store's menu, basket pricing, payment methods, favourite
 * products and orders, invoice VAT details, product tech specs and order cancelling. Each returns
 * a Flow of Resource around its typed result, which callers collect for the outcome.
 * ViewModelModule.getMenuRepository builds the implementation from the menu API service alone.
 */
package app.cart

import com.welmeLor.data.model.responses.tracker.StatusResponse

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.raw_material.RawMaterial
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.requests.invoice.VatRequest
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.invoice.InvoiceResponse
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import com.welmeLor.data.model.responses.tech_specs.TechSpecsResponse
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Menu, basket and favourites (implemented by [CartRepository]). */
interface MenuRepository {
    /** The menu of a store for an order mode (delivery method). */
    suspend fun getMenu(id: Int, orderMode: Int): Flow<Resource<Menu>>
    /**
     * Sends the basket described by the request and answers it as a priced Basket.
     */
    suspend fun calculateCart(request: CalculateCartRequest): Flow<Resource<Basket>>
    /**
     * Takes the same store id and order mode pair as getMenu, so payment methods can differ by
     * delivery method.
     */
    suspend fun getPaymentMethods(restaurantId: Int, orderMode: Int): Flow<Resource<List<PaymentMethod>>>
    /**
     * The four extras default to null, so a caller can favourite a bare product. Kotlin applies
     * these defaults on calls through the interface, and an implementing override may not declare
     * its own.
     */
    suspend fun addFavoriteProduct(
        product: Product,
        optionId: Int? = null,
        extraId: Int? = null,
        note: String? = null,
        rawMaterials: List<RawMaterial>? = null
    ): Flow<Resource<FavoriteProduct>>
    /**
     * Deletes a favourite by its id and answers only a BaseResponse.
     */
    suspend fun deleteFavoriteProduct(id: Int): Flow<Resource<BaseResponse>>
    suspend fun addFavoriteOrder(request: AddOrderFavoriteRequest): Flow<Resource<OrderFavoriteResponse>>
    /**
     * Builds the invoice details from the VAT request.
     */
    suspend fun getInvoiceDetails(request: VatRequest): Flow<Resource<InvoiceResponse>>
    suspend fun getTechSpecs(productId: Int): Flow<Resource<TechSpecsResponse>>
    /**
     * The order id here is a String, unlike the Int ids of the other calls, and the answer is a
     * StatusResponse.
     */
    suspend fun cancelOrder(orderId: String): Flow<Resource<StatusResponse>>
}
