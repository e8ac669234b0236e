package com.welmeLor.presentation.screen.other.tracker

/**
 * A stateless Boolean callback whose invoke discards its argument and does nothing.
 */
private object NoOpBooleanHandler10 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
