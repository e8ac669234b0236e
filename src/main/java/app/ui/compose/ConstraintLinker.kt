package app.ui.compose

import kotlin.jvm.functions.Function1

/**
 * Has no state, so SelectableItemContent stores this single instance once without a change check.
 */
object ConstraintLinker : Function1<m1.h_2, Unit> {
    override fun invoke(
        scope: m1.h_2
    ) {
        val parent = scope.c
        j7.c_2.D(scope.e, parent.c, 0.0f, 6)
        m4.g_2.A(scope.d, parent.b, 0.0f, 6)
        m4.g_2.A(scope.f, parent.d, 0.0f, 6)
    }
}
