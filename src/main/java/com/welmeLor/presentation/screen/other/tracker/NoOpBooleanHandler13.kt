package com.welmeLor.presentation.screen.other.tracker

/**
 * A stateless Boolean function object; invoking it with either value changes nothing.
 */
private object NoOpBooleanHandler13 : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {}
}
