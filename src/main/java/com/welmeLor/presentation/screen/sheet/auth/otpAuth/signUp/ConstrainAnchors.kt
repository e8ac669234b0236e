/*
 * Constraint block, shared as one object, that links a child's start, end, top and bottom anchors
 * to the matching anchors of its parent.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import kotlin.Unit
import kotlin.jvm.functions.Function1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Links all four sides to the parent
 */
object ConstrainAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both horizontal sides and both vertical sides are linked, which at the default bias
        // centres the child within its parent.
        val parent = constrainAs.parent
        val parentStart: ConstraintLayoutBaseScope.VerticalAnchor = parent.start
        constrainAs.start.linkTo(parentStart)
        constrainAs.end.linkTo(parent.end)
        constrainAs.top.linkTo(parent.top)
        constrainAs.bottom.linkTo(parent.bottom)
    }
}
