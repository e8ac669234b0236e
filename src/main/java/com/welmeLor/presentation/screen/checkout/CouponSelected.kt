/*
 * Stores the chosen coupon, or null, on CartState and then runs the recalculation callback with
 * the reset flag it was given.
 */
package com.welmeLor.presentation.screen.checkout

import app.menu.state.CartState
import com.welmeLor.data.model.responses.coupon.CouponNew

class CouponSelected(private val menuController: CartState, private val onCalculate: (Boolean) -> Unit):
    (CouponNew?, Boolean) -> Unit {
    override fun invoke(couponNew: CouponNew?, isResetTextField: Boolean) {
        menuController.coupon = couponNew
        onCalculate(isResetTextField)
    }
}
