/*
 * Maps named message outcomes to their string result codes.
 */
package com.pridabex.paytalk.network

internal enum class MessageCode(val resultCd: String) {
    SUCCESS("0000"),
    ACCESSTOKEN_EXPIRED("1003")
}
