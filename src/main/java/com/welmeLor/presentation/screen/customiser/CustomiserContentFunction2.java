/*
 * Captures every argument the customiser screen composable needs and replays them when Compose
 * invokes it with a Composer and an int. All fifteen captured values, plus those two, are
 * forwarded to CustomiserScreenUIKt.invokeCustomiserScreenUI. Field names do not follow their
 * contents: spring holds the Product, onAddToFavoritesClick holds the CartState, and
 * menuRepository holds a Function1. The constructor parameter order is the reliable map.
 */
package com.welmeLor.presentation.screen.customiser;

import ui.sheet.SheetState;

import androidx.compose.runtime.Composer;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import app.customiser.CustomiserViewState;
import app.menu.state.CartState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.q_2;

public final class CustomiserContentFunction2 implements Function2
{
    public final CustomiserViewState customiserState;
    public final int flag1;
    public final int flag2;
    public final SheetState hideSheetAction;
    public final Function1 isRequestPending;
    public final Function0 lastUsedTouchEvent;
    public final Function1 menuRepository;
    public final Function3 content;
    public final CartState onAddToFavoritesClick;
    public final long padding;
    public final int flag3;
    public final q_2 modifier;
    public final Product spring;
    public final ConfigResponse userController;
    public final boolean value;

    /**
     * The parameter order matches the argument order of invokeCustomiserScreenUI exactly. invoke
     * only appends the Composer and the int after the three trailing ints.
     */
    public CustomiserContentFunction2(q_2 modifier, CustomiserViewState customiserViewState, Product product, CartState cartState, ConfigResponse configResponse, boolean value, SheetState sheetState, long padding, Function0 function0, Function1 function1, Function3 function3, Function1 function12, int i, int i2, int i3)
    {
        this.modifier = modifier;
        customiserState = customiserViewState;
        spring = product;
        onAddToFavoritesClick = cartState;
        userController = configResponse;
        this.value = value;
        hideSheetAction = sheetState;
        this.padding = padding;
        lastUsedTouchEvent = function0;
        isRequestPending = function1;
        content = function3;
        menuRepository = function12;
        // The three ints are stored as given and passed after the callbacks. Nothing in this class
        // reads or changes them.
        flag1 = i;
        flag2 = i2;
        flag3 = i3;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2)
    {
        // The first argument must be a Composer and the second an Integer. A null second argument
        // throws NullPointerException when it is unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Function3 function3 = content;
        Function1 function1 = menuRepository;
        q_2 modifier2 = modifier;
        CustomiserViewState customiserViewState = customiserState;
        Product product = spring;
        CartState cartState = onAddToFavoritesClick;
        ConfigResponse configResponse = userController;
        SheetState sheetState = hideSheetAction;
        // Forwards the captured values in constructor order, then the Composer and the unboxed
        // int. Every invoke rebuilds the call from the same final fields, so repeated
        // recompositions pass identical captured values.
        return CustomiserScreenUIKt.invokeCustomiserScreenUI(modifier2, customiserViewState, product, cartState, configResponse, value, sheetState, padding, lastUsedTouchEvent, isRequestPending, function3, function1, flag1, flag2, flag3, composer, intValue);
    }
}
