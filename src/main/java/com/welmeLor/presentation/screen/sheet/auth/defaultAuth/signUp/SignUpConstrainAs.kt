package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to all four edges of its parent.
 val SignUpConstrainAs: ConstrainScope.() -> Unit = {
     top.linkTo(parent.top)
     bottom.linkTo(parent.bottom)
     start.linkTo(parent.start)
     end.linkTo(parent.end)
}
