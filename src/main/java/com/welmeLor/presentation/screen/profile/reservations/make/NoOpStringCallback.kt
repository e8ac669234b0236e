/*
 * String callback that ignores its argument; invoking it changes nothing.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

internal val NoOpStringCallback: (String) -> Unit = {}
