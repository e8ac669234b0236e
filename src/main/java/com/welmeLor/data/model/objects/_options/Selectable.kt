package com.welmeLor.data.model.objects._options

import Y.e0_2

/**
 * Declared val, so implementers may expose it without any setter.
 */
interface Selectable {
    val isSelected: e0_2
}
