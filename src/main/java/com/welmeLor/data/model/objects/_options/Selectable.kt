/*
 * Holds selection in Compose state, so composables that read it recompose when it changes.
 */
package com.welmeLor.data.model.objects._options

import androidx.compose.runtime.MutableState

interface Selectable {
    val isSelected: MutableState<Boolean>
}
