/*
 * Flips a shared Boolean state on each call, so successive calls alternate the address section
 * between expanded and collapsed.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.MutableState as ValueState

/**
 * 住所欄を開閉する処理です。
 **/

class AddressExpandToggle(private val addressExpanded: ValueState<Boolean>) : () -> Unit {
    override fun invoke() {
        //状態の変更
        addressExpanded.value = !addressExpanded.value
    }
}
