/*
 * Declares Retrofit endpoints for menus, favorites, orders, payment methods, basket calculation,
 * payment and its status checks, VAT invoice details and product specifications. Location and
 * delivery-method ids travel as path segments for menus and as query parameters for payment
 * methods. Each call returns Response<T>, so a non-2xx reply comes back as a status and error body
 * for the caller to inspect rather than as an exception.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.objects.user.cards.ValidateResponse
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.requests.invoice.VatRequest
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.requests.product.FavoriteProductRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.PaymentResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.invoice.InvoiceResponse
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.responses.tech_specs.TechSpecsResponse
import com.welmeLor.data.model.responses.tracker.StatusResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MenuApiService : TokenApiService {
    @GET("v3/menu/{location_id}")
    suspend fun getMenu(@Path("location_id") locationId : Int) : Response<Menu>

    /**
     * Overload adding the delivery method as a second segment; (5, 2) gives v3/menu/5/2.
     */
    @GET("v3/menu/{location_id}/{delivery_method}")
    suspend fun getMenu(
        @Path("location_id") locationId: Int,
        @Path("delivery_method") delivery_method: Int) : Response<Menu>

    /**
     * addFavoriteProduct and addFavoriteOrder POST to the same path; only the body and expected
     * response type differ.
     */
    @POST("v3/customer/favorite")
    suspend fun addFavoriteProduct(
        @Body body: FavoriteProductRequest
    ) : Response<FavoriteProduct>

    @POST("v3/customer/favorite")
    suspend fun addFavoriteOrder(
        @Body addOrderFavoriteRequest: AddOrderFavoriteRequest
    ) : Response<OrderFavoriteResponse>

    /**
     * Takes an Int id in the path; 7 gives DELETE v3/customer/favorite/7.
     */
    @DELETE("v3/customer/favorite/{id}")
    suspend fun deleteFavoriteProduct(
        @Path("id") id : Int
    ) : Response<BaseResponse>

    @GET("v3/customer/favorites/products/{location_id}")
    suspend fun getFavoriteProducts(@Path("location_id") locationId: Int) : Response<FavoritesProductsResponse>

    @GET("v3/customer/orders")
    suspend fun getOrders() : Response<OrdersResponse>

    /**
     * Both ids go in the query: (5, 2) gives v3/pay_methods?location_id=5&delivery_method=2.
     */
    @GET("v3/pay_methods")
    suspend fun getPaymentMethods(@Query("location_id") location_id: Int, @Query("delivery_method") delivery_method : Int) : Response<List<PaymentMethod>>

    /**
     * The path placeholder differs from GeneralApiService.cancelOrder, but the resolved URL is the
     * same.
     */
    @GET("v3/transactions/cancel/{order_id}")
    suspend fun cancelOrder(@Path("order_id") orderId: String) : Response<StatusResponse>

    /**
     * The orderId argument fills the transaction_id segment; this call POSTs, while
     * validateGuestOrder GETs with an extra contact_id segment.
     */
    @POST("v3/transactions/payment_status/{transaction_id}")
    suspend fun validateOrder(@Path("transaction_id") orderId: String) : Response<ValidateResponse>

    @GET("v3/transactions/payment_status/{transaction_id}/{contact_id}")
    suspend fun validateGuestOrder(@Path("transaction_id") orderId: String, @Path("contact_id") contactId: String) : Response<ValidateResponse>

    /**
     * calculateBasket and makePayment post the same CalculateCartRequest type to different paths,
     * the calculator and the sale.
     */
    @POST("v3/basket/calculator")
    suspend fun calculateBasket(@Body body: CalculateCartRequest) : Response<Basket>

    @POST("v3/transactions/sale")
    suspend fun makePayment(@Body body: CalculateCartRequest) : Response<PaymentResponse>

    @POST("v3/vat_number")
    suspend fun getInvoiceDetails(
        @Body vatRequest: VatRequest
    ) : Response<InvoiceResponse>

    @GET("v3/products/tech_specs/{product_id}")
    suspend fun getTechSpecs(
        @Path("product_id") productId : Int
    ) : Response<TechSpecsResponse>



}
