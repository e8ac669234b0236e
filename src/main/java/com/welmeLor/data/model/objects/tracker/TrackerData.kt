/*
 * Holds the display state for an order-tracking screen and builds its styled estimated-time title
 * from localized text and a status response. TrackerData is a mutable holder of screen fields,
 * flags and config. getBoltTime reads theme colors and typography, so it has to be called from a
 * composable.
 */
package com.welmeLor.data.model.objects.tracker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.welmeLor.data.model.responses.config.ConfigResponse
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.welmeLor.data.model.responses.tracker.StatusResponse
import localization.StringResources
import theme.appColors
import theme.appTypography
import androidx.compose.ui.text.font.FontWeight

/**
 * Every field is a mutable var, and all but cardSubTitle, showCancelOrder and showViewOrderButton
 * accept null. Fields without defaults, such as cardSubTitle and configResponse, must be passed by
 * each caller. The lat and lng fields default to 0.0, and the lpoints and couponsSize fields
 * default to the string "0".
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

/**
 * Builds the estimated-time title; the "{time}" placeholder is replaced by the
 * estimated time, which is highlighted when the title is split around it.
 */
@Composable
fun getBoltTime(context: Context, response: StatusResponse?): AnnotatedString {
    /**
     * Splitting on the placeholder turns "Arrives in {time} min" into ["Arrives in ", " min"],
     * while text without "{time}" stays a single element.
     */
    val texts = StringResources.getString(context, "estimated_order_title_tracker").split("{time}")
    /**
     * Only the first two parts are used, and the time goes between them.
     */
    return if(texts.size > 1) {
        val before = texts[0]
        val after = texts[1]
        buildAnnotatedString {
            append(before)
            withStyle(
                SpanStyle(
                    color = appColors().accentColor,
                    fontSize = appTypography().emphasisSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // If the response or its estimatedTime is null, an empty styled span is added, so
                // the text before and after runs together.
                append(response?.estimatedTime.orEmpty())
            }
            append(after)
        }
    }else {
        // This branch runs when the string holds no placeholder, so the whole string is appended
        // unstyled. An empty string gives an empty AnnotatedString through takeIf and orEmpty.
        buildAnnotatedString {
            append(
                StringResources.getString(context, "estimated_order_title_tracker").takeIf{
                    it.isNotEmpty()
                }?.replace(
                    "{time}",
                    response
                        ?.estimatedTime.orEmpty()
                ).orEmpty()
            )
        }
    }
}
