/*
 * Animates the checkout content's scroll to the recorded offset of the invoice section.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

import kotlin.math.roundToInt

suspend fun scrollToInvoice(
    contentScrollState: ScrollState,
    invoicePosition: MutableFloatState
) {
    // The offset is rounded to whole pixels, so 412.6 becomes 413.
    contentScrollState.animateScrollTo(invoicePosition.floatValue.roundToInt())
}
