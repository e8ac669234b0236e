/*
 * Holds up to seven captured values plus two integers and acts as a two-argument function taking a
 * composer and a boxed int. When invoked, it calls one of four composable entry points chosen by
 * the stored index. Index 0 renders AddressDetailsSheet, 1 the e-mail verification screen, 2 the
 * SMS verification screen, and any other index AppUtils.renderFavoriteProduct. The fields are
 * untyped, so each branch casts them back, and a callback built for one index but holding values
 * of other types fails as soon as a cast does not match.
 */
package com.welmeLor.presentation.screen.profile.address;

import ui.sheet.SheetState;

import Y.n_2;

import base.BaseViewModel;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct;
import com.welmeLor.data.model.objects.addresses.PlaceAddress;
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerifcationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerifcationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import app.support.AppUtils;

public final class AddressesComposeLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $arg0;
    public final Object $arg1;
    public final Object $arg2;
    public final boolean $arg3;
    public final Function $arg4;
    public final Object $arg5;
    public final Object $arg6;
    public final int $arg7;

    /**
     * Used for index 0 and the default branch, where each argument lands in the field of the same
     * position. For index 0, arg1 is the sheet state, arg2 the address and arg4 to arg6 three
     * no-argument callbacks. The default branch instead reads arg0 to arg2 as product, config and
     * menu, and arg4 to arg6 as one-argument callbacks.
     */
    public AddressesComposeLambda(Object arg0, Object arg1, Object arg2, boolean arg3, Function arg4, Function arg5, Function arg6, int changed, int arg7, int index) {
        this.$$default = index;
        this.$arg0 = arg0;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
        this.$arg3 = arg3;
        this.$arg4 = arg4;
        this.$arg5 = arg5;
        this.$arg6 = arg6;
        this.$$changed = changed;
        this.$arg7 = arg7;
    }

    /**
     * Used for indices 1 and 2, whose branches expect the view model in $arg2 and the sheet state
     * in $arg1. This constructor therefore stores them against parameter order, and puts the data
     * in $arg5, the callback in $arg4 and the text in $arg6 to match the casts below.
     */
    public AddressesComposeLambda(q_2 modifier, BaseViewModel viewModel, SheetState sheetState, AuthSignUpVerificationsData data, Function0 callback, String text, boolean flag, int changed, int arg7, int index) {
        this.$$default = index;
        this.$arg0 = modifier;
        this.$arg2 = viewModel;
        this.$arg1 = sheetState;
        this.$arg5 = data;
        this.$arg4 = callback;
        this.$arg6 = text;
        this.$arg3 = flag;
        this.$$changed = changed;
        this.$arg7 = arg7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$default) {
            case 0:
                {
                    n_2 composer = (n_2) obj;
                    // The second argument is unboxed, so a null there throws NullPointerException
                    // before the screen function runs. Otherwise the value is passed on unchanged
                    // after the two stored ints.
                    int intValue = (Integer) obj2;
                    return AddressesScreenKt.AddressDetailsSheet((q_2) this.$arg0, (SheetState) this.$arg1, (PlaceAddress) this.$arg2, this.$arg3, (Function0) this.$arg4, (Function0) this.$arg5, (Function0) this.$arg6, this.$$changed, this.$arg7, composer, intValue);
                }
            case 1:
                {
                    n_2 composer = (n_2) obj;
                    int intValue = (Integer) obj2;
                    return EmailVerifcationScreenKt.recomposeEmailVerificationScreen((q_2) this.$arg0, (EmailVerificationViewModel) this.$arg2, (SheetState) this.$arg1, (AuthSignUpVerificationsData) this.$arg5, (Function0) this.$arg4, (String) this.$arg6, this.$arg3, this.$$changed, this.$arg7, composer, intValue);
                }
            case 2:
                {
                    n_2 composer = (n_2) obj;
                    int intValue = (Integer) obj2;
                    return SMSVerifcationScreenKt.SMSVerificationScreenEntry((q_2) this.$arg0, (SMSVerificationViewModel) this.$arg2, (SheetState) this.$arg1, (AuthSignUpVerificationsData) this.$arg5, (Function0) this.$arg4, (String) this.$arg6, this.$arg3, this.$$changed, this.$arg7, composer, intValue);
                }
            default:
                {
                    n_2 composer = (n_2) obj;
                    ((Integer) obj2).intValue();
                    // The stored $$changed has its lowest bit set before going through Y.e_2.M;
                    // for example, a stored 6 becomes 7 ahead of that call. $arg7 is passed on
                    // untouched as the last argument.
                    int changed = Y.e_2.M(this.$$changed | 1);
                    AppUtils.renderFavoriteProduct((FavoriteProduct) this.$arg0, (ConfigResponse) this.$arg1, (Menu) this.$arg2, this.$arg3, (Function1) this.$arg4, (Function1) this.$arg5, (Function1) this.$arg6, composer, changed, this.$arg7);
                    // The result of renderFavoriteProduct is not returned; this branch always
                    // yields Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        }
    }
}
