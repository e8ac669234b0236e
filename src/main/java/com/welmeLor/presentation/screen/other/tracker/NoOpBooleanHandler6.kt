package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback whose invoke has no body, so calls have no effect.
 */
private object NoOpBooleanHandler6 : (Boolean) -> Unit {
    override fun invoke(rotate: Boolean) {}
}
