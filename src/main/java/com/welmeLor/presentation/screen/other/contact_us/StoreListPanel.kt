/*
 * Column that lists stores with CartUi.StoreList and follows them with a Panel; clicking a store
 * writes it into the caller's Ref through SelectStoreAction.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.stores.Store
import kotlin.jvm.internal.Ref
import theme.AppTheme
import app.basket.ui2.CartUi
import app.ui.compose.Panel

@Composable
internal fun AnimatedVisibilityScope.StoreListPanel(
    stores: List<Store>?,
    selectedStore: Ref.ObjectRef<Store>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null store list is shown as an empty list. The Ref is a plain holder, so a selection
        // does not trigger recomposition by itself.
        CartUi.StoreList(
            objects = stores ?: listOf(),
            clickAction = SelectStoreAction(selectedStore)
        )

        Panel(titleStyle = AppTheme.typography().titleStyle)
    }
}
