/*
 * No-argument callback that uses a flag fixed at construction to choose between making a
 * reservation and starting an order on the home wrapper.
 */
package com.welmeLor.presentation.screen.home.tablet

import com.welmeLor.presentation.screen.home._wrapper.HomeWrapper

private class HomeLandscapeReservationAction(
    private val orderButtonCouldMakeReservation: Boolean,
    private val homeWrapper: HomeWrapper
) : () -> Unit {
    override fun invoke() {
        if (orderButtonCouldMakeReservation) homeWrapper.onMakeReservationAction()
        else homeWrapper.onStartOrderAction()
    }
}
