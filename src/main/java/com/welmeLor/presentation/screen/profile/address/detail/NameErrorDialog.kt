package com.welmeLor.presentation.screen.profile.address.detail

import V.U1_2
import androidx.compose.runtime.MutableState as e0_2
import Y.m_2
import Y.n_2
import Y.r
import g0.b_2
import androidx.compose.ui.Modifier as q_2

/**
 * Composable lambda passing U1_2.d a NameErrorDismissAction over name and nameError as its click
 * handler, with NameErrorDialogContent as content.
 */
internal class NameErrorDialog(private val name: e0_2, private val nameError: e0_2, private val modifier: q_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        // When changed's low two bits equal 2 and E() is true, only T() runs and nothing is drawn.
        if ((changed and 3) == 2) {
            val composerImpl = composer as r
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        val composerImpl = composer as r
        composerImpl.Z(-1171952735)
        // The click handler is only recreated when one of the captured states changed
        val invalid = composerImpl.g(name) or composerImpl.g(nameError)
        var onClick: Any? = composerImpl.O()
        // A handler is also built whenever O() returns m_2.a, then stored with j0.
        if (invalid || onClick === m_2.a) {
            onClick = NameErrorDismissAction(name, nameError)
            composerImpl.j0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val function = onClick as Function0<Unit>
        composerImpl.q(false)
        U1_2.d(function, null, false, null, null, b_2.c(887633500, NameErrorDialogContent(modifier, nameError), composerImpl), composerImpl, 196608, 30)
    }
}
