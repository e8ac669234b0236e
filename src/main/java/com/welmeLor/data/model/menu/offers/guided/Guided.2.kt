package com.welmeLor.data.model.menu.offers.guided

import androidx.compose.runtime.mutableStateOf

fun Guided.copiedGuided(): Guided {
    return copy(items = items?.map { x ->
        // Customizable selections are cleared so they have to be picked again.
        if (x.selection.value?.customizable == true)
            // The existing item is reused, so the source Guided loses this selection too.
            x.selection = mutableStateOf(null)
        x
    }?.toMutableList(),
        quantity = 1.0,
        selection = mutableStateOf(null))
}
