package com.welmeLor.presentation.screen.other.tracker

/**
 * A Boolean callback that ignores the value it is given and has no effect.
 */
private object NoOpBooleanHandler12 : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {}
}
