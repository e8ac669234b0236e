/*
 * No-op text callback that ignores every value passed to it.
 */
package com.welmeLor.presentation.screen.profile.detail

class EmptyStringListener : (String) -> Unit {
    override fun invoke(value: String) {}
}
