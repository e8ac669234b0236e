/*
 * Empty lambda used as the time icon button's click handler.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal val TimePickerNoOp = {}
