package app.checkout.ui

// Links all four sides of the constrained element to the parent.
internal val FillConstraintBlock: (m1.h_2) -> Unit = { scope ->
    val parent = scope.c
    j7.c_2.D(scope.e, parent.c, 0f, 6)
    j7.c_2.D(scope.g, parent.e, 0f, 6)
    m4.g_2.A(scope.d, parent.b, 0f, 6)
    m4.g_2.A(scope.f, parent.d, 0f, 6)
}
