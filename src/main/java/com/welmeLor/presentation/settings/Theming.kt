/*
 * Three theme choices; fromOrdinal maps a stored ordinal back and throws for any index outside
 * 0..2.
 */
package com.welmeLor.presentation.settings

enum class Theming {
    MODE_DAY,
    MODE_NIGHT,
    MODE_AUTO;

    companion object {
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
