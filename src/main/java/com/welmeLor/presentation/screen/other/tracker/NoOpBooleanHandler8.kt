package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback that accepts a flag and discards it without any effect.
 */
private object NoOpBooleanHandler8 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
