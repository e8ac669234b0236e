/*
 * Holds the arguments shared by three success-style screens, namely a modifier, a SheetState, a
 * long value, an action and two ints. It forwards them, with the two values given to invoke, to
 * the renderer chosen by kind. Kind 0 renders the contact-us thanks screen, kind 1 the reservation
 * success screen, and any other kind the post-verification screen. The first constructor fixes
 * kind at 2, while the second takes kind as its last argument.
 */
package com.welmeLor.presentation.screen.other.contact_us.thank_you;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.presentation.screen.profile.reservations.SuccessReservationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationScreenUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class ContactUsThanksComposeDispatcher implements Function2 {
    // Selects which composable this instance recomposes.
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Function0 action;
    public final SheetState sheetState;
    /**
     * Forwarded unchanged as the long argument of whichever screen function runs.
     */
    public final long value;
    public final q_2 modifier;

    /**
     * This constructor takes action before the long, the reverse of the second constructor, and
     * always sets kind to 2.
     */
    public ContactUsThanksComposeDispatcher(q_2 modifier, SheetState sheetState, Function0 function0, long j, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.action = function0;
        this.value = j;
        this.changed = i;
        this.defaults = i2;
    }

    public ContactUsThanksComposeDispatcher(q_2 modifier, SheetState sheetState, long j, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.value = j;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ContactUsThanksScreenUIKt.invokeContactUsThanksScreenUI(this.modifier, this.sheetState, this.value, this.action, this.changed, this.defaults, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SuccessReservationScreenUIKt.invokeSuccessReservationScreenUI(this.modifier, this.sheetState, this.value, this.action, this.changed, this.defaults, composer2, intValue2);
            default:
                // Reached for kind 2 and every other value outside 0 and 1, which includes every
                // instance made by the first constructor.
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                q_2 modifier = this.modifier;
                SheetState sheetState = this.sheetState;
                Function0 function0 = this.action;
                return PostVerificationScreenUIKt.recomposeScreenUI(modifier, sheetState, this.value, function0, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
