/*
 * Builds the content for an input field: it takes a ClearInputAction from O() or creates one from
 * all nine captured values, then passes it to U1_2.d. Along with the action, U1_2.d gets nested
 * content wrapping a SetStateWithResponse built from modifier and flagState. The first argument is
 * cast to r and the second to a Number holding a flag word.
 */
package app.invoice.form;

import V.U1_2;

import Y.e0_2;
import Y.m_2;
import Y.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import l0.q_2;

public final class InputFieldContent implements Function2 {
    public final boolean enabled;
    public final Function5 onSubmit;
    public final e0_2 progressState;
    public final Function0 onComplete;
    public final e0_2 inputState;
    public final e0_2 flagState;
    public final e0_2 valueState;
    public final e0_2 statusState;
    public final e0_2 resultState;
    public final q_2 modifier;

    public InputFieldContent(final boolean enabled, final Function5 onSubmit, final e0_2 progressState, final Function0 onComplete, final e0_2 inputState, final e0_2 flagState, final e0_2 valueState, final e0_2 statusState, final e0_2 resultState, final q_2 modifier) {
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.progressState = progressState;
        this.onComplete = onComplete;
        this.inputState = inputState;
        this.flagState = flagState;
        this.valueState = valueState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The body runs unless the low two bits of the flag word equal 2 and E() returns true.
        // Flags 0, 1 or 3 always run it, flags 2 or 6 run it only when E() is false, and otherwise
        // only T() is called.
        if ((((Number)o2).intValue() & 0x3) != 2 || !((r)o).E()) {
            final r composerImpl = (r)o;
            composerImpl.Z(288418181);
            // Rebuild the clear action when any of its captured inputs change
            final boolean enabledChanged = composerImpl.h(this.enabled);
            final boolean submitChanged = composerImpl.g((Object)this.onSubmit);
            final boolean progressChanged = composerImpl.g((Object)this.progressState);
            final boolean completeChanged = composerImpl.g((Object)this.onComplete);
            final boolean changed = enabledChanged | submitChanged | progressChanged | completeChanged;
            Object action = composerImpl.O();
            // Only enabled, onSubmit, progressState and onComplete are checked here. A change to
            // inputState, flagState, valueState, statusState or resultState alone keeps the action
            // returned by O().
            if (changed || action == m_2.a) {
                action = new ClearInputAction(this.inputState, this.flagState, this.enabled, this.onSubmit, this.valueState, this.statusState, this.resultState, this.progressState, this.onComplete);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            // SetStateWithResponse gets flagState and the fixed index 12, so the nested content
            // works on the same state that ClearInputAction sets to false.
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(-456861127, new SetStateWithResponse(this.modifier, this.flagState, 12), composerImpl), composerImpl, 196608, 30);
        }
        else {
            ((r)o).T();
        }
        return Unit.INSTANCE;
    }
}
