/*
 * Binds a view model, a callback and two int arguments to one of five screen functions, leaving
 * the two runtime arguments for invoke. The constructor stores everything as given. invoke
 * switches on kind, casts the shared view-model field to the subtype that screen expects, and
 * forwards the fixed values followed by the two invoke arguments. Kind 0 is the contest screen, 1
 * stores, 2 cards, 3 coupons, and any other value reservations.
 */
package com.welmeLor.presentation.screen.other.contest;

import Y.n_2;

import app.events.SessionViewModel;

import com.welmeLor.presentation.screen.other.stores.StoresScreenKt;
import com.welmeLor.presentation.screen.other.stores.StoresViewModel;
import com.welmeLor.presentation.screen.profile.cards.CardViewModel;
import com.welmeLor.presentation.screen.profile.cards.CardsScreenKt;
import com.welmeLor.presentation.screen.profile.coupons.CouponsScreenKt;
import com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenKt;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable restart lambdas of several screens that take a view model; {@code kind} selects the screen. */
public final class ContestScreenLambda implements Function2 {
    public final Function0 callback;
    /**
     * indexA and indexB are passed unchanged, in that order, right after the callback.
     */
    public final int indexA;
    public final int indexB;
    public final int kind;
    /**
     * Declared as SessionViewModel so one field serves all five screens; a view model of the wrong
     * subtype for the chosen kind makes the cast in invoke throw ClassCastException.
     */
    public final SessionViewModel viewModel;

    public ContestScreenLambda(SessionViewModel viewModel, Function0 callback, int indexA, int indexB, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.indexA = indexA;
        this.indexB = indexB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue in every branch, so it must be a non-null
        // Integer.
        switch (this.kind) {
            case 0:
                return ContestScreenKt.advanceContestScreenPage((ContestViewModel) this.viewModel, this.callback, this.indexA, this.indexB, (n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return StoresScreenKt.advanceStoresListScreen((StoresViewModel) this.viewModel, this.callback, this.indexA, this.indexB, (n_2) obj, ((Integer) obj2).intValue());
            case 2:
                return CardsScreenKt.rerenderMainContentUI((CardViewModel) this.viewModel, this.callback, this.indexA, this.indexB, (n_2) obj, ((Integer) obj2).intValue());
            case 3:
                return CouponsScreenKt.CouponsScreen((CouponsViewModel) this.viewModel, this.callback, this.indexA, this.indexB, (n_2) obj, ((Integer) obj2).intValue());
            default:
                return ReservationsScreenKt.advanceReservationsScreen((ReservationsViewModel) this.viewModel, this.callback, this.indexA, this.indexB, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
