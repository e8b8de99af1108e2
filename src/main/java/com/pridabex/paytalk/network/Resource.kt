/*
 * Holds one request's state with an optional code and message. The code defaults to the success
 * message code, so a Resource built from a state alone still carries it.
 */
package com.pridabex.paytalk.network

class Resource(
    val state: ResourceState,
    val resultCd: String? = MessageCode.SUCCESS.resultCd,
    val resultMsg: String? = null,
) {
    sealed class ResourceState {
        object LOADING : ResourceState() {
            override fun toString(): String = "loading"
        }
        object SUCCESS : ResourceState() {
            override fun toString(): String = "success"
        }
        object ERROR : ResourceState() {
            override fun toString(): String = "error"
        }
    }

    companion object {
        const val INVALID_MESSAGE_RES_ID = -1
    }
}
