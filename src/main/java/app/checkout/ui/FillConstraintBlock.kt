package app.checkout.ui

// Links all four sides of the constrained element to the parent.
internal val FillConstraintBlock: (androidx.constraintlayout.compose.ConstrainScope) -> Unit = { scope ->
    val parent = scope.parent
    scope.top.linkTo(parent.top)
    scope.bottom.linkTo(parent.bottom)
    scope.start.linkTo(parent.start)
    scope.end.linkTo(parent.end)
}
