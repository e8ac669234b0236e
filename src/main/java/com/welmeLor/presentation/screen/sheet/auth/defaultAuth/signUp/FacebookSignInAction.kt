/*
 * Wraps a social sign-in handler into a no-argument callback that always passes
 * AuthSocialType.FACEBOOK.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import com.welmeLor.data.model.responses.auth.AuthSocialType

 fun FacebookSignInAction(onSocialSignInAction: (AuthSocialType) -> Unit): () -> Unit {
    return { onSocialSignInAction(AuthSocialType.FACEBOOK) }
}
