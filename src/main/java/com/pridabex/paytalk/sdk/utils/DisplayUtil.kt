/*
 * Converts dp to pixels, reads the screen width and height in pixels from the display metrics, and
 * converts bitmaps to and from Base64 text.
 */
package com.pridabex.paytalk.sdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class DisplayUtil {
    companion object {
        /**
         * dp -> pixel 변환
         */
        fun dp2px(context: Context, dp: Int): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.75 is
            // 8.25, which becomes 8.
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * 화면 가로 길이
         */
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * 화면 세로 길이
         */
        fun getScreenHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        fun convertBitmapToBase64String(bitmap: Bitmap) : String {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }

        fun convertBase64ToBitmap(base64Str: String): Bitmap? {
            // Everything up to the first comma is skipped, which drops a data-URI prefix such as
            // "data:image/png;base64,"; with no comma, indexOf returns -1 and the whole string is
            // decoded.
            val decodedBytes = Base64.decode(
                base64Str.substring(base64Str.indexOf(",")  + 1), Base64.DEFAULT
            )
            // decodeByteArray returns null when the bytes do not form a decodable image.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
    }
}
