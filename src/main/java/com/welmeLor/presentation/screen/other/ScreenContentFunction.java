/*
 * Lets one Function2 class act as the restart lambda for ten screens. Each instance captures a
 * screen's arguments, and invoke calls that screen's recompose function with them plus the n_2 and
 * Integer values it receives. The modifier sits in $tmp0_rcvr, a long in sizeValue, and the other
 * values in the untyped slots $tmp1 to $tmp4. Typed constructors fix $selector themselves, while
 * the two generic ones take it from the caller, so the slot contents and selector must agree or a
 * cast in invoke throws ClassCastException.
 */
package com.welmeLor.presentation.screen.other;

import Y.n_2;

import cardview.CardViewState;

import com.welmeLor.data.model.objects._mapping.other.OtherPageData;
import com.welmeLor.presentation.screen.other.language.LanguageScreenUIKt;
import com.welmeLor.presentation.screen.other.nav_menu.web.WebViewUIKt;
import com.welmeLor.presentation.screen.profile.cards.CardsScreenUIKt;
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteScreenUIKt;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemSuccessScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailScreenUIKt;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreenUIKt;
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetScreenUIKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import otherui.OtherUiState;

import otpemail.OtpEmailState;

import profiledelete.ProfileDeleteState;

import reservation.CancelReservationState;

import ui.sheet.SheetState;

import stores.StoresSheetState;

import user.UserController;

public final class ScreenContentFunction implements Function2 {
    /**
     * $changed and $changed1 pass through unchanged as the two int arguments just before the n_2
     * value in every recompose call.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * Values 0 to 8 pick a named branch, and any other value runs the stores sheet branch.
     */
    public final int $selector;
    public final q_2 $tmp0_rcvr;
    /**
     * What $tmp1 to $tmp4 hold depends on the selector. For example, selector 4 stores the user
     * controller in $tmp4 and the callback in $tmp3.
     */
    public final Object $tmp1;
    public final Object $tmp2;
    public final Object $tmp3;
    public final Object $tmp4;
    /**
     * Passed as the long argument of every recompose call, at whatever position that target
     * expects it.
     */
    public final long sizeValue;

    /**
     * Cards screen, selector 3: the card state goes in $tmp1, the first Function0 in $tmp2, the
     * Function1 in $tmp3 and the second Function0 in $tmp4, matching case 3's casts.
     */
    public ScreenContentFunction(q_2 modifier, long sizeValue, CardViewState cardViewState, Function0 action, Function1 callback, Function0 otherAction, int changed, int changed1) {
        this.$selector = 3;
        this.$tmp0_rcvr = modifier;
        this.sizeValue = sizeValue;
        this.$tmp1 = cardViewState;
        this.$tmp2 = action;
        this.$tmp3 = callback;
        this.$tmp4 = otherAction;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Redeem success sheet, selector 5: the text goes in $tmp2 and the two actions in $tmp3 and
     * $tmp4.
     */
    public ScreenContentFunction(q_2 modifier, SheetState sheetState, long sizeValue, String text, Function0 action, Function0 otherAction, int changed, int changed1) {
        this.$selector = 5;
        this.$tmp0_rcvr = modifier;
        this.$tmp1 = sheetState;
        this.sizeValue = sizeValue;
        this.$tmp2 = text;
        this.$tmp3 = action;
        this.$tmp4 = otherAction;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Profile delete sheet, selector 4: the user controller is stored in $tmp4 ahead of the
     * callback in $tmp3, and case 4 reads them back in the call's own order.
     */
    public ScreenContentFunction(q_2 modifier, SheetState sheetState, long sizeValue, ProfileDeleteState deleteState, UserController userController, Function1 callback, int changed, int changed1) {
        this.$selector = 4;
        this.$tmp0_rcvr = modifier;
        this.$tmp1 = sheetState;
        this.sizeValue = sizeValue;
        this.$tmp2 = deleteState;
        this.$tmp4 = userController;
        this.$tmp3 = callback;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Language sheet, selector 8: the text is stored in $tmp4 and the callback in $tmp3, and case
     * 8 passes the text before sizeValue and the callback after it.
     */
    public ScreenContentFunction(q_2 modifier, SheetState sheetState, List items, String text, long sizeValue, Function1 callback, int changed, int changed1) {
        this.$selector = 8;
        this.$tmp0_rcvr = modifier;
        this.$tmp1 = sheetState;
        this.$tmp2 = items;
        this.$tmp4 = text;
        this.sizeValue = sizeValue;
        this.$tmp3 = callback;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Generic form for two values and two functions. Selector 0 takes a state, page data and two
     * Function1s, and selectors 1, 6, 7 and the default fit the same slot layout; the caller
     * supplies the selector.
     */
    public ScreenContentFunction(q_2 modifier, Object argument, Object otherArgument, long sizeValue, Function function, Function otherFunction, int changed, int changed1, int selector) {
        this.$selector = selector;
        this.$tmp0_rcvr = modifier;
        this.$tmp1 = argument;
        this.$tmp2 = otherArgument;
        this.sizeValue = sizeValue;
        this.$tmp3 = function;
        this.$tmp4 = otherFunction;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Generic form for three values and a Function0 in $tmp4. Selector 2 fits it, since its $tmp3
     * is a SheetState rather than a function.
     */
    public ScreenContentFunction(q_2 modifier, Object argument, Object otherArgument, Object thirdArgument, long sizeValue, Function0 action, int changed, int changed1, int selector) {
        this.$selector = selector;
        this.$tmp0_rcvr = modifier;
        this.$tmp1 = argument;
        this.$tmp2 = otherArgument;
        this.$tmp3 = thirdArgument;
        this.sizeValue = sizeValue;
        this.$tmp4 = action;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    // Re-invokes the composable chosen by $selector with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$selector) {
            case 0:
                {
                    // Each branch casts the first argument to n_2 and unboxes the second as
                    // Integer, so a null second argument throws NullPointerException before any
                    // screen runs.
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    return OtherScreenUIKt.recomposeOtherScreen($tmp0_rcvr, (OtherUiState) $tmp1, (OtherPageData) $tmp2, sizeValue, (Function1) $tmp3, (Function1) $tmp4, $changed, $changed1,
                            composer, intValue);
                }
            case 1:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    return LanguageScreenUIKt.recomposeLanguageScreen($tmp0_rcvr, (List) $tmp1, (String) $tmp2, sizeValue, (Function1) $tmp3, (Function0) $tmp4, $changed, $changed1, composer,
                            intValue);
                }
            case 2:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The web view takes the two strings, then the SheetState from $tmp3, then
                    // sizeValue.
                    return WebViewUIKt.recomposeWebView($tmp0_rcvr, (String) $tmp1, (String) $tmp2, (SheetState) $tmp3, sizeValue, (Function0) $tmp4, $changed, $changed1, composer, intValue);
                }
            case 3:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The cards screen takes sizeValue right after the modifier, ahead of the
                    // captured state.
                    return CardsScreenUIKt.recomposeCardsScreen($tmp0_rcvr, sizeValue, (CardViewState) $tmp1, (Function0) $tmp2, (Function1) $tmp3, (Function0) $tmp4, $changed, $changed1, composer,
                            intValue);
                }
            case 4:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // $tmp4 is read before $tmp3 here, so the user controller precedes the
                    // callback as the profile delete screen expects.
                    return ProfileDeleteScreenUIKt.recomposeProfileDeleteScreen($tmp0_rcvr, (SheetState) $tmp1, sizeValue, (ProfileDeleteState) $tmp2, (UserController) $tmp4, (Function1) $tmp3, $changed, $changed1, composer,
                            intValue);
                }
            case 5:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    return RedeemSuccessScreenUIKt.recomposeRedeemSuccessScreen($tmp0_rcvr, (SheetState) $tmp1, sizeValue, (String) $tmp2, (Function0) $tmp3, (Function0) $tmp4, $changed, $changed1, composer,
                            intValue);
                }
            case 6:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    return CancelReservationScreenUIKt.recomposeCancelReservationScreen($tmp0_rcvr, (CancelReservationState) $tmp1, (SheetState) $tmp2, sizeValue, (Function0) $tmp3, (Function0) $tmp4, $changed, $changed1,
                            composer, intValue);
                }
            case 7:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // For the OTP email screen, sizeValue comes after the Function1 callback from
                    // $tmp3.
                    return OtpEmailScreenUIKt.recomposeOtpEmailScreen($tmp0_rcvr, (OtpEmailState) $tmp1, (SheetState) $tmp2, (Function1) $tmp3, sizeValue, (Function0) $tmp4, $changed, $changed1, composer,
                            intValue);
                }
            case 8:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The text from $tmp4 comes before sizeValue, and the callback from $tmp3
                    // comes after it.
                    return LanguageSheetScreenUIKt.recomposeLanguageSheetScreen($tmp0_rcvr, (SheetState) $tmp1, (List) $tmp2, (String) $tmp4, sizeValue, (Function1) $tmp3, $changed, $changed1, composer,
                            intValue);
                }
            // Every selector outside 0 to 8, negatives included, lands here and expects a
            // StoresSheetState in $tmp1 and a SheetState in $tmp2.
            default:
                {
                    n_2 composer = (n_2) composerArg;
                    int intValue = (Integer) changedArg;
                    return StoresSheetScreenUIKt.recomposeStoresSheetScreen($tmp0_rcvr, (StoresSheetState) $tmp1, (SheetState) $tmp2, sizeValue, (Function1) $tmp3, (Function0) $tmp4, $changed, $changed1, composer,
                            intValue);
                }
        }
    }
}
