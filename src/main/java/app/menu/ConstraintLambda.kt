package app.menu

import kotlin.Unit

import m1.h_2
import m1.i_2
import m1.v_2
import m1.w_2

import m4.g_2
import app.support.c_2

/**
 * Builds one of several anchor sets for a constrained element; MenuItemLambda uses case 0 with
 * imageRef.
 */
class ConstraintLambda(
    val reference: i_2,
    val caseIndex: Int
) : (h_2) -> Unit {

    override fun invoke(scope: h_2): Unit {
        // Every link passes 0.0f and 6; the cases differ only in which anchors they connect.
        when (caseIndex) {
            0 -> {
                scope.d(w_2(v_2.s))
                val d = reference.d
                g_2.A(scope.d, d, 0.0f, 6)
                val c = scope.c
                val d1 = c.d
                g_2.A(scope.f, d1, 0.0f, 6)
                val c1 = c.c
                c_2.D(scope.e, c1, 0.0f, 6)
                return Unit
            }
            1 -> {
                scope.d(w_2(v_2.s))
                val s = reference
                val d = s.d
                g_2.A(scope.d, d, 0.0f, 6)
                val d1 = scope.c.d
                g_2.A(scope.f, d1, 0.0f, 6)
                val c = s.c
                c_2.D(scope.e, c, 0.0f, 6)
                val e = s.e
                c_2.D(scope.g, e, 0.0f, 6)
                return Unit
            }
            // These five cases share one anchor set and differ only in call site.
            2, 3, 5, 7, 8 -> {
                scope.d(w_2(v_2.s))
                val c = scope.c
                val b = c.b
                g_2.A(scope.d, b, 0.0f, 6)
                val d = c.d
                g_2.A(scope.f, d, 0.0f, 6)
                val e = reference.e
                c_2.D(scope.e, e, 0.0f, 6)
                return Unit
            }
            4 -> {
                scope.d(w_2(v_2.s))
                val c = scope.c
                val b = c.b
                g_2.A(scope.d, b, 0.0f, 6)
                val b1 = reference.b
                g_2.A(scope.f, b1, 0.0f, 6)
                val c1 = c.c
                c_2.D(scope.e, c1, 0.0f, 6)
                val e = c.e
                c_2.D(scope.g, e, 0.0f, 6)
                return Unit
            }
            // Unlike the other cases this one skips scope.d and hands the remaining links to
            // h_2.b.
            6, 9 -> {
                val b = scope.c.b
                g_2.A(scope.d, b, 0.0f, 6)
                h_2.b(scope, reference)
                return Unit
            }
            else -> {
                scope.d(w_2(v_2.s))
                val d = reference.d
                g_2.A(scope.d, d, 0.0f, 6)
                val c = scope.c
                val d1 = c.d
                g_2.A(scope.f, d1, 0.0f, 6)
                val c1 = c.c
                c_2.D(scope.e, c1, 0.0f, 6)
                val e = c.e
                c_2.D(scope.g, e, 0.0f, 6)
                return Unit
            }
        }
    }
}
