/*
 * Holds a SignInViewModel and a code, and forwards each incoming value, view model first, to one
 * of fifteen static lambda methods. Codes 0 to 4 belong to sendVerificationPin, 5 to 9 to signIn,
 * and 10 to 13 to signInWithSocial, all taking a SignInViewState. The default instead reaches
 * SignInScreen and takes a String.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin;

import app.signin.SignInViewState;

import kotlin.jvm.functions.Function1;

public final class SignInViewModelActionFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int $type;
    /**
     * Shared by all fifteen branches and, being final, never replaced after construction.
     */
    public final SignInViewModel viewModel;

    public SignInViewModelActionFunction(SignInViewModel signInViewModel, int i) {
        this.$type = i;
        this.viewModel = signInViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the code and is checked only by the cast. A String
        // with code 3, or a SignInViewState with code 14, throws ClassCastException.
        switch ($type) {
            case 0:
                return SignInViewModel$sendVerificationPin$1.invoke$lambda$1(viewModel, (SignInViewState) obj);
            case 1:
                return SignInViewModel$sendVerificationPin$1$2.emit$lambda$5(viewModel, (SignInViewState) obj);
            case 2:
                return SignInViewModel$sendVerificationPin$1$2.emit$lambda$1(viewModel, (SignInViewState) obj);
            case 3:
                return SignInViewModel$sendVerificationPin$1$2.emit$lambda$0(viewModel, (SignInViewState) obj);
            case 4:
                return SignInViewModel$sendVerificationPin$1$2.emit$lambda$3(viewModel, (SignInViewState) obj);
            case 5:
                return SignInViewModel$signIn$1.invoke$lambda$1(viewModel, (SignInViewState) obj);
            case 6:
                return SignInViewModel$signIn$1$2.emit$lambda$6(viewModel, (SignInViewState) obj);
            case 7:
                return SignInViewModel$signIn$1$2.emit$lambda$0(viewModel, (SignInViewState) obj);
            case 8:
                return SignInViewModel$signIn$1$2.emit$lambda$1(viewModel, (SignInViewState) obj);
            case 9:
                return SignInViewModel$signIn$1$2.emit$lambda$5(viewModel, (SignInViewState) obj);
            case 10:
                return SignInViewModel$signInWithSocial$1.invoke$lambda$1(viewModel, (SignInViewState) obj);
            case 11:
                return SignInViewModel$signInWithSocial$1$2.emit$lambda$0(viewModel, (SignInViewState) obj);
            case 12:
                return SignInViewModel$signInWithSocial$1$2.emit$lambda$1(viewModel, (SignInViewState) obj);
            case 13:
                return SignInViewModel$signInWithSocial$1$2.emit$lambda$3(viewModel, (SignInViewState) obj);
            // Code 14 and every unlisted code, such as 20 or -1, land here. They call SignInScreen
            // lambda$6 with the view model and the text.
            default:
                return SignInScreenKt.SignInScreen$lambda$6(viewModel, (String) obj);
        }
    }
}
