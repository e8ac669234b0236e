/*
 * Wraps a ConstraintLayout Measurer as a semantics block. Applying the block sets the node's
 * designInfoProvider to that measurer.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ProfileDeleteConstraintLayoutSemantics(private val measurer : Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
