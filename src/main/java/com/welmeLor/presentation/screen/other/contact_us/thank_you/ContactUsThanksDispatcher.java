/*
 * Produces a no-argument function that calls one of two noOpClick helpers. Kind 0 uses the first
 * thanks-screen singleton holder and every other value uses the second.
 */
package com.welmeLor.presentation.screen.other.contact_us.thank_you;

import kotlin.jvm.functions.Function0;

public final class ContactUsThanksDispatcher implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public ContactUsThanksDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ContactUsThanksScreenUIKt$1.noOpClick();
            default:
                return ComposableSingletons$ContactUsThanksScreenUIKt$2.noOpClick();
        }
    }
}
