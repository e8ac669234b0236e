/*
 * Semantics lambda that hands its receiver and the stored measurer to BasketStateUpdate.applyTo
 * and adds nothing itself.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import constraint.AnalyticsLambda
import constraint.BasketStateUpdate
import semantics.SemanticsReceiver

class MeasurerSemantics(private val measurer: AnalyticsLambda) :
    (SemanticsReceiver) -> Unit {
    override fun invoke(p1: SemanticsReceiver) {
        BasketStateUpdate.applyTo(p1, measurer)
    }
}
