package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback with an empty invoke, so every argument is ignored.
 */
private object NoOpBooleanHandler4 : (Boolean) -> Unit {
    override fun invoke(allow: Boolean) {}
}
