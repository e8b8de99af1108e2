/*
 * Stateless helper that rewrites the scheme words in text, matching them case-sensitively.
 */
package com.pridabex.paytalk.sdk.utils

import org.apache.commons.lang3.StringUtils

class StringUtility {
    companion object {
        /**
         * https, http 글자 사이에 U+034F 문자를 삽입
         */
        fun replaceHttp(text: String): String {
            // "https" is replaced first, so the second pass finds no whole "http" left to split
            // again.
            return StringUtils.replace(StringUtils.replace(text, "https", "h\u034ft\u034ft\u034fp\u034fs\u034f"), "http", "h\u034ft\u034ft\u034fp\u034f")
        }
    }
}
