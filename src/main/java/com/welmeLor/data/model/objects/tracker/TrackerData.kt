package com.welmeLor.data.model.objects.tracker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Only cardSubTitle is a non-null String without a default, so every caller must pass it. lat and
 * lng default to 0.0, and lpoints and couponsSize to the string "0". All properties are var, so a
 * changed instance no longer matches its earlier hashCode.
 */
data class TrackerData(
    var orderNumber: String?,
    var orderId: String?,
    var contactId: String?,
    var gradientStartColor: Color?,
    var gradientEndColor: Color?,
    var statusPercentage: Float?,
    var statusImageResource: Int?,
    var title: String?,
    var description: String?,
    var lat: Double? = 0.0,
    var lng: Double? = 0.0,
    var storePhone: String? = "",
    var estimateTime: String? = "",
    var isSocial: Boolean?,
    var showOrderNumber: Boolean?,
    var cardTitle: String?,
    var cardTitleAnnotation: AnnotatedString?,
    var cardSubTitle: String,
    var contestTitle: String? = "",
    var contestSubTitle: String? = "",
    var phone: String?,
    var lpoints: String? = "0",
    var couponsSize: String? = "0",
    var showUserPoints: Boolean? = false,
    var bottomMessage: String?,
    var showOrderButton: Boolean?,
    var showRate: Boolean? = false,
    var showInAppGoogleRate: Boolean? = false,
    var appColor: Color?,
    var configResponse: ConfigResponse?,
    var showCancelOrder: Boolean = false,
    var showViewOrderButton: Boolean = false,
)
