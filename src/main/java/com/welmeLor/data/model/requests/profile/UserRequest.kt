/*
 * Collects nullable name, contact, city, birthday, Gdpr and password fields, each defaulting to
 * null.
 */
package com.welmeLor.data.model.requests.profile

import com.welmeLor.data.model.objects.gdpr.Gdpr

data class UserRequest(
    var f_name: String? = null,
    var l_name: String? = null,
    var email: String? = null,
    val username: String? = null,
    var mobile: String? = null,
    var city: String? = null,
    var birthday: String? = null,
    var gdpr: List<Gdpr>? = null,
    var password: String? = null,
    var old_password: String? = null,
    var country_id: String? = null
)
