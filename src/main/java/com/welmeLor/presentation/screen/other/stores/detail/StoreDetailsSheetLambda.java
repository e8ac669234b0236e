/*
 * Packs the arguments for one of four content functions (store details, redeem, reservations or
 * recently ordered) into one object that is invoked with two arguments. Each constructor fixes
 * source to its own code (0, 1, 2 or 3) and stores its arguments in shared fields, whose meaning
 * depends on that code. invoke switches on source, casts those fields back to the types the
 * matching constructor stored, and calls the content function with the two call arguments
 * appended. A field therefore holds the type a branch expects only when the instance came from the
 * matching constructor.
 */
package com.welmeLor.presentation.screen.other.stores.detail;

import Y.n_2;

import app.checkout.ui.AddressMapViewModel;

import com.welmeLor.data.model.objects.contest.Gift;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenUIKt;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderScreenUIKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import ui.sheet.SheetState;

import loyalty.LoyaltyStateHolder;

import reservations.ActionContext;

import recent.RecentlyOrderState;

public final class StoreDetailsSheetLambda implements Function2 {
    /**
     * Passed first to every constructor and forwarded first to every target function.
     */
    public final q_2 configuration;
    /**
     * Set by every constructor, but its place in the forwarded call differs by branch: second for
     * codes 0 and 2, fourth for code 1, fifth for code 3.
     */
    public final long tracker;
    /**
     * Holds the Store (code 0), LoyaltyStateHolder (1), ActionContext (2) or RecentlyOrderState
     * (3).
     */
    public final Object navigation;
    /**
     * Holds the AddressMapViewModel (code 0), the SheetState (codes 1 and 3) or the first
     * Function0 (code 2).
     */
    public final Object detailsState;
    /**
     * Always filled with a Function1 argument: the first one for codes 0, 2 and 3, and the only
     * one for code 1.
     */
    public final Function1 screenState;
    /**
     * Holds the second Function1 for codes 0, 2 and 3, but the Gift for code 1.
     */
    public final Object user;
    /**
     * Holds the third Function1 (code 0), the Function0 (1), the second Function0 (2) or the List
     * (3).
     */
    public final Object stateHolder;
    /**
     * flags and parameters are the two trailing ints of every constructor. Every branch forwards
     * them unchanged, just before the two call arguments.
     */
    public final int flags;
    public final int parameters;
    /**
     * Written only by the constructors, never passed in by a caller: 0 store details, 1 redeem, 2
     * reservations, 3 recently ordered.
     */
    public final int source;


    public StoreDetailsSheetLambda(
            q_2 modifier,
            long j,
            Store store,
            AddressMapViewModel addressMapViewModel,
            Function1 function1,
            Function1 function12,
            Function1 function13,
            int i,
            int i2) {
        this.source = 0;
        this.configuration = modifier;
        this.tracker = j;
        this.navigation = store;
        this.detailsState = addressMapViewModel;
        this.screenState = function1;
        this.user = function12;
        this.stateHolder = function13;
        this.flags = i;
        this.parameters = i2;
    }

    /**
     * Code 2, reservations. The two Function0 arguments go into detailsState and stateHolder, not
     * into the function-typed field.
     */
    public StoreDetailsSheetLambda(
            q_2 modifier,
            long j,
            ActionContext actionContext,
            Function1 function1,
            Function1 function12,
            Function0 function0,
            Function0 function02,
            int i,
            int i2) {
        this.source = 2;
        this.configuration = modifier;
        this.tracker = j;
        this.navigation = actionContext;
        this.screenState = function1;
        this.user = function12;
        this.detailsState = function0;
        this.stateHolder = function02;
        this.flags = i;
        this.parameters = i2;
    }

    /**
     * Code 1, redeem. The long arrives fourth here, after the sheet state, yet it lands in the
     * same tracker field as in the other constructors.
     */
    public StoreDetailsSheetLambda(
            q_2 modifier,
            LoyaltyStateHolder loyaltyStateHolder,
            SheetState sheetState,
            long j,
            Gift gift,
            Function0 function0,
            Function1 function1,
            int i,
            int i2) {
        this.source = 1;
        this.configuration = modifier;
        this.navigation = loyaltyStateHolder;
        this.detailsState = sheetState;
        this.tracker = j;
        this.user = gift;
        this.stateHolder = function0;
        this.screenState = function1;
        this.flags = i;
        this.parameters = i2;
    }

    /**
     * Code 3, recently ordered. The List is stored in stateHolder, and the long comes after it.
     */
    public StoreDetailsSheetLambda(
            q_2 modifier,
            RecentlyOrderState recentlyOrderState,
            SheetState sheetState,
            List list,
            long j,
            Function1 function1,
            Function1 function12,
            int i,
            int i2) {
        this.source = 3;
        this.configuration = modifier;
        this.navigation = recentlyOrderState;
        this.detailsState = sheetState;
        this.stateHolder = list;
        this.tracker = j;
        this.screenState = function1;
        this.user = function12;
        this.flags = i;
        this.parameters = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case mirror the constructor that set source. The first call argument
        // is cast to n_2 and the second to Integer, and both are passed last.
        switch (this.source) {
            case 0:
                return StoreDetailsScreenUIKt.recomposeStoreDetailsContent(
                        this.configuration,
                        this.tracker,
                        (Store) this.navigation,
                        (AddressMapViewModel) this.detailsState,
                        (Function1) this.screenState,
                        (Function1) this.user,
                        (Function1) this.stateHolder,
                        this.flags,
                        this.parameters,
                        (n_2) obj,
                        (Integer) obj2);
            case 1:
                return RedeemScreenUIKt.recomposeRedeemContent(
                        this.configuration,
                        (LoyaltyStateHolder) this.navigation,
                        (SheetState) this.detailsState,
                        this.tracker,
                        (Gift) this.user,
                        (Function0) this.stateHolder,
                        (Function1) this.screenState,
                        this.flags,
                        this.parameters,
                        (n_2) obj,
                        (Integer) obj2);
            case 2:
                return ReservationsScreenUIKt.recomposeReservationsContent(
                        this.configuration,
                        this.tracker,
                        (ActionContext) this.navigation,
                        (Function1) this.screenState,
                        (Function1) this.user,
                        (Function0) this.detailsState,
                        (Function0) this.stateHolder,
                        this.flags,
                        this.parameters,
                        (n_2) obj,
                        (Integer) obj2);
            // Reached only with source 3, since the other constructors store 0, 1 or 2.
            default:
                return RecentlyOrderScreenUIKt.recomposeRecentlyOrderContent(
                        this.configuration,
                        (RecentlyOrderState) this.navigation,
                        (SheetState) this.detailsState,
                        (List) this.stateHolder,
                        this.tracker,
                        (Function1) this.screenState,
                        (Function1) this.user,
                        this.flags,
                        this.parameters,
                        (n_2) obj,
                        (Integer) obj2);
        }
    }
}
