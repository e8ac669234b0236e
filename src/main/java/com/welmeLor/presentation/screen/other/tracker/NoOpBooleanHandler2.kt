package com.welmeLor.presentation.screen.other.tracker

/**
 * A no-op Boolean function object; passing true or false has the same result.
 */
private object NoOpBooleanHandler2 : (Boolean) -> Unit {
    override fun invoke(onChangeFlash: Boolean) {}
}
