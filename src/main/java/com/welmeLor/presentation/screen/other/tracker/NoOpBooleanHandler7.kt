package com.welmeLor.presentation.screen.other.tracker

/**
 * A stateless (Boolean) -> Unit; invoking it ignores its argument and changes nothing.
 */
private object NoOpBooleanHandler7 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
