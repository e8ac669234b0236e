/*
 * Extension on AuthRepositoryImpl forwarding a raw string body to authApiService.signIn.
 */
package app.auth

suspend fun AuthRepositoryImpl.signInCall (body:String)=authApiService.signIn(body)
