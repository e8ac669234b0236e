package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the constrained element to all four edges of its parent.
 */
internal fun ConstrainScope.SignUpScreenUIConstraints() {

    // Linking both opposite pairs with default bias centers a smaller element in the parent.
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)

}
