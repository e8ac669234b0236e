/*
 * Empty lambda used as the faded arrow button's click handler.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal val FadedArrowNoOp = {}
