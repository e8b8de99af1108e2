/*
 * Declares two Retrofit calls that share the v{version} path segment: a non-join POST and a
 * version lookup.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.SomeData
import com.pridabex.paytalk.data.Version
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * Map entries go out as URL query parameters, not a body.
     */
    @POST("api/v{version}/non-join")
    suspend fun fetchSomeData(
        @Path("version") version: String,
        @QueryMap parameter: Map<String, String>
    ): Response<SomeData>

    @GET("api/v{version}/version")
    suspend fun getVersion(
        @Path("version") version: String
    ): Response<Version>
}
