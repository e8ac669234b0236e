/*
 * Groups profile rows under an optional header; rows default to empty.
 */
package com.welmeLor.data.model.objects._mapping.profile

data class ProfilePageData(
    var headerTitle: String? = null,
    var profilePage: List<ProfilePage> = ArrayList()
)
