/*
 * Captures the arguments of one of four screen-rendering functions (contest, addresses, orders and
 * address sheet) so the call can be replayed with only the two runtime arguments. Each of the four
 * constructors fixes kindId to a constant and spreads its arguments over the same generic fields,
 * with a different field layout for each kind. invoke switches on kindId, casts each field back
 * and forwards them in the target's parameter order, followed by the two bit fields and the two
 * invoke arguments. Changing which field a constructor fills needs the matching change in the
 * branch of invoke that reads it.
 */
package com.welmeLor.presentation.screen.other.contest;

import Y.n_2;

import address.AddressViewState;

import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.profile.address.AddressesScreenUIKt;
import com.welmeLor.presentation.screen.profile.orders.OrdersScreenUIKt;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetScreenUIKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import orders.OrdersState;

import contest.ContestViewState;

import addresses.AddressDeleteResult;

import ui.sheet.SheetState;

import state.ViewState;

/**
 * Composable restart lambdas of several screens; {@code kindId} selects the screen and
 * the meaning of the generic fields.
 */
public final class ContestSheetLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final long flags;
    /**
     * Holds a ContestViewState for kind 0, an AddressDeleteResult for 1, an OrdersState for 2 and
     * an AddressViewState for 3; each branch casts it back to its own type.
     */
    public final ViewState item;
    /**
     * Not the discriminator: holds a ConfigResponse for kinds 0 and 2, the delete-success
     * Function1 for kind 1 and a SheetState for kind 3.
     */
    public final Object kind;
    public final int kindId;
    public final q_2 state;
    /**
     * Holds a User for kinds 0, 1 and 3, but the track-selected Function1 for kind 2.
     */
    public final Object user;
    /**
     * The one callback field typed Function0, so invoke passes it without a cast; it holds the
     * first action, onCleared or onBackClick, depending on kind.
     */
    public final Function0 primaryAction;
    /**
     * Typed as the general Function so it can hold either arity: invoke casts it to Function0 for
     * kinds 0, 1 and 3 and to Function1 for kind 2.
     */
    public final Function secondaryAction;
    /**
     * Cast to Function0 only for kind 0; kinds 1, 2 and 3 store and read a Function1 here.
     */
    public final Function extraAction;

    /**
     * Fixes kindId to 0, the contest screen, and stores its three actions in primary, secondary
     * and extra order.
     */
    public ContestSheetLambda(q_2 state, ContestViewState contestViewState, long flags, User user, ConfigResponse configObject, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int defaultBits, int changedBits) {
        this.kindId = 0;
        this.state = state;
        this.item = contestViewState;
        this.flags = flags;
        this.user = user;
        this.kind = configObject;
        this.primaryAction = firstAction;
        this.secondaryAction = secondAction;
        this.extraAction = thirdAction;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kindId to 1 and splits the delete callbacks over kind (success) and extraAction
     * (error); invoke passes kind before extraAction, so success still comes ahead of error.
     */
    public ContestSheetLambda(q_2 state, long flags, AddressDeleteResult deleteModel, User user, Function1 onDeleteSuccess, Function1 onDeleteError, Function0 onCleared, Function0 onValidateAndClose, int defaultBits, int changedBits) {
        this.kindId = 1;
        this.state = state;
        this.flags = flags;
        this.item = deleteModel;
        this.user = user;
        this.kind = onDeleteSuccess;
        this.extraAction = onDeleteError;
        this.primaryAction = onCleared;
        this.secondaryAction = onValidateAndClose;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kindId to 3, though it is declared before the kindId 2 constructor; the sheet state
     * goes into kind and the result callback into extraAction.
     */
    public ContestSheetLambda(q_2 state, User user, AddressViewState addressViewState, SheetState sheetState, long flags, Function1 resultCallback, Function0 firstAction, Function0 secondAction, int defaultBits, int changedBits) {
        this.kindId = 3;
        this.state = state;
        this.user = user;
        this.item = addressViewState;
        this.kind = sheetState;
        this.flags = flags;
        this.extraAction = resultCallback;
        this.primaryAction = firstAction;
        this.secondaryAction = secondAction;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kindId to 2 and stores the track-selected callback in user, so for this kind user
     * holds no User.
     */
    public ContestSheetLambda(q_2 state, long flags, OrdersState ordersStateObject, ConfigResponse configObject, Function0 onBackClick, Function1 onTrackSelected, Function1 onChevronClick, Function1 onReorder, int defaultBits, int changedBits) {
        this.kindId = 2;
        this.state = state;
        this.flags = flags;
        this.item = ordersStateObject;
        this.kind = configObject;
        this.primaryAction = onBackClick;
        this.user = onTrackSelected;
        this.secondaryAction = onChevronClick;
        this.extraAction = onReorder;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, in kind 1, onDeleteSuccess, onDeleteError, onCleared and onValidateAndClose
        // come back out of kind, extraAction, primaryAction and secondaryAction in that order,
        // which restores the constructor's argument order.
        switch (this.kindId) {
            case 0:
                n_2 composer = (n_2) obj;
                int changed = ((Integer) obj2).intValue();
                return ContestScreenUIKt.rerenderUpdatedContestScreen(this.state, (ContestViewState) this.item, this.flags, (User) this.user, (ConfigResponse) this.kind, this.primaryAction, (Function0) this.secondaryAction, (Function0) this.extraAction, this.defaultBits, this.changedBits, composer, changed);
            case 1:
                n_2 composer2 = (n_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                return AddressesScreenUIKt.AddressesScreenUIContextual(this.state, this.flags, (AddressDeleteResult) this.item, (User) this.user, (Function1) this.kind, (Function1) this.extraAction, this.primaryAction, (Function0) this.secondaryAction, this.defaultBits, this.changedBits, composer2, changed2);
            case 2:
                n_2 composer3 = (n_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                return OrdersScreenUIKt.ordersScreenUIWithDefaults(this.state, this.flags, (OrdersState) this.item, (ConfigResponse) this.kind, this.primaryAction, (Function1) this.user, (Function1) this.secondaryAction, (Function1) this.extraAction, this.defaultBits, this.changedBits, composer3, changed3);
            // Covers kind 3; no constructor takes kindId from the caller, so only the values 0 to
            // 3 ever reach this switch.
            default:
                n_2 composer4 = (n_2) obj;
                int changed4 = ((Integer) obj2).intValue();
                return AddressSheetScreenUIKt.AddressSheetScreenUI(this.state, (User) this.user, (AddressViewState) this.item, (SheetState) this.kind, this.flags, (Function1) this.extraAction, this.primaryAction, (Function0) this.secondaryAction, this.defaultBits, this.changedBits, composer4, changed4);
        }
    }
}
