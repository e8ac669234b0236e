package app.checkout.ui2

import app.ui.compose.IconResource
import theme.AppTheme

// Button content: an optional tinted icon followed by a single-line text.
class ButtonContent(
    val primary: Int?,
    val showPrices: Long,
    val balance: String,
    val message: Long,
    val config: Int,
    val menu: T0.I_2,
) : (F.z0_2, Y.n_2, Int) -> Unit {
    override fun invoke(scope: F.z0_2, composer: Y.n_2, changed: Int) {
        // The body is skipped only when the scope is unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as Y.r).E()) {
            (composer as Y.r).T()
        } else {
            val composerImpl = composer as Y.r
            // This group is opened and closed whether or not an icon is present, so the slot
            // layout stays the same in both cases.
            composerImpl.Z(737871346)
            val modifier = l0.n_2.b
            primary?.let { resource ->
                val composer2 = androidx.compose.foundation.layout.a_2.n(
                    modifier,
                    0f,
                    0f,
                    AppTheme.dimens(composerImpl).medium + AppTheme.dimens(composerImpl).small,
                    0f, 11,
                )
                IconResource(composer2, resource, "", s0.v_2(showPrices), composerImpl, 384, 0)
            }
            composerImpl.q(false)
            V.I2_2.b(
                balance, modifier, message, 0L, null, null, null, 0L, null, e1.i_2(config), 0L, 3, false, 1, 0,
                null, menu, composerImpl, 48, 3120, 54776,
            )
        }
    }
}
