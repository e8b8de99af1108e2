/*
 * Declares Retrofit calls for member login, token renewal and info updates, which return a
 * TokenVO. It also declares push token and push setting calls that return BaseVO or Push. Each map
 * argument is serialized as the request body.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.data.Push
import com.pridabex.paytalk.data.TokenVO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingService {
    @POST("api/v{version}/member")
    suspend fun login(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<TokenVO>

    @POST("api/v{version}/member/token")
    suspend fun renewToken(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<TokenVO>

    @PUT("api/v{version}/member/info")
    suspend fun updateloginInfo(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<TokenVO>

    @PUT("api/v{version}/member/push")
    suspend fun updatePushToken(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>

    /**
     * getPush and updatePushInfo share this path: GET reads a Push, and PUT sends a map of
     * changes.
     */
    @GET("api/v{version}/setting/push")
    suspend fun getPush(
        @Path("version") version: String
    ): Response<Push>

    @PUT("api/v{version}/setting/push")
    suspend fun updatePushInfo(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>
}
