/*
 * Captures the arguments of one of seven screen calls at construction and forwards them, together
 * with the two values given to invoke, when invoke runs. Five constructors fill the same nine
 * final fields in different parameter orders: two take kind from the caller, and the others fix it
 * at 4, 2 or 1. invoke casts each field back to the type its branch expects. A field holding the
 * wrong type for its kind is therefore not caught at construction; it fails with
 * ClassCastException when invoke runs.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem;

import ui.sheet.SheetState;

import Y.n_2;

import com.welmeLor.data.model.objects.contest.Gift;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelResrvationScreenKt;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeResrvationScreenKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderScreenKt;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderViewModel;

import app.events.SessionViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

/** Calls one of the screen composables with the captured arguments and the composer passed to
 *  {@link #invoke}: 0 redeem, 1 cancel reservation, 2 make reservation, 3 address sheet,
 *  4 OTP sign-in, 5 OTP e-mail, any other the recently ordered sheet. */
public final class RedeemScreenContentInvoker implements Function2 {
    /** Selects which screen call {@link #invoke} makes. */
    public final int kind;

    /** First argument of the screen call. */
    public final java.lang.Object scope;

    /**
     * Second argument for most kinds; for kind 4 it holds a Function0 that the sign-in call
     * receives as its fifth argument instead.
     */
    public final java.lang.Object viewModel;

    /**
     * Passed uncast to every branch, usually third; kind 2 passes it fourth, after data, and kind
     * 4 passes it second.
     */
    public final SheetState navigator;

    /**
     * Typed per kind: Gift for 0, String for 1, Store for 2, Function0 for 3, 4 and 5, and List
     * for any other kind.
     */
    public final java.lang.Object data;

    /**
     * A Function1 for kinds 0, 3, 4, 5 and the default branch; a Function0 for kinds 1 and 2,
     * where it is passed after secondCallback.
     */
    public final Function firstCallback;

    /**
     * A Function0 for kinds 0 through 5; only the default branch casts it to Function1.
     */
    public final Function secondCallback;

    /**
     * Passed unchanged to every branch ahead of the composer; invoke neither reads nor alters it,
     * and the same holds for defaultBits.
     */
    public final int changedBits;

    public final int defaultBits;

    /**
     * Takes kind from the caller, and nothing checks it against the argument types. For example,
     * kind 0 needs viewModel to also be a RedeemViewModel even though the parameter is typed
     * SessionViewModel; otherwise invoke throws.
     */
    public RedeemScreenContentInvoker(q_2 scope, SessionViewModel viewModel, SheetState navigator, Object data, Function1 firstCallback, Function secondCallback, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.data = data;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Its Function1, Function0, Function0 order, with the last Function0 kept in data, is the
     * order the address sheet and e-mail OTP calls (kinds 3 and 5) take.
     */
    public RedeemScreenContentInvoker(q_2 scope, SessionViewModel viewModel, SheetState navigator, Function1 firstCallback, Function0 secondCallback, Function0 data, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.data = data;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes kind 4. The sign-in call takes its view model first, so the view model goes in scope,
     * and the spare viewModel field carries a third Function0.
     */
    public RedeemScreenContentInvoker(OtpSignInViewModel scope, SheetState navigator, Function1 firstCallback, Function0 secondCallback, Function0 viewModel, Function0 data, int changedBits, int defaultBits) {
        this.kind = 4;
        this.scope = scope;
        this.navigator = navigator;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.viewModel = viewModel;
        this.data = data;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes kind 2; the Store comes before navigator, the same order the make-reservation call
     * receives them in.
     */
    public RedeemScreenContentInvoker(q_2 scope, MakeReservationViewModel viewModel, Store data, SheetState navigator, Function0 secondCallback, Function0 firstCallback, int changedBits, int defaultBits) {
        this.kind = 2;
        this.scope = scope;
        this.viewModel = viewModel;
        this.data = data;
        this.navigator = navigator;
        this.secondCallback = secondCallback;
        this.firstCallback = firstCallback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes kind 1; the String is stored in data and handed to the cancel call as its fourth
     * argument, after navigator.
     */
    public RedeemScreenContentInvoker(q_2 scope, CancelReservationViewModel viewModel, SheetState navigator, String data, Function0 secondCallback, Function0 firstCallback, int changedBits, int defaultBits) {
        this.kind = 1;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.data = data;
        this.secondCallback = secondCallback;
        this.firstCallback = firstCallback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Every branch casts $composer to n_2 and $changed to Integer, so any other argument types
        // throw ClassCastException. The value returned is whatever the selected screen call
        // returns.
        switch (kind) {
            case 0:
                return RedeemScreenKt.redeemScreenRestart(
                (q_2) scope, (RedeemViewModel) viewModel, navigator, (Gift) data,
                (Function1) firstCallback, (Function0) secondCallback,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            case 1:
                return CancelResrvationScreenKt.recomposeCancelReservationScreen(
                (q_2) scope, (CancelReservationViewModel) viewModel, navigator, (String) data,
                (Function0) secondCallback, (Function0) firstCallback,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            // Only branch that passes navigator after data rather than right after the view model.
            case 2:
                return MakeResrvationScreenKt.invokeMakeReservationScreen(
                (q_2) scope, (MakeReservationViewModel) viewModel, (Store) data,
                navigator, (Function0) secondCallback, (Function0) firstCallback,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            case 3:
                return AddressSheetScreenKt.updateAddressSheetScreen(
                (q_2) scope, (AddressSheetViewModel) viewModel,
                navigator, (Function1) firstCallback, (Function0) secondCallback, (Function0) data,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            // Only branch whose first argument is not cast to q_2; viewModel and data both travel
            // as trailing Function0 values.
            case 4:
                return OtpSignInScreenKt.renderOtpSignInScreen(
                (OtpSignInViewModel) scope,
                navigator, (Function1) firstCallback, (Function0) secondCallback,
                (Function0) viewModel, (Function0) data,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            case 5:
                return OtpEmailScreenKt.updateOtpEmailScreen(
                (q_2) scope, (OtpEmailViewModel) viewModel,
                navigator, (Function1) firstCallback, (Function0) secondCallback, (Function0) data,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
            // Any kind outside 0 to 5, negatives included, lands here, so an unexpected kind calls
            // the recently ordered sheet function instead of failing at the switch.
            default:
                return RecentlyOrderScreenKt.recentlyOrderScreenRestart(
                (q_2) scope, (RecentlyOrderViewModel) viewModel,
                navigator, (List) data,
                (Function1) firstCallback, (Function1) secondCallback,
                changedBits, defaultBits, (n_2) $composer, (Integer) $changed);
        }
    }
}
