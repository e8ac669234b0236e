/*
 * Stores the complaint category a user picks into a shared Ref.ObjectRef, where the caller reads
 * it later; assigning to it does not trigger recomposition.
 */
package com.welmeLor.presentation.screen.other.contact_us

import com.welmeLor.data.model.responses.contact_us.ComplainsTypes
import kotlin.jvm.internal.Ref

internal class ComplaintCategorySelected(
    private val selectedComplaintCat: Ref.ObjectRef<ComplainsTypes?>,
) : (ComplainsTypes) -> Unit {
    override fun invoke(it: ComplainsTypes) {
        selectedComplaintCat.element = it
    }
}
