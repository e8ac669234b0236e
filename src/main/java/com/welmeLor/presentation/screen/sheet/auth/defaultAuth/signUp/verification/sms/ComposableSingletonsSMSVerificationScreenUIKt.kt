package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

import androidx.compose.runtime.Composable

// Shared composable lambdas rendering the SMS verification screen with sample data.
internal object ComposableSingletonsSMSVerificationScreenUIKt {
    /**
     * Built once when the object initializes, so every caller shares the same lambda instance.
     */
    internal val `lambda-1`: @Composable () -> Unit = { ComposableSingletonsSMSVerificationScreenUIKt1() }

    internal val `lambda-2`: @Composable () -> Unit = { ComposableSingletonsSMSVerificationScreenUIKt2() }
}
