/*
 * Maps an integer selector to one of nine parameterless helpers, so that one class can serve as
 * several no-argument callbacks and state initializers of the contact-us screen. Kinds 0 to 2 run
 * the ignore and empty actions. Kinds 3 to 7 create the contact-type state, the three field error
 * states and the message state. Any value above 7 or below 0 creates the message error state.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import kotlin.jvm.functions.Function0;

public final class ContactUsScreenDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ContactUsScreenDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ContactUsScreenUIKt$1.ignoreAction();
            case 1:
                return ComposableSingletons$ContactUsScreenUIKt$2.ignoreAction();
            case 2:
                return ContactUsScreenKt.emptyUnitAction();
            case 3:
                return ContactUsScreenUIKt.createContactTypeState();
            case 4:
                return ContactUsScreenUIKt.createFullNameErrorState();
            case 5:
                return ContactUsScreenUIKt.createEmailErrorState();
            case 6:
                return ContactUsScreenUIKt.createPhoneErrorState();
            case 7:
                return ContactUsScreenUIKt.createMessageState();
            default:
                return ContactUsScreenUIKt.createMessageErrorState();
        }
    }
}
