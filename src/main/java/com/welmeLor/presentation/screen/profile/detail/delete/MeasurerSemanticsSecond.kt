/*
 * Same body as MeasurerSemantics: it forwards the semantics receiver and the measurer to
 * BasketStateUpdate.applyTo unchanged.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.AnalyticsLambda
import constraint.BasketStateUpdate
import semantics.SemanticsReceiver

class MeasurerSemanticsSecond(private val measurer: AnalyticsLambda) : (SemanticsReceiver) -> Unit {
    override fun invoke(p1: SemanticsReceiver) {
        BasketStateUpdate.applyTo(p1, measurer)
    }
}
