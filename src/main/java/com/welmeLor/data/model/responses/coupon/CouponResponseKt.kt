/*
 * Fills each coupon's codeWithTitle and toStamp fields in place, using the given Android context.
 */
@file:JvmName("CouponResponseKt")

package com.welmeLor.data.model.responses.coupon

import android.content.Context

fun List<CouponNew>.setTitles(context: Context) {
    this.forEach {
        it.codeWithTitle = it.getCodeWithTitle(context)
        it.toStamp = it.getTimeStamp(context)
    }
}
