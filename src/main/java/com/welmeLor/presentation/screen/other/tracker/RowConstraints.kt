package com.welmeLor.presentation.screen.other.tracker

import androidx.constraintlayout.compose.ConstrainScope

// Links the four edge anchors to the parent's anchors.
private object RowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.run {
            // These are the same four links as ChainedRowConstraints, without its extra call.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
