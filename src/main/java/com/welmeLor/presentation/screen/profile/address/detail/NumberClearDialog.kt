package com.welmeLor.presentation.screen.profile.address.detail

import V.U1_2
import androidx.compose.runtime.MutableState as e0_2
import Y.m_2
import Y.n_2
import Y.r
import g0.b_2
import androidx.compose.ui.Modifier as q_2

/**
 * Click wrapper around NumberClearIcon; the click runs a NumberClearAction over number and
 * numberError.
 */
internal class NumberClearDialog(private val number: e0_2, private val numberError: e0_2, private val modifier: q_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as r
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        val composerImpl = composer as r
        composerImpl.Z(567782704)
        // The click handler is only recreated when one of the captured states changed
        val invalid = composerImpl.g(number) or composerImpl.g(numberError)
        var onClick: Any? = composerImpl.O()
        // A handler is also built whenever O() returns m_2.a, then stored with j0.
        if (invalid || onClick === m_2.a) {
            onClick = NumberClearAction(number, numberError)
            composerImpl.j0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.q(false)
        U1_2.d(function, null, false, null, null, b_2.c(984996321, NumberClearIcon(modifier, numberError), composerImpl), composerImpl, 196608, 30)
    }
}
