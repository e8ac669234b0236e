/*
 * Adapts a three-argument callback into one call to o2_2.a, passing dismissState together with two
 * lambdas that g0.b_2.c wraps against the composer taken from the second argument.
 */
package app.ui.compose

import V.o2_2
import V.q2_2
import com.welmeLor.data.model.responses.CalculateItem
import kotlin.jvm.functions.Function3

class AnimatedVisibilityLambda(
    val dismissState: q2_2,
    val content: g0.a_2,
    val item: CalculateItem,
    val changed: Int
) : Function3<Any?, Any?, Any?, Any?>  {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as y.p_2
        val composer = p2 as Y.n_2
        (p3 as Number).toInt()
        val background = g0.b_2.c(
            -1691289947,
            DismissBackgroundLambda(dismissState, 0),
            composer
        )
        // The row content goes in through SwipeDismissLambda's first constructor, so its kind 0
        // branch later calls content with item.
        o2_2.a(
            dismissState,
            background,
            null,
            false,
            true,
            false,
            g0.b_2.c(
                1375135722,
                SwipeDismissLambda(content, item, changed),
                composer
            ),
            composer,
            1600560
        )
        return Unit
    }
}
