package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback with an empty body, so any argument is silently dropped.
 */
private object NoOpBooleanHandler14 : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {}
}
