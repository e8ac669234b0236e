/*
 * Holds the arguments of one of three screen render functions and forwards them, with the two
 * values given to invoke, to the function chosen by kind. The second constructor always sets kind
 * 0 and fills the fields for the contact-us screen. The first takes kind from its last argument
 * and matches the parameter shape of the two OTP verification screens. Because the fields are
 * typed loosely as Object and Parcelable, invoke casts each one back. If kind does not match the
 * constructor that was used, the call fails with ClassCastException at invoke time, not at
 * construction.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import ui.sheet.SheetState;

import Y.n_2;

import android.os.Parcelable;

import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerifcationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationViewModel;

import app.contactus.state.ContactUsViewState;

import app.events.SessionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class ContactUsComposeDispatcher implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    /**
     * Holds whatever object the constructor received; invoke casts it to the type the selected
     * branch expects.
     */
    public final Object model;
    public final SheetState sheetState;
    public final Parcelable data;
    public final Function0 action;
    public final Function1 callback;
    /**
     * Holds a User for kind 0 and a second Function0 for the other kinds; invoke casts it to
     * match.
     */
    public final Object extra;
    /**
     * changed and defaults are passed through unchanged as the matching int parameters of the
     * target function.
     */
    public final int changed;
    public final int defaults;
    public final q_2 modifier;

    public ContactUsComposeDispatcher(q_2 modifier, SessionViewModel sessionViewModel, SheetState sheetState, Country country, Function0 function0, Function1 function1, Function0 function02, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.model = sessionViewModel;
        this.sheetState = sheetState;
        this.data = country;
        this.action = function0;
        this.callback = function1;
        this.extra = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Unlike the first constructor, this one stores action and callback in the opposite parameter
     * order, and extra receives the User rather than a function.
     */
    public ContactUsComposeDispatcher(q_2 modifier, ContactUsViewState contactUsViewState, SheetState sheetState, ConfigResponse configResponse, User user, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.model = contactUsViewState;
        this.sheetState = sheetState;
        this.data = configResponse;
        this.extra = user;
        this.callback = function1;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj is cast to n_2 and obj2 must be a boxed Integer; a null obj2 throws
                // NullPointerException when it is unboxed.
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ContactUsScreenUIKt.invokeContactUsScreenUI(this.modifier, (ContactUsViewState) this.model, this.sheetState, (ConfigResponse) this.data, (User) this.extra, this.callback, this.action, this.changed, this.defaults, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return OtpEmailVerifcationScreenKt.renderOtpEmailVerificationScreen(this.modifier, (OtpEmailVerificationViewModel) this.model, this.sheetState, (Country) this.data, this.action, this.callback, (Function0) this.extra, this.changed, this.defaults, composer2, intValue2);
            // Every kind other than 0 and 1 renders the phone verification screen.
            default:
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return OtpPhoneVerificationScreenKt.recomposeOtpPhoneVerificationScreen(this.modifier, (OtpPhoneVerificationViewModel) this.model, this.sheetState, (Country) this.data, this.action, this.callback, (Function0) this.extra, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
