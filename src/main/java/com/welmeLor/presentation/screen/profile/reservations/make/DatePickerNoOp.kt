/*
 * Empty lambda used as the date icon button's click handler.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal val DatePickerNoOp = {}
