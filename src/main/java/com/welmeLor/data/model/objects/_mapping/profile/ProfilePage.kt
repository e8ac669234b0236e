/*
 * Describes one profile row for Compose: icons with tint colors, title texts, up to three
 * counters, and flags for switch, arrow and zero values.
 */
package com.welmeLor.data.model.objects._mapping.profile

import androidx.compose.ui.graphics.Color

/**
 * Only title, subTitle, importantCounter and counter are mutable; showArrow alone defaults to
 * true.
 */
data class ProfilePage(
    val id: Int = 0,
    val icon: Int? = null,
    val mainTintColorIcon: Color? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var importantCounter: Int? = null,
    var counter: Int? = null,
    val secondIcon: Int? = null,
    val reverseIconText: Boolean? = null,
    val secondTintColor: Color? = null,
    val secondCounter:Int? = null,
    val thirdIcon: Int? = null,
    val thirdTintColor: Color? = null,
    val thirdCounter:Int? = null,
    val hasSwitch: Boolean? = false,
    val isDarkModeEnabled: Boolean? = false,
    val showArrow: Boolean? = true,
    val showZeroValues: Boolean? = false
)
