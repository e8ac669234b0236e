package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback that discards its argument, producing no side effects when called.
 */
private object NoOpBooleanHandler16 : (Boolean) -> Unit {
    override fun invoke(required: Boolean) {}
}
