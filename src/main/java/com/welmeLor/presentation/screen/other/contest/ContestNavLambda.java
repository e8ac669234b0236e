/*
 * Packs the arguments of one of six screen-rendering functions into a two-argument function
 * object, so the call can be repeated later with only the two runtime arguments supplied. Each
 * constructor stores its arguments in shared generic fields and sets kindId, either to a constant
 * or to a value the caller passes in. invoke then switches on kindId, casts each field back to the
 * type the chosen function expects, and passes the two invoke arguments last. Fields are reused
 * across kinds, so the constructor used and the kindId it records must match, or the casts in
 * invoke throw ClassCastException.
 */
package com.welmeLor.presentation.screen.other.contest;

import Y.n_2;

import com.welmeLor.data.model.objects._mapping.profile.ProfilePageData;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateMessageUIKt;
import com.welmeLor.presentation.screen.profile.ProfileScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendScreenUIKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import auth.forgotpassword.ForgotPasswordViewState;

import navmenu.NavMenuState;

import contest.ContestViewState;

import ui.sheet.SheetState;

/**
 * Composable restart lambdas of several screens; {@code kindId} selects the screen and
 * the meaning of the generic fields.
 */
public final class ContestNavLambda implements Function2 {
    /**
     * Both bit fields are passed to every target untouched, after the value and callback arguments
     * and just before the two invoke arguments.
     */
    public final int changedBits;
    public final int defaultBits;
    /**
     * Passed to every target, but its position in the parameter list changes by kind: second for
     * kind 3, third for kinds 1 and 2, fourth for kind 0 and fifth for kinds 4 and 5.
     */
    public final long flags;
    /**
     * Holds a ContestViewState for kind 0, a String for kind 2, a ForgotPasswordViewState for
     * kinds 4 and 5, and a Function1 callback for kinds 1 and 3.
     */
    public final Object item;
    /**
     * A callback, not the discriminator: it is cast to Function0 for kinds 0, 1, 2 and 5 and to
     * Function1 for kinds 3 and 4.
     */
    public final Function kind;
    /**
     * Selects the branch of invoke; any value outside 0 to 4 takes the default branch, the
     * forgot-password resend screen.
     */
    public final int kindId;
    public final q_2 state;
    /**
     * Holds a SheetState for kinds 0, 2, 4 and 5, a NavMenuState for kind 1 and a ProfilePageData
     * for kind 3.
     */
    public final Object user;

    /**
     * Fixes kindId to 0, the contest terms screen, whose branch reads the sheet state from user
     * and the view state from item.
     */
    public ContestNavLambda(q_2 state, SheetState sheetState, ContestViewState contestViewState, long flags, Function0 action, int defaultBits, int changedBits) {
        this.kindId = 0;
        this.state = state;
        this.user = sheetState;
        this.item = contestViewState;
        this.flags = flags;
        this.kind = action;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Takes kindId from the caller; its layout (view state in item, sheet state in user, callback
     * in kind) is the one the branches for kinds 4 and 5 read.
     */
    public ContestNavLambda(q_2 state, ForgotPasswordViewState forgotPasswordViewStateObject, SheetState sheetStateFlag, Function onTextFieldFocusChange, long flags, int defaultBits, int changedBits, int kind) {
        this.kindId = kind;
        this.state = state;
        this.item = forgotPasswordViewStateObject;
        this.user = sheetStateFlag;
        this.kind = onTextFieldFocusChange;
        this.flags = flags;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kindId to 3; the ProfilePageData goes into user and the two click callbacks into item
     * and kind, in that order.
     */
    public ContestNavLambda(q_2 state, long flags, ProfilePageData profilePageDataObject, Function1 onProfileMenuClick, Function1 onSectionClick, int defaultBits, int changedBits) {
        this.kindId = 3;
        this.state = state;
        this.flags = flags;
        this.user = profilePageDataObject;
        this.item = onProfileMenuClick;
        this.kind = onSectionClick;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    /**
     * Takes kindId from the caller and accepts untyped state and listener; its layout fits kinds 1
     * and 2, and nothing checks the Object arguments until the casts in invoke.
     */
    public ContestNavLambda(q_2 state, Object stateListener, long flags, Object listener, Function0 block, int defaultBits, int changedBits, int kind) {
        this.kindId = kind;
        this.state = state;
        this.user = stateListener;
        this.flags = flags;
        this.item = listener;
        this.kind = block;
        this.defaultBits = defaultBits;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second argument with intValue, so a null or non-Integer second
        // argument throws before the target is called.
        switch (this.kindId) {
            case 0:
                n_2 composer = (n_2) obj;
                int changed = ((Integer) obj2).intValue();
                // For example, a kind 0 lambda forwards state, sheet state, view state, flags,
                // action and both bit fields, then the two invoke arguments: nine arguments in
                // all.
                return ContestTermsScreenUIKt.invokeTermsScreenUI(this.state, (SheetState) this.user, (ContestViewState) this.item, this.flags, (Function0) this.kind, this.defaultBits, this.changedBits, composer, changed);
            case 1:
                n_2 composer2 = (n_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                return NavMenuScreenUIKt.rerenderScreenUIContextual(this.state, (NavMenuState) this.user, this.flags, (Function1) this.item, (Function0) this.kind, this.defaultBits, this.changedBits, composer2, changed2);
            case 2:
                n_2 composer3 = (n_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                return TrackerRateMessageUIKt.renderRateMessageUI(this.state, (SheetState) this.user, this.flags, (String) this.item, (Function0) this.kind, this.defaultBits, this.changedBits, composer3, changed3);
            case 3:
                n_2 composer4 = (n_2) obj;
                int changed4 = ((Integer) obj2).intValue();
                return ProfileScreenUIKt.renderProfileScreenUI(this.state, this.flags, (ProfilePageData) this.user, (Function1) this.item, (Function1) this.kind, this.defaultBits, this.changedBits, composer4, changed4);
            case 4:
                n_2 composer5 = (n_2) obj;
                int changed5 = ((Integer) obj2).intValue();
                return ForgotPasswordScreenUIKt.renderForgotPasswordScreenUIState(this.state, (ForgotPasswordViewState) this.item, (SheetState) this.user, (Function1) this.kind, this.flags, this.defaultBits, this.changedBits, composer5, changed5);
            // Covers kind 5 and any other unexpected id.
            default:
                n_2 composer6 = (n_2) obj;
                int changed6 = ((Integer) obj2).intValue();
                return ForgotPasswordResendScreenUIKt.forgotPasswordForgotPasswordResendScreenUIContextual(this.state, (ForgotPasswordViewState) this.item, (SheetState) this.user, (Function0) this.kind, this.flags, this.defaultBits, this.changedBits, composer6, changed6);
        }
    }
}
