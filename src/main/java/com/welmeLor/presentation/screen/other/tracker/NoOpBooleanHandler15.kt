package com.welmeLor.presentation.screen.other.tracker

/**
 * A singleton (Boolean) -> Unit whose invoke accepts a flag and does nothing.
 */
private object NoOpBooleanHandler15 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
