/*
 * Wraps a social sign-in handler into a no-argument callback that always passes
 * AuthSocialType.GOOGLE.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import com.welmeLor.data.model.responses.auth.AuthSocialType

 fun GoogleSignInAction(onSocialSignInAction: (AuthSocialType) -> Unit): () -> Unit {
    return { onSocialSignInAction(AuthSocialType.GOOGLE) }
}
