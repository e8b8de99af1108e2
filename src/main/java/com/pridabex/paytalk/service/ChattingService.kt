/*
 * Declares the Retrofit calls for friends, block settings, message push tracking and chat rooms.
 * Each call puts its version argument into the v{version} segment, so "1" turns
 * api/v{version}/room into api/v1/room. Each call returns the raw Response, so a non-2xx status
 * arrives as a Response with isSuccessful false rather than as an exception. Path values are
 * URL-encoded, so an id containing a slash stays inside one segment.
 */
package com.pridabex.paytalk.service

import com.pridabex.paytalk.data.BaseVO
import com.pridabex.paytalk.sdk.data.chat.ChannelVO
import com.pridabex.paytalk.sdk.data.chat.ChatRoomBlockSubscriptionVO
import com.pridabex.paytalk.sdk.data.chat.ChatRoomListVO
import com.pridabex.paytalk.sdk.data.chat.ChatRoomMessageVO
import com.pridabex.paytalk.sdk.data.chat.ChatRoomVO
import com.pridabex.paytalk.sdk.data.chat.FriendListVO
import com.pridabex.paytalk.sdk.data.chat.FriendVO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChattingService {
    @GET("api/v{version}/friend")
    suspend fun friend(
        @Path("version") version: String,
    ): Response<FriendListVO>

    @GET("api/v{version}/friend/{friendId}")
    suspend fun friendInformation(
        @Path("version") version: String,
        @Path("friendId") friendId: String,
    ): Response<FriendVO>

    /**
     * memberId is an Int turned into text for the path, so 42 yields friend/42/push, and the map
     * is serialized as the request body.
     */
    @PUT("api/v{version}/friend/{id}/push")
    suspend fun friendPush(
        @Path("version") version: String,
        @Path("id") memberId: Int,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>

    /**
     * Shares its path and body shape with friendSubscriptionDelete below; only POST versus DELETE
     * separates the two.
     */
    @POST("api/v{version}/friend/{id}/subscription")
    suspend fun friendSubscription(
        @Path("version") version: String,
        @Path("id") memberId: Int,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>

    // A DELETE request carrying a body has to be declared through @HTTP
    @HTTP(method = "DELETE", path = "api/v{version}/friend/{id}/subscription", hasBody = true)
    suspend fun friendSubscriptionDelete(
        @Path("version") version: String,
        @Path("id") memberId: Int,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>

    @GET("api/v{version}/setting/block")
    suspend fun settingBlock(
        @Path("version") version: String
    ): Response<ChannelVO>

    @PUT("api/v{version}/setting/block/{roomId}")
    suspend fun settingBlockRelease(
        @Path("version") version: String,
        @Path("roomId") roomId: String
    ): Response<BaseVO>

    /**
     * Body values may be null here and in messageClick, while messagePushOpen's map type forbids
     * nulls; how a null is written depends on the converter.
     */
    @POST("api/v{version}/message/push-reception")
    suspend fun messagePushReception(
        @Path("version") version: String,
        @Body parameter: Map<String, String?>
    ): Response<BaseVO>

    @POST("api/v{version}/message/push-open")
    suspend fun messagePushOpen(
        @Path("version") version: String,
        @Body parameter: Map<String, String>
    ): Response<BaseVO>

    @POST("api/v{version}/message/click")
    suspend fun messageClick(
        @Path("version") version: String,
        @Body parameter: Map<String, String?>
    ): Response<BaseVO>

    /**
     * The leading slash resolves this path from the host root and drops any path that follows the
     * host in the base URL, while the other calls here append to that base path.
     */
    @PUT("/api/v{version}/room/block/{friendId}/{roomId}")
    suspend fun roomBlock(
        @Path("version") version: String,
        @Path("friendId") friendId: String,
        @Path("roomId") roomId: String,
        @Query("blockYn") blockYn: String,
    ): Response<ChatRoomBlockSubscriptionVO>

    @PUT("api/v{version}/room/subscription/{friendId}")
    suspend fun roomSubscription(
        @Path("version") version: String,
        @Path("friendId") friendId: String,
        @Query("subscriptionYn") subscriptionYn: String,
    ): Response<ChatRoomBlockSubscriptionVO>

    @DELETE("api/v{version}/room/{roomId}")
    suspend fun deleteRoom(
        @Path("version") version: String,
        @Path("roomId") roomId: String,
    ): Response<BaseVO>

    @GET("api/v{version}/room")
    suspend fun apiRoom(@Path("version") version: String): Response<ChatRoomListVO>

    /**
     * The argument named roomId fills the {friendId} segment, so a call with "7" and version "1"
     * requests api/v1/room/7.
     */
    @GET("api/v{version}/room/{friendId}")
    suspend fun apiFriendIdRoom(
        @Path("version") version: String,
        @Path("friendId") roomId: String,
    ): Response<ChatRoomVO>

    @GET("api/v{version}/room/{roomId}/message")
    suspend fun apiRoomMessage(@Path("version") version: String, @Path("roomId") roomId: String)
            : Response<ChatRoomMessageVO>
}
