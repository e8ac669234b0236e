/*
 * Emits a dialog card body: a spacer, a padded title with a background, another spacer, then up to
 * two action buttons, each shown only when its text is non-null. The button callbacks are
 * DialogActionLambda instances bound to dialogState and stored through the composer, so
 * recompositions reuse them until the supplied click function changes.
 */
package app.ui.compose

import V.I2_2
import Y.e0_2
import Y.f0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class CardContentLambda(
    val title: String,
    val primaryText: String?,
    val primaryColor: Long,
    val onPrimaryClick: Function0<*>,
    val secondaryText: String?,
    val secondaryColor: s0.v_2?,
    val onSecondaryClick: Function0<*>,
    val dialogState: e0_2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as F.C_2
        val composer = p2 as Y.n_2
        val intValue = (p3 as Number).toInt()
        // When the masked flags equal 16 and E() returns true, only T() runs and nothing below is
        // emitted; any other flag value renders the full card.
        if ((intValue and 17) == 16 && (composer as Y.r).E()) {
            (composer as Y.r).T()
        } else {
            Spacers.vertical(R6.a_2.x(composer).d, null, composer, 0)
            val titleText = T0.f_2(com.google.common.util.concurrent.q_2.L(title), null, 6)
            val titleColor = j6.a_2.j(R6.a_2.w(composer))
            // This base modifier is reused for the title and both buttons, and each builds its own
            // chain on top of it.
            val modifier = l0.n_2.b
            val x = R6.a_2.x(composer).d
            val x2 = R6.a_2.x(composer).d
            val titleModifier: l0.q_2 = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(
                            modifier,
                            x,
                            R6.a_2.x(composer).d,
                            x2,
                            0f,
                            8
                        ),
                        j6.a_2.b(R6.a_2.w(composer)),
                        s0.O_2.a
                    ),
                    1f
                ),
                l0.b_2.e,
                2
            )
            val titleStyle: T0.I_2 = R6.a_2.z(composer).i
            I2_2.c(
                titleText,
                titleModifier,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                e1.i_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                titleStyle,
                composer,
                0,
                0,
                130552
            )
            Spacers.vertical(R6.a_2.x(composer).f, null, composer, 0)
            val composerImpl = composer as Y.r
            // This Z call is matched by the q(false) after the primary block, whether or not
            // primaryText is null, so the calls stay balanced.
            composerImpl.Z(29865326)

            // Getting this sentinel back from O() forces a fresh callback, just as a true result
            // from g does.
            val empty: f0_2 = Y.m_2.a
            if (primaryText != null) {
                val buttonModifier: l0.q_2 = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(
                        modifier,
                        1f
                    ),
                    R6.a_2.x(composerImpl).f
                )
                composerImpl.Z(29875042)
                // A new DialogActionLambda with tag 0 is built only when g(onPrimaryClick) is true
                // or O() returns the sentinel; it is then passed to j0, and otherwise the value
                // O() returned is reused.
                val needsRecomposition = composerImpl.g(onPrimaryClick)
                var value2 = composerImpl.O()
                if (needsRecomposition || value2 === empty) {
                    value2 = DialogActionLambda(onPrimaryClick, dialogState, 0)
                    composerImpl.j0(value2)
                }
                val value3 = value2 as Function0<*>
                composerImpl.q(false)
                // primaryColor is passed as given, with no null fallback like the one the
                // secondary button has.
                i7.c_2.m(
                    buttonModifier,
                    primaryText,
                    primaryColor,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0,
                    0f,
                    value3,
                    composerImpl,
                    0,
                    0,
                    1016
                )
            }

            composerImpl.q(false)
            // Each conditional button keeps its Z and q(false) calls inside the if, so leaving a
            // button out leaves no unmatched call.
            if (secondaryText != null) {
                val buttonModifier2: l0.q_2 = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(
                        modifier,
                        1f
                    ),
                    R6.a_2.x(composerImpl).f,
                    0f,
                    R6.a_2.x(composerImpl).f,
                    R6.a_2.x(composerImpl).f,
                    2
                )
                composerImpl.Z(29893820)
                // A null secondaryColor falls back to a color read through j6.a_2.f from
                // R6.a_2.w(composer); otherwise its a field is used.
                val colorAttr = if (secondaryColor == null) {
                    j6.a_2.f(R6.a_2.w(composerImpl))
                } else {
                    secondaryColor.a
                }
                composerImpl.q(false)
                composerImpl.Z(29895874)
                val needsRecomposition2 = composerImpl.g(onSecondaryClick)
                var value4 = composerImpl.O()
                if (needsRecomposition2 || value4 === empty) {
                    // Tag 1 separates the secondary action from the primary one, which uses tag 0,
                    // while both share dialogState.
                    value4 = DialogActionLambda(onSecondaryClick, dialogState, 1)
                    composerImpl.j0(value4)
                }
                val value5 = value4 as Function0<*>
                composerImpl.q(false)
                i7.c_2.m(
                    buttonModifier2,
                    secondaryText,
                    colorAttr,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0,
                    0f,
                    value5,
                    composerImpl,
                    0,
                    0,
                    1016
                )
            }
        }
        return Unit
    }
}
