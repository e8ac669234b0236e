/*
 * Click callback that stores the chosen store in a shared Ref holder, replacing any earlier
 * selection.
 */
package com.welmeLor.presentation.screen.other.contact_us

import com.welmeLor.data.model.responses.stores.Store
import kotlin.jvm.internal.Ref

internal class SelectStoreAction(
    private val selectedStore: Ref.ObjectRef<Store>
) : Function1<Store, Unit> {
    override fun invoke(it: Store) { selectedStore.element = it }
}
