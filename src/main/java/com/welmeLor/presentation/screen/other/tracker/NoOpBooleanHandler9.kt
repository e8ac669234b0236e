package com.welmeLor.presentation.screen.other.tracker

/**
 * A singleton Boolean function object whose empty invoke ignores every value it receives.
 */
private object NoOpBooleanHandler9 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
