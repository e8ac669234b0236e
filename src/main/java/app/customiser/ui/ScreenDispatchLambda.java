/*
 * One class backs five composable calls: invoke switches on mode and casts six generic Object
 * fields to the types the chosen call needs. Mode 0 calls CustomiserComponents.quantitySection,
 * and modes 1 and 2 open the customiser and guided-offer sheets through MenuScreenKt. Mode 3 calls
 * CheckoutUiUtils.searchResults, and any other mode calls CheckoutUiUtils.searchBar. The field
 * names fit at most one mode, so what each slot holds depends on mode.
 */
package app.customiser.ui;

import G.E_2;

import ui.sheet.SheetState;

import Y.e0_2;
import Y.e_2;
import Y.n_2;

import app.ui.CheckoutUiUtils;

import l0.q_2;

import android.content.Context;

import com.welmeLor.data.model.menu.Customizer;
import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.product.Spec;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.menu.MenuScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda; {@code mode} selects which screen component is recomposed
 * with the captured values.
 */
public final class ScreenDispatchLambda implements Function2 {
    public final int mode;
    public final Object host;
    public final Object item;
    public final Object onAction;
    public final Object extra;
    public final Object onRetry;
    public final Object config;
    public final int flags;
    /**
     * Fixes mode to 2 with the slot layout case 2 reads: the SheetState in host, the Guided in
     * item, the Function2 in extra and the Function1 in config.
     */
    public ScreenDispatchLambda(SheetState sheetState, Guided guided, Function0 onAction,
            Function2 extra, Function0 onRetry,
            Function1 config, int flags) { this.mode = 2; this.host = sheetState; this.item = guided; this.onAction = onAction; this.extra = extra; this.onRetry = onRetry; this.config = config; this.flags = flags; }
    /**
     * General constructor. Its parameter order (host, item, onAction, onRetry, config, extra)
     * differs from the field order, and every object must match the casts of the chosen mode, or
     * invoke throws ClassCastException.
     */
    public ScreenDispatchLambda(Object object, Object item, Object onAction,
            Object onRetry, Object config, Object extra, int flags, int mode) { this.mode = mode; this.host = object; this.item = item; this.onAction = onAction; this.onRetry = onRetry; this.config = config; this.extra = extra; this.flags = flags; }
    /**
     * Fixes mode to 3 for searchResults: the q_2 goes to host, the list to item and the E_2 to
     * onAction.
     */
    public ScreenDispatchLambda(q_2 modifier, List list, ConfigResponse config, E_2 expandState,
            Function3 onRetry, Function0 extra, int flags) { this.mode = 3; this.host = modifier; this.item = list; this.config = config; this.onAction = expandState; this.onRetry = onRetry; this.extra = extra; this.flags = flags; }
    @Override public final Object invoke(Object eventName, Object params) {
        switch (mode) { case 0: { n_2 composer = (n_2)eventName;
                // Mode 0 reads host as Customizer, item as Product, onAction as Spec and onRetry
                // as Menu.
                ConfigResponse config = (ConfigResponse)this.config;
                Function2 extra = (Function2)this.extra;
                int changed;
                CustomiserComponents.quantitySection((Customizer)this.host, (Product)this.item, (Spec)this.onAction, (Menu)this.onRetry, config, extra, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } case 1: { n_2 composer = (n_2)eventName;
                // Sheet modes 1 and 2 pass flags through untouched and take changed from the
                // second argument, which must be an Integer. They return the sheet call's own
                // result instead of Unit.
                int changed = (((Integer)params).intValue());
                return MenuScreenKt.invokeOpenCustomiserSheet((SheetState)this.host, (Product)this.item, (Function0)this.onAction, (Function0)this.onRetry, (Function1)this.config, (Function1)this.extra, this.flags, composer, changed); } case 2: { n_2 composer = (n_2)eventName;
                int changed = (((Integer)params).intValue());
                return MenuScreenKt.invokeOpenGuidedOfferSheet((SheetState)this.host, (Guided)this.item, (Function0)this.onAction, (Function2)this.extra, (Function0)this.onRetry, (Function1)this.config, this.flags, composer, changed); } case 3: { n_2 composer = (n_2)eventName;
                ConfigResponse config = (ConfigResponse)this.config;
                int changed;
                CheckoutUiUtils.searchResults((q_2)this.host, (List)this.item, config, (E_2)this.onAction, (Function3)this.onRetry, (Function0)this.extra, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } default: { n_2 composer = (n_2)eventName;
                // In the default branch, config holds a Function0 and extra holds an e0_2, rather
                // than the ConfigResponse and Function2 of mode 0.
                Function0 config = (Function0)this.config;
                e0_2 extra = (e0_2)this.extra;
                int changed;
                CheckoutUiUtils.searchBar((q_2)this.host, (Context)this.item, (Function1)this.onAction, (Function0)this.onRetry, config, extra, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } }
    }
}
