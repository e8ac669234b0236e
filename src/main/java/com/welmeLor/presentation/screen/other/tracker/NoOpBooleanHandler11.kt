package com.welmeLor.presentation.screen.other.tracker

/**
 * A single shared Boolean callback; calling it ignores the flag and returns immediately.
 */
private object NoOpBooleanHandler11 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
