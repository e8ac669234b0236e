/*
 * Builds a guest user payload directly or from a Guest and an address.
 */
package com.welmeLor.data.model.requests.user

import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest

/**
 * Names, username and email default to a single space; double_optin_sent defaults to false.
 */
data class GuestUserRequest(

	var f_name: String? = " ",

	var l_name: String? = " ",

	var username: String? = " ",

	var email: String? = " ",

	var mobile: String? = null,

	var company_name: String? = null,

	var tax_dept: String? = null,

	var vat_number: String? = null,

	var profession: String? = null,

	var address: SaveAddressRequest? = null,

	var double_optin_sent: Boolean? = false,

	var send_token: Boolean? = null,

	var verification_sms: Boolean? = null,
) {
	/**
	 * A null guest sets the copied fields to null, replacing the space defaults; username stays a
	 * space.
	 */
	constructor(guest: Guest?, saveAddressRequest: SaveAddressRequest?) : this() {
		f_name = guest?.f_name
		l_name = guest?.l_name
		username = " "
		email = guest?.email
		mobile = guest?.mobile
		company_name = guest?.company_name
		tax_dept = guest?.tax_dept
		vat_number = guest?.vat_number
		profession = guest?.profession
		address = saveAddressRequest
	}

}
