/*
 * Groups assorted user and login values as nullable strings: image, email, id, name, type, key,
 * login flag and token.
 */
package com.pridabex.paytalk.data

/**
 * 기타 데이터 Value Object
 */
class SomeData : BaseVO() {
    var image: String? = null
    var userEmail: String? = null
    var userId: String? = null
    var userName: String? = null
    var type: String? = null
    var key: String? = null
    var login: String? = null
    var token: String? = null
}
