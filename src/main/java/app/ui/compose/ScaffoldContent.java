/*
 * Builds a dialog button whose click handler is an ActionCallback of type 0. The same handler is
 * reused across calls until one of its inputs changes.
 */
package app.ui.compose;

import V.Q0_2;
import V.U1_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Dialog content whose remembered action reports the selected day and then runs the follow-up callback.
public final class ScaffoldContent implements Function2 {
    public final Function2 onSelect;
    public final String label;
    public final Q0_2 datePickerState;
    public final Function0 onDismiss;
    public final Context context;

    public ScaffoldContent(Function2 function2, String str, Q0_2 datePickerState, Function0 function0, Context context) {
        this.onSelect = function2;
        this.label = str;
        this.datePickerState = datePickerState;
        this.onDismiss = function0;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        // When the low two bits equal 2 and E() returns true, only T() runs and nothing is
        // rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Y.r) composer).E()) {
            ((Y.r) composer).T();
        } else {
            ((Y.r) composer).Z(290200179);
            // A new callback is built when g() reports a change in onSelect, label,
            // datePickerState or onDismiss, or when O() returns Y.m_2.a. context is not part of
            // this check.
            boolean changed = ((Y.r) composer).g(this.onSelect) | ((Y.r) composer).g(this.label) | ((Y.r) composer).g(this.datePickerState) | ((Y.r) composer).g(this.onDismiss);
            Object remembered = ((Y.r) composer).O();
            if (changed || remembered == Y.m_2.a) {
                remembered = new ActionCallback(this.onSelect, this.label, this.datePickerState, this.onDismiss, 0);
                ((Y.r) composer).j0(remembered);
            }
            ((Y.r) composer).q(false);
            // The button's content is a DialogActionButton of type 0, built from the context on
            // every call.
            U1_2.g((Function0) remembered, null, false, null, null, null, null, null, null, g0.b_2.c(-534487101, new DialogActionButton(this.context, 0), (Y.r) composer), (Y.r) composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
