package social

/** Which social sign-in the user started last. */
enum class SignInProvider { NONE, GOOGLE, FACEBOOK }
