/*
 * Declares Retrofit calls that list goods as a Product and that add or remove a like on one goods
 * id.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.data.Product
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {
    @GET("api/v{version}/goods")
    suspend fun getList(
        @Path("version") version: String,
        @Query("flag") flag: String,
        @Query("friendId") friendId: String,
        @Query("page") page: String
    ): Response<Product>

    /**
     * postLike and deleteLike share this path, and the HTTP method alone, POST or DELETE, decides
     * which action the server takes.
     */
    @POST("api/v{version}/goods/{goodsId}/like")
    suspend fun postLike(
        @Path("version") version: String,
        @Path("goodsId") goodsId: String
    ): Response<BaseVO>

    @DELETE("api/v{version}/goods/{goodsId}/like")
    suspend fun deleteLike(
        @Path("version") version: String,
        @Path("goodsId") goodsId: String
    ): Response<BaseVO>
}
