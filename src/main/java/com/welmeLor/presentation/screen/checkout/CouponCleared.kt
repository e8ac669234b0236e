/*
 * Runs the recalculation callback with false and leaves the stored coupon untouched.
 */
package com.welmeLor.presentation.screen.checkout

class CouponCleared(private val onCalculate: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        onCalculate(false)
    }
}
