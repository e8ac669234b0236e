package app.checkout.ui

// Constraint block for several layout elements: extendReceiver selects the variant and
// receiver is the reference the element is anchored to.
class SwitchConstraintBlock(private val receiver: m1.i_2, private val extendReceiver: Int) :
    (m1.h_2) -> Unit {
    /**
     * Cases are picked only by extendReceiver. Several numbers give identical links, so editing
     * one leaves its duplicates as they were. Values outside 0 to 28 take the else branch.
     */
    override fun invoke(scope: m1.h_2) {
        val parent = scope.c
        when (extendReceiver) {
            // All four links go to receiver, the same pattern FillConstraintBlock applies to the
            // parent.
            0 -> {
                j7.c_2.D(scope.e, receiver.c, 0f, 6)
                j7.c_2.D(scope.g, receiver.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.d, 0f, 6)
            }
            // Identical to case 19.
            1 -> {
                j7.c_2.D(scope.e, receiver.e, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.d, 0f, 6)
            }
            2 -> {
                j7.c_2.D(scope.e, receiver.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.b, 0f, 6)
            }
            // Cases 3, 4, 7, 10, 12, 14 and 17 finish with m1.h_2.b(scope, receiver) after at most
            // two links.
            3 -> {
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            4 -> {
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            // Cases 5 and 6 make the same four calls; only their order differs.
            5 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
                j7.c_2.D(scope.e, receiver.e, 0f, 6)
            }
            6 -> {
                scope.d(m1.w_2(m1.v_2.s))
                j7.c_2.D(scope.e, receiver.e, 0f, 6)
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            // Identical to cases 10, 12 and 14.
            7 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            // Identical to cases 11, 13 and 15.
            8 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            // The links of case 23, preceded by the scope.d call.
            9 -> {
                scope.d(m1.w_2(m1.v_2.s))
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            10 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            11 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            12 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            13 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            14 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            15 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            // The links of case 25 plus the scope.d call. Cases 20, 21, 24 and 27 are this without
            // the scope.g link.
            16 -> {
                scope.d(m1.w_2(m1.v_2.s))
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
            }
            17 -> {
                m4.g_2.A(scope.f, parent.d, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                m1.h_2.b(scope, receiver)
            }
            // Differs from case 16 only in sending scope.f to receiver.d rather than receiver.b.
            18 -> {
                scope.d(m1.w_2(m1.v_2.s))
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.d, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
            }
            19 -> {
                j7.c_2.D(scope.e, receiver.e, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.d, 0f, 6)
            }
            // Identical to cases 21, 24 and 27.
            20 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                scope.d(m1.w_2(m1.v_2.s))
            }
            21 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                scope.d(m1.w_2(m1.v_2.s))
            }
            // Same calls as cases 25 and 28, in another order.
            22 -> {
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                m4.g_2.A(scope.d, parent.b, 0f, 6)
            }
            // Identical to case 26 and to the else branch.
            23 -> {
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            24 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                scope.d(m1.w_2(m1.v_2.s))
            }
            25 -> {
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
            }
            26 -> {
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
            27 -> {
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                scope.d(m1.w_2(m1.v_2.s))
            }
            28 -> {
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, parent.b, 0f, 6)
                m4.g_2.A(scope.f, receiver.b, 0f, 6)
            }
            else -> {
                // Same links as cases 23 and 26, so unknown values behave like those.
                j7.c_2.D(scope.e, parent.c, 0f, 6)
                j7.c_2.D(scope.g, parent.e, 0f, 6)
                m4.g_2.A(scope.d, receiver.d, 0f, 6)
                m4.g_2.A(scope.f, parent.d, 0f, 6)
            }
        }
    }

}
