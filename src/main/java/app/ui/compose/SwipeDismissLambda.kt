/*
 * Provides two composable bodies, chosen by constructor: kind 0 passes a stored row item to a
 * content function, and kind 1 emits one layout node listing count placeholder rows with spacers
 * sized by count. Both kinds only call T() when the masked flags equal 16 and E() is true. In kind
 * 1 the node is created or reused through the composer, and its measure policy, locals, modifier
 * and key hash are set before the rows are added.
 */
package app.ui.compose

import F.w0_2
import F.y0_2
import F.z0_2
import Y.s0_2
import com.welmeLor.data.model.responses.CalculateItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class SwipeDismissLambda private constructor(
    val kindIndex: Int,
    val content: Any,
    val label: Any,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Content of a swipe-to-dismiss row
    constructor(content: g0.a_2, item: CalculateItem, changed: Int) : this(
        kindIndex = 0,
        content = content,
        label = item,
        index = changed
    )

    // Column of `count` placeholder rows separated by spacers
    constructor(count: Int, dimensions: j6.b_2, label: String) : this(
        kindIndex = 1,
        content = dimensions,
        label = label,
        index = count
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kindIndex) {
            0 -> {
                val scope = p1 as z0_2
                val composer = p2 as Y.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val renderIcon = content as Function3<Any?, Any?, Any?, Any?>
                    // The third argument keeps only bit 3 of changed, so changed 12 gives 8 and
                    // changed 5 gives 0.
                    renderIcon(label, composer, 8 and index)
                }
            }

            else -> {
                val function = p1 as Function2<*, *, *>
                val composer = p2 as Y.n_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && (composer as Y.r).E()) {
                    (composer as Y.r).T()
                } else {
                    val customPadding = content as j6.b_2
                    val count = index
                    // More than four rows use the d spacing and four or fewer use j, so a count of
                    // 5 uses d.
                    val spacing =
                        if (count > 4) customPadding.d else customPadding.j

                    val arrangement = F.l_2.e
                    val modifier = l0.n_2.b
                    val measurePolicy: y0_2 = w0_2.b(arrangement, l0.b_2.j, composer, 6)
                    val composerImpl = composer as Y.r
                    val compositeKeyHash = composerImpl.P
                    val localMap: s0_2 = composerImpl.n()
                    val materialized: l0.q_2 = l0.a_2.d(composer, modifier)
                    val nodeConstructor: K0.j_2 = K0.k.b
                    // Any value of composerImpl.a that is not a Y.f_2 stops emission with a
                    // NullPointerException after Y.e_2.x() runs.
                    if (composerImpl.a !is Y.f_2) {
                        Y.e_2.x()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    Y.e_2.H(composer, measurePolicy, K0.k.f)
                    Y.e_2.H(composer, localMap, K0.k.e)
                    val setCompositeKeyHash: K0.i_2 = K0.k.g
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        r1.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Y.e_2.H(composer, materialized, K0.k.d)
                    composerImpl.Z(-2067424911)
                    // Spacers and rows alternate, starting with a spacer, so count 3 gives spacer,
                    // row, spacer, row, spacer, row, spacer, and count 0 emits neither.
                    for (i in 0 until count) {
                        F.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                        // label is cast to String on every pass, and each row gets its zero-based
                        // index i.
                        g4.i_2.l(i, label as String, composer, 0)
                        composerImpl.Z(-2067417334)
                        // Trailing spacer after the last row
                        if (i == count - 1) {
                            F.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
                        }
                        // This q(false) matches the Z opened in the same pass, whether or not the
                        // trailing spacer was added.
                        composerImpl.q(false)
                    }
                    // This q(false) matches the Z before the loop, and q(true) is the final call
                    // of the node sequence that began with d0().
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
        }
        return Unit
    }
}
