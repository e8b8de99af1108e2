/*
 * Maps named result outcomes to integer codes.
 */
package com.pridabex.paytalk.network

internal enum class ResultCode(val resultCode: Int) {
    SUCCESS(200),
    MESSAGE_ERROR(400),
    SYSTEM_ERROR(500)
}
