/*
 * Produces a single-argument function that takes a ContactUsRequest and hands it to one of two
 * ignoreRequest helpers. Kind 0 picks the first singleton holder and every other value picks the
 * second. Nothing is captured besides kind.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import com.welmeLor.data.model.requests.contact_us.ContactUsRequest;

import kotlin.jvm.functions.Function1;

public final class ContactUsRequestDispatcher implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ContactUsRequestDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ContactUsScreenUIKt$1.ignoreRequest((ContactUsRequest) obj);
            default:
                return ComposableSingletons$ContactUsScreenUIKt$2.ignoreRequest((ContactUsRequest) obj);
        }
    }
}
