/*
 * Holds sign-up fields as mutable nullable properties that default to null, so a request can start
 * empty and be filled in piece by piece.
 */
package com.welmeLor.data.model.requests.auth

import com.welmeLor.data.model.objects.gdpr.Gdpr

data class AuthSignUpRequest(
    var username:String? = null,
    var password:String? = null,
    var mobile:String? = null,
    var f_name:String? = null,
    var l_name:String? = null,
    var city:String? = null,
    var dob:String?= null,
    var type:String? = null,
    var gdpr:List<Gdpr>? = null,
    var country_id:String? = null,
    var email:String? = null,
)
