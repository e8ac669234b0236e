package com.welmeLor.data.model.objects.tracker

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.welmeLor.data.model.responses.tracker.StatusResponse
import localization.getTranslation
import theme.appColors
import theme.appTypography
import Y0.z_2

/**
 * Builds the estimated-time title; the "{time}" placeholder is replaced by the
 * estimated time, which is highlighted when the title is split around it.
 */
@Composable
fun getBoltTime(context: Context, response: StatusResponse?): AnnotatedString {
    val texts = context.getTranslation("estimated_order_title_tracker").split("{time}")
    // Without "{time}" the split yields one piece, so the else branch shows the whole title with
    // nothing highlighted.
    return if(texts.size > 1) {
        val before = texts[0]
        // Only the first two pieces are used, so text after a second "{time}" is dropped.
        val after = texts[1]
        buildAnnotatedString {
            append(before)
            withStyle(
                SpanStyle(
                    color = accentColor(appColors()),
                    fontSize = appTypography().emphasisSize,
                    fontWeight = z_2.B
                )
            ) {
                // A null response or estimatedTime gives an empty highlighted span.
                append(response?.estimatedTime.orEmpty())
            }
            append(after)
        }
    }else {
        buildAnnotatedString {
            append(
                context.getTranslation("estimated_order_title_tracker").takeIf{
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
