/*
 * Stores every argument of one of two composable calls so the call can be replayed later with a
 * new n_2 and Integer supplied to invoke. The first constructor fixes kind 0 and feeds
 * ProfileDetailScreenUIKt.showProfileDetailScreen. The second fixes kind 1 and feeds
 * SignInScreenUIKt.invokeSignInScreenUI. Several fields are typed Object and shared between the
 * two calls, and invoke casts them back according to kind, so a field's meaning is settled only
 * once kind is known.
 */
package com.welmeLor.presentation.screen.profile.detail;

import ui.sheet.SheetState;

import Y.e0_2;
import Y.n_2;

import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInScreenUIKt;

import app.profile.ProfileViewState;
import app.signin.SignInViewState;

import user.UserController;

import state.ViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import l0.q_2;

// Restart lambda for a composable; kind 0 renders the profile detail screen, kind 1 the sign-in screen.
public final class ProfileDetailScreenFunction2 implements Function2 {
    /**
     * Set only by the chosen constructor and never passed in, so each constructor's signature and
     * the matching cast list in invoke must stay in step.
     */
    public final int kind;
    public final q_2 modifier;
    /**
     * Taken as the second parameter for kind 0 and the eighth for kind 1; invoke forwards it in
     * the position each target expects.
     */
    public final long longValue;
    public final ViewState viewState;
    /**
     * These shared fields hold different types per kind. controllerOrSheetState is a
     * UserController for kind 0 and an SheetState for kind 1. configOrCallback is a ConfigResponse or a
     * Function1. actionOrText is a Function4 or a String.
     */
    public final Object controllerOrSheetState;
    public final Object configOrCallback;
    /**
     * Holds an e0_2 for kind 0 and a second Function1 for kind 1.
     */
    public final Object stateOrCallback;
    public final Function0 firstAction;
    public final Object actionOrText;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * changed and defaults are forwarded unchanged to the target function alongside the two invoke
     * arguments.
     */
    public final int changed;
    public final int defaults;

    public ProfileDetailScreenFunction2(q_2 modifier, long longValue, ProfileViewState profileViewState, UserController userController, ConfigResponse configResponse, e0_2 mutableState, Function0 firstAction, Function4 function4, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.longValue = longValue;
        this.viewState = profileViewState;
        this.controllerOrSheetState = userController;
        this.configOrCallback = configResponse;
        this.stateOrCallback = mutableState;
        this.firstAction = firstAction;
        this.actionOrText = function4;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The parameter order differs from the target's order: the long and the text come after the
     * first two Function0 values, and invoke restores the order SignInScreenUIKt expects.
     */
    public ProfileDetailScreenFunction2(q_2 modifier, SignInViewState signInViewState, SheetState sheetState, Function1 function1, Function1 function12, Function0 firstAction, Function0 secondAction, long longValue, String text, Function0 thirdAction, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.viewState = signInViewState;
        this.controllerOrSheetState = sheetState;
        this.configOrCallback = function1;
        this.stateOrCallback = function12;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.longValue = longValue;
        this.actionOrText = text;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is cast to Integer and unboxed with intValue, so a null second argument
                // throws NullPointerException.
                return ProfileDetailScreenUIKt.showProfileDetailScreen(this.modifier, this.longValue, (ProfileViewState) this.viewState, (UserController) this.controllerOrSheetState, (ConfigResponse) this.configOrCallback, (e0_2) this.stateOrCallback, this.firstAction, (Function4) this.actionOrText, this.secondAction, this.thirdAction, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
            default:
                // The constructors set only 0 or 1, so this branch is always the sign-in call.
                return SignInScreenUIKt.invokeSignInScreenUI(this.modifier, (SignInViewState) this.viewState, (SheetState) this.controllerOrSheetState, (Function1) this.configOrCallback, (Function1) this.stateOrCallback, this.firstAction, this.secondAction, this.longValue, (String) this.actionOrText, this.thirdAction, this.changed, this.defaults, (n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
