package com.welmeLor.presentation.screen.other.tracker

/**
 * A singleton Boolean function object that does nothing with the value passed in.
 */
private object NoOpBooleanHandler5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
