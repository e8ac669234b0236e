/*
 * Draws an icon on a colored square over a full-size layout node, for use as a three-argument
 * composable lambda. Each call builds an outer layout node that fills the available size. Inside
 * it goes an inner node sized with 100f and painted in backgroundColor, which holds a padded,
 * tinted drawable. Both nodes are set up by the same fixed sequence: check the applier, call d0,
 * create or reuse the node, then set the measure policy, locals, composite hash and modifier.
 */
package app.ui.compose

import Y.n_2
import Y.r
import kotlin.jvm.functions.Function3
import theme.AppTheme
import ui.AppColors

class AnimatedBackgroundContent(
    private val backgroundColor: Long
) :
    Function3<y.p_2, n_2, Int, Unit> {
    override fun invoke(
        scope: y.p_2,
        composer: n_2,
        changed: Int
    ) {
        val baseModifier = l0.n_2.b
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val outerPolicy = F.s_2.e(l0.b_2.f, false)
        // The cast to r throws ClassCastException if another composer type is passed, before any
        // node work starts.
        val composerImpl = composer as r
        val outerHash = composerImpl.P
        val outerLocals = composerImpl.n()
        val outerModifier = l0.a_2.d(composer, fillMaxSize)
        val nodeFactory = K0.k.b
        val hasApplier = composerImpl.a is Y.f_2
        // hasApplier is read once and checked again before the inner node, so either node block
        // throws the same way if the applier is not a Y.f_2.
        if (!hasApplier) {
            Y.e_2.x()
            throw NullPointerException()
        }
        // Outer layout node: reuse it or insert a new one.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = K0.k.f
        Y.e_2.H(composer, outerPolicy, setMeasurePolicy)
        val setLocals = K0.k.e
        Y.e_2.H(composer, outerLocals, setLocals)
        val setCompositeHash = K0.k.g
        // The hash setter runs when O is true or when O() differs from outerHash; if neither
        // holds, the stored hash is left as it is.
        if (composerImpl.O || composerImpl.O() != outerHash) {
            r1.d_2.n(outerHash, composerImpl, outerHash, setCompositeHash)
        }
        val setModifier = K0.k.d
        Y.e_2.H(composer, outerModifier, setModifier)

        // The background takes the constructor's backgroundColor as a raw Long, together with the
        // shape s0.O_2.a.
        val sizedModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.b, 100f)
        val shape = s0.O_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(sizedModifier, backgroundColor, shape)
        val innerPolicy = F.s_2.e(l0.b_2.e, false)
        val innerHash = composerImpl.P
        val innerLocals = composerImpl.n()
        val innerModifier = l0.a_2.d(composer, backgroundModifier)
        if (!hasApplier) {
            Y.e_2.x()
            throw NullPointerException()
        }
        // Inner layout node holding the icon.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.m0()
        }
        Y.e_2.H(composer, innerPolicy, setMeasurePolicy)
        Y.e_2.H(composer, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.O() != innerHash) {
            r1.d_2.n(innerHash, composerImpl, innerHash, setCompositeHash)
        }
        Y.e_2.H(composer, innerModifier, setModifier)

        val iconModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, AppTheme.dimens(composer).iconPadding)
        val iconRes: Int = 2131231199
        val tint = AppColors.darkSchemeContent
        // The empty string is passed as the icon's description, and the tint is wrapped by s0.v_2
        // before use.
        Composables.DrawableIcon(iconModifier, iconRes, "", s0.v_2(tint), composer, 432, 0)
        // The two q(true) calls match the two node blocks opened above, closing the inner one
        // first; keep them in step if a node is added or removed.
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
