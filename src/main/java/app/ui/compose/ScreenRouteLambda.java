/*
 * Replays one of eight screen or sheet composables, chosen by variant, from five captured objects,
 * a change mask and a defaults mask. Case 0 calls ComposeComponents.FillWidthImage directly with
 * the mask's lowest bit set and passed through updateChangedFlags, then returns Unit. Cases 1 to 6
 * and the default hand the raw masks, the Composer and the unboxed Integer to a screen helper and
 * return its result. The single constructor stores every object untyped, so callers must supply
 * them in the types the chosen case casts to.
 */
package app.ui.compose;

import Y.Composer;
import Y.e_2;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.other.contact_us.ContactUsScreenKt;
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel;
import com.welmeLor.presentation.screen.other.tracker.TrackerScreenKt;
import com.welmeLor.presentation.screen.other.tracker.TrackerViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorViewModel;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel;
import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUIKt;

import l0.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteLambda implements Function2 {
    /**
     * Cases 0 to 6 are explicit; any other value, negatives included, reaches the store-times
     * sheet in the default branch.
     */
    public final int variant;
    /**
     * Slot meaning differs per variant. In cases 1 and 3 to 6, first is a Modifier and second a
     * view model. In case 2, first is the view model and the other four are all Function0
     * callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    /**
     * Forwarded unchanged in every branch; unlike changed, it never gets a bit set.
     */
    public final int defaults;

    /**
     * variant is the last parameter, after changed and defaults.
     */
    public ScreenRouteLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only this case unboxes and drops the incoming Integer. A stored changed of 0
                // becomes updateChangedFlags(1), and defaults follows untouched.
                int flags = e_2.updateChangedFlags(this.changed | 1);
                ComposeComponents.FillWidthImage((Modifier) this.first, (l0.d_2) this.second, (String) this.third, (I0.m_2) this.fourth, (s0.v_2) this.fifth, composer, flags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 6 and the default pass changed and defaults before the Composer and
                // Integer, with no bit set here.
                return ContactUsScreenKt.invokeContactUsScreen((Modifier) this.first, (ContactUsViewModel) this.second, (P5.X_2) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return TrackerScreenKt.renderTrackerScreen((TrackerViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // Cases 3, 4 and 5 share one layout: Modifier, view model, a P5.X_2 value, a
                // Function1 and then a Function0.
                return ForgotPasswordScreenKt.invokeForgotPasswordScreen((Modifier) this.first, (ForgotPasswordViewModel) this.second, (P5.X_2) this.third, (Function1) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return OtpEmailErrorScreenKt.invokeOtpEmailErrorScreen((Modifier) this.first, (OtpEmailErrorViewModel) this.second, (P5.X_2) this.third, (Function1) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return OtpPhoneErrorScreenKt.renderOtpPhoneErrorScreen((Modifier) this.first, (OtpPhoneErrorViewModel) this.second, (P5.X_2) this.third, (Function1) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return StartOrderSheetScreenKt.invokeStartOrderSheetScreen((Modifier) this.first, (StartOrderSheetViewModel) this.second, (P5.X_2) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Reads second as the P5.X_2 value, third as a List, fourth as a ConfigResponse
                // and fifth as a Function1. Objects laid out for another variant fail here with
                // ClassCastException.
                return StoreTimesSheetScreenUIKt.updateSheetScreen((Modifier) this.first, (P5.X_2) this.second, (List) this.third, (ConfigResponse) this.fourth, (Function1) this.fifth, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
