package com.welmeLor.presentation.screen.other.tracker

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Links the four edge anchors to the parent's anchors and applies an extra setting.
private object ChainedRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(invoke: ConstrainScope) {
        invoke.run {
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
            // This call is the only step RowConstraints lacks. Here it sits between the two pairs
            // of links.
            height = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
