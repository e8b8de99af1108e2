/*
 * Declares one Retrofit GET for News, and flag, id and page all go out as string query parameters
 * after the versioned path.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.News
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsService {
    @GET("api/v{version}/news")
    suspend fun getList(
        @Path("version") version: String,
        @Query("flag") flag: String,
        @Query("id") id: String,
        @Query("page") page: String
    ): Response<News>
}
