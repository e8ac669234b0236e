/*
 * Zero-argument callback over one ValueHolder that clears the error message for variant 0 and
 * hides the dialog for any other variant.
 */
package com.welmeLor.presentation.screen.profile.cards;

import runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

public final class DialogStateAction implements Function0 {
    public final int variant;
    public final ValueHolder state;

    public DialogStateAction(ValueHolder valueHolder, int n) {
        this.variant = n;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 0) {
            return CardsScreenKt.clearErrorMessage(this.state);
        }
        return CardsScreenKt.hideDialog(this.state);
    }
}
