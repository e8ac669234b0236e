/*
 * Routes a chosen Country into one of two sign-up confirmation handlers. Along with the country,
 * it passes the view model, scope, options and sheet state captured at construction. Index 0
 * confirms by phone, and any other index confirms by email.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp;

import ui.sheet.SheetState;

import Y.e0_2;

import com.welmeLor.data.model.responses.config.Country;

import ec.B_2;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs.
public final class OtpSignUpCountryLambda implements Function1 {
    public final int caseIndex;
    /**
     * Declared as B_2 but only ever set from the jc.c_2 constructor argument, so the casts back to
     * jc.c_2 in invoke succeed.
     */
    public final B_2 scope;
    public final SheetState state;
    public final e0_2 options;
    public final OtpSignUpViewModel viewModel;

    public OtpSignUpCountryLambda(OtpSignUpViewModel viewModel, jc.c_2 scope, e0_2 options, SheetState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.scope = scope;
        this.options = options;
        this.state = state;
    }

    @Override
    public final Object invoke(Object country) {

        switch (caseIndex) {
            case 0: {
                // The captured options go in the third argument position and the sheet state in
                // the fourth.
                e0_2 state0 = options;
                jc.c_2 scope0 = (jc.c_2) scope;
                Country country0 = (Country) country;
                return OtpSignUpScreenKt.confirmSignUpWithPhone(viewModel, scope0, state0, state, country0);
            }
            // Every index other than 0 takes the email path, so an out-of-range index does not
            // fail.
            default: {
                e0_2 state0 = options;
                jc.c_2 scope0 = (jc.c_2) scope;
                Country country0 = (Country) country;
                return OtpSignUpScreenKt.confirmSignUpWithEmail(viewModel, scope0, state0, state, country0);
            }
        }
    }
}
