/*
 * Bundles six nullable title strings, each empty by default, into a Parcelable value so it can
 * travel in Android bundles or intents.
 */
package com.welmeLor.data.model.objects.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticTitles(
    var totalTitle: String? = "",
    var paymentTitle: String? = "",
    var orderIdTitle: String? = "",
    var orderTitle: String? = "",
    var buttonTitle: String? = "",
    var dateTitle: String? = "",
) : Parcelable
