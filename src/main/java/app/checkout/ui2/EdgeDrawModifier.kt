/*
 * Acts as a three-argument function that takes a modifier and a composer, converts the two stored
 * dp values to pixels through the density from composerImpl.l(r0_2.f), and returns the modifier
 * chained through d with a draw modifier built from an EdgeDrawAction. The action object is reused
 * between calls unless a pixel size or the color reports a change. variant only decides the
 * integer handed to EdgeDrawAction: 0 gives 1, and any other value gives 3.
 */
package app.checkout.ui2

import L0.r0_2
import components.EdgeDrawAction

/** Composed modifier that draws behind its content using sizes given in dp, converted with the local density. */
class EdgeDrawModifier(startDp: Float, endDp: Float, variant: Int, color: Long) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any value other than 0 takes the else branch, so variant 7 behaves exactly like variant 1.
     */
    val variant: Int = variant
    val color: Long = color
    val startDp: Float = startDp
    val endDp: Float = endDp

    /**
     * p1 must be an l0.q_2 and p2 a Y.r, or the casts throw ClassCastException. p3 is never read.
     * In both branches the two Z calls are matched by the two q(false) calls after the action is
     * built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as l0.q_2
                val composer = p2 as Y.n_2
                val composerImpl = composer as Y.r
                composerImpl.Z(1402532427)
                val density = composerImpl.l(r0_2.f) as g1.b_2
                val startPx = density.A(startDp)
                val endPx = density.A(endDp)
                val companion = l0.n_2.b
                composerImpl.Z(-1570473444)
                // The two d results and the f result are combined with a non-short-circuit or, so
                // all three checks run on every call.
                val sizesChanged = composerImpl.d(startPx) or composerImpl.d(endPx)
                val color = this.color
                val changed = sizesChanged or composerImpl.f(color)
                var drawAction = composerImpl.O()
                // A new EdgeDrawAction is built and passed to j0 only when a size or the color
                // changed, or when O() returned the sentinel Y.m_2.a. Otherwise the object from
                // O() is reused. For example, a second call with the same dp values, density and
                // color keeps the first action.
                if (changed || drawAction === Y.m_2.a) {
                    drawAction = EdgeDrawAction(startPx, endPx, 1, color)
                    composerImpl.j0(drawAction)
                }
                val onDraw = drawAction as Function1<*, *>
                composerImpl.q(false)
                val result = modifier.d(androidx.compose.ui.draw.a_2.b(companion, onDraw))
                composerImpl.q(false)
                return result
            }
            else -> {
                val modifier = p1 as l0.q_2
                val composer = p2 as Y.n_2
                val composerImpl = composer as Y.r
                composerImpl.Z(-1447638587)
                val density = composerImpl.l(r0_2.f) as g1.b_2
                val startPx = density.A(startDp)
                val endPx = density.A(endDp)
                val companion = l0.n_2.b
                composerImpl.Z(1764572829)
                val sizesChanged = composerImpl.d(startPx) or composerImpl.d(endPx)
                val color = this.color
                val changed = sizesChanged or composerImpl.f(color)
                var drawAction = composerImpl.O()
                if (changed || drawAction === Y.m_2.a) {
                    // Same steps as variant 0. Only the third EdgeDrawAction argument differs: 3
                    // instead of 1.
                    drawAction = EdgeDrawAction(startPx, endPx, 3, color)
                    composerImpl.j0(drawAction)
                }
                val onDraw = drawAction as Function1<*, *>
                composerImpl.q(false)
                val result = modifier.d(androidx.compose.ui.draw.a_2.b(companion, onDraw))
                composerImpl.q(false)
                return result
            }
        }
    }
}
