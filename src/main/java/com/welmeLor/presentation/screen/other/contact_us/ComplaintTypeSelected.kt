/*
 * Records the picked complaint type in a shared Ref.ObjectRef, whose id SendMessageAction later
 * puts into the request.
 */
package com.welmeLor.presentation.screen.other.contact_us

import com.welmeLor.data.model.responses.contact_us.Types
import kotlin.jvm.internal.Ref

internal class ComplaintTypeSelected(
    private val selectedComplaintType: Ref.ObjectRef<Types?>,
) : (Types) -> Unit {
    override fun invoke(it: Types) {
        selectedComplaintType.element = it
    }
}
