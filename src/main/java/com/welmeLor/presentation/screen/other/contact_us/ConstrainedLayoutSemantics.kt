/*
 * Used as a semantics block, it publishes the given ConstraintLayout measurer as the receiver's
 * designInfoProvider, so layout design info is exposed.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstrainedLayoutSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
