/*
 * Packs one of three sign-up callbacks into a single Function1: the constructor fixes the variant
 * and the captured data, and invoke forwards its argument together with those fields to a static
 * handler. The four-argument constructor takes the variant from its caller and stores
 * AuthSignUpVerificationsData, while the three-argument one always stores a Country. invoke casts
 * value, viewModel and the input according to the variant, so the constructor used must match the
 * variant chosen.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email;

import app.events.SessionViewModel;

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest;
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData;
import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerifcationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel;

import kotlin.jvm.functions.Function1;

public final class EmailVerificationActionFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Captured payload: verification data for variants 0 and 1, a Country for variant 2; invoke
     * casts it without any check.
     */
    public final Object value;
    public final boolean flag;
    /**
     * Declared as SessionViewModel but cast in invoke to the email, SMS or OTP view model by
     * variant, so a mismatched instance throws ClassCastException.
     */
    public final SessionViewModel viewModel;

    public EmailVerificationActionFunction(AuthSignUpVerificationsData authSignUpVerificationsData, SessionViewModel sessionViewModel, boolean flag, int variant) {
        this.variant = variant;
        this.value = authSignUpVerificationsData;
        this.viewModel = sessionViewModel;
        this.flag = flag;
    }

    /**
     * Always yields variant 2, the OTP sign-up path.
     */
    public EmailVerificationActionFunction(boolean flag, Country country, OtpSignUpViewModel otpSignUpViewModel) {
        this.variant = 2;
        this.flag = flag;
        this.value = country;
        this.viewModel = otpSignUpViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                return EmailVerifcationScreenKt.sendPinOnSubmit((AuthSignUpVerificationsData) this.value, (EmailVerificationViewModel) this.viewModel, this.flag, (String) input);
            case 1:
                return SMSVerifcationScreenKt.onPinEntered((AuthSignUpVerificationsData) this.value, (SMSVerificationViewModel) this.viewModel, this.flag, (String) input);
            // Every variant other than 0 and 1 takes this branch, which expects value to be a
            // Country and the input an AuthSignUpRequest.
            default:
                return OtpSignUpScreenKt.submitSignUpRequest(this.flag, (Country) this.value, (OtpSignUpViewModel) this.viewModel, (AuthSignUpRequest) input);
        }
    }
}
