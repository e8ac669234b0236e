package app.main

import Y.J_2
import d.H_2
import d.I_2
import d.p_2
import s0.O_2

class SystemBarsEffect(private val lifecycleOwner: d.n_2?, private val darkMode: Boolean, private val lightColor: Long, private val lightScrim: Long, private val darkColor: Long, private val darkScrim: Long) :
    Function1<J_2, Any> {
    override fun invoke(scope: J_2): Any {
        // With a null lifecycleOwner nothing is styled, but a SetStateWithResponse is still
        // returned.
        lifecycleOwner?.apply {
            // The status bar uses the light values and the navigation bar the dark values. In dark
            // mode each bar uses only its scrim, and the colours are ignored.
            val statusBarStyle = if (!darkMode) {
                I_2(O_2.E(lightColor), O_2.E(lightScrim), 1, H_2.u)
            } else {
                val scrim = O_2.E(lightScrim)
                I_2(scrim, scrim, 2, H_2.t)
            }
            val navigationBarStyle = if (!darkMode) {
                I_2(O_2.E(darkColor), O_2.E(darkScrim), 1, H_2.u)
            } else {
                val scrim = O_2.E(darkScrim)
                I_2(scrim, scrim, 2, H_2.t)
            }
            p_2.a(this, statusBarStyle, navigationBarStyle)
        }
        return SetStateWithResponse(0)
    }
}
