/*
 * Holds version info as three nullable strings: version, url and text.
 */
package com.pridabex.paytalk.data

/**
 * 버전 Value Object
 */
class Version : BaseVO() {
    var version: String? = null
    var url: String? = null
    var text: String? = null
}
