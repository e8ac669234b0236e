/*
 * Clears a checkout input and then reruns the submit check, as a no-argument callback. invoke
 * writes an empty string to inputState and false to flagState, then passes enabled, onSubmit, the
 * five states and onComplete to CheckoutUi.submitIfValid, and returns Unit.
 */
package app.invoice.form;

import Y.e0_2;

import app.checkout.ui3.CheckoutUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ClearInputAction implements Function0 {
    public final e0_2 inputState;
    public final e0_2 flagState;
    public final boolean enabled;
    public final Function5 onSubmit;
    public final e0_2 valueState;
    public final e0_2 statusState;
    public final e0_2 resultState;
    public final e0_2 progressState;
    public final Function0 onComplete;

    public ClearInputAction(final e0_2 inputState, final e0_2 flagState, final boolean enabled, final Function5 onSubmit, final e0_2 valueState, final e0_2 statusState, final e0_2 resultState, final e0_2 progressState, final Function0 onComplete) {
        this.inputState = inputState;
        this.flagState = flagState;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.valueState = valueState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.progressState = progressState;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        this.inputState.setValue((Object)"");
        this.flagState.setValue((Object)Boolean.FALSE);
        // The two writes run first, so submitIfValid receives inputState already holding the empty
        // string. inputState is sixth in this call, after resultState, not first as in the
        // constructor.
        CheckoutUi.submitIfValid(this.enabled, this.onSubmit, this.valueState, this.statusState, this.resultState, this.inputState, this.progressState, this.onComplete);
        return Unit.INSTANCE;
    }
}
