/*
 * Declares one Retrofit GET that asks the media endpoint for an ApiServerVO, keyed by the sdkKey
 * query parameter.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.ApiServerVO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdminService {
    @GET("api/v{version}/media")
    suspend fun getApiServer(
        @Path("version") version: String,
        @Query("sdkKey") sdkKey: String
    ): Response<ApiServerVO>
}
