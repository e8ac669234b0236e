package com.welmeLor.presentation.screen.other.tracker

/**
 * A stateless Boolean callback whose invoke ignores the flag and returns at once.
 */
private object NoOpBooleanHandler3 : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {}
}
