/*
 * Describes one row of the Other page: icons given as an Int or a URL string, with optional tints
 * and counters, and flags for a switch, dark mode, visibility and a nav menu source.
 */
package com.welmeLor.data.model.objects._mapping.other

import androidx.compose.ui.graphics.Color
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse

/**
 * Title, subtitle and the first two counters are var, so they can be reassigned on an existing
 * instance.
 */
data class OtherPage(

    val id:Int = 0,
    val icon: Int? = null,
    val urlIcon: String? = null,
    val mainTintColorIcon: Color? = null,

    var title:String? = null,
    var subTitle:String? = null,
    var importantCounter:Int? = null,
    var counter:Int? = null,

    val secondIcon:Int? = null,

    val reverseIconText:Boolean? = null,

    val secondTintColor: Color? = null,
    val secondCounter:Int? = null,

    val thirdIcon:Int? = null,
    val thirdTintColor: Color? = null,
    val thirdCounter:Int? = null,

    val hasSwitch: Boolean? = false,
    val isDarkModeEnabled: Boolean? = false,

    val isVisible: Boolean? = true,
    val isFromNavMenu: Boolean? = false,
    val navMenuResponse: NavMenuResponse? = null

)
