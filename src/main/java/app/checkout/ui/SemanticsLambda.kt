/*
 * Wraps a single semantics call in a function object that can serve as a semantics block on a
 * SemanticsPropertyReceiver. Each instance keeps one x_2 value and a caseIndex. Invoking it passes
 * the receiver and that value to z_2.a.
 */
package app.checkout.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import m1.x_2
import m1.z_2

class SemanticsLambda(
    val semanticsAction: x_2,
    val caseIndex: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every branch, 0 through 28 and else, makes the same z_2.a call with the same arguments,
        // so the outcome never depends on caseIndex.
        when (caseIndex) {
            0 -> z_2.a(semantics, semanticsAction)
            1 -> z_2.a(semantics, semanticsAction)
            2 -> z_2.a(semantics, semanticsAction)
            3 -> z_2.a(semantics, semanticsAction)
            4 -> z_2.a(semantics, semanticsAction)
            5 -> z_2.a(semantics, semanticsAction)
            6 -> z_2.a(semantics, semanticsAction)
            7 -> z_2.a(semantics, semanticsAction)
            8 -> z_2.a(semantics, semanticsAction)
            9 -> z_2.a(semantics, semanticsAction)
            10 -> z_2.a(semantics, semanticsAction)
            11 -> z_2.a(semantics, semanticsAction)
            12 -> z_2.a(semantics, semanticsAction)
            13 -> z_2.a(semantics, semanticsAction)
            14 -> z_2.a(semantics, semanticsAction)
            15 -> z_2.a(semantics, semanticsAction)
            16 -> z_2.a(semantics, semanticsAction)
            17 -> z_2.a(semantics, semanticsAction)
            18 -> z_2.a(semantics, semanticsAction)
            19 -> z_2.a(semantics, semanticsAction)
            20 -> z_2.a(semantics, semanticsAction)
            21 -> z_2.a(semantics, semanticsAction)
            22 -> z_2.a(semantics, semanticsAction)
            23 -> z_2.a(semantics, semanticsAction)
            24 -> z_2.a(semantics, semanticsAction)
            25 -> z_2.a(semantics, semanticsAction)
            26 -> z_2.a(semantics, semanticsAction)
            27 -> z_2.a(semantics, semanticsAction)
            28 -> z_2.a(semantics, semanticsAction)
            else -> z_2.a(semantics, semanticsAction)
        }
    }
}
