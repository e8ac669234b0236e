/*
 * Extension on AuthRepositoryImpl passing the social request to authApiService.signInWithFb
 * unchanged.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.SocialRequest

suspend fun AuthRepositoryImpl.signInWithFacebookCall(socialRequest: SocialRequest) = authApiService.signInWithFb(socialRequest)
