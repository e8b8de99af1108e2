/*
 * Formats a Long with digit grouping for the default locale, which is read once.
 */
package com.pridabex.paytalk.sdk.utils

import java.text.NumberFormat
import java.util.Locale

class NumberFormatter {
    companion object {
        val formatter = NumberFormat.getInstance(Locale.getDefault())
        fun format(number: Long): String = formatter.format(number)
    }
}
