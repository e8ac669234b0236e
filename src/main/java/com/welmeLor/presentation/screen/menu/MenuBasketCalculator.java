/*
 * Routes the call to one of four targets, chosen by the branch value that the constructor fixes.
 * Branches 0, 1 and 2 take a Basket and a CalculateItem. They pass these, together with the
 * captured view model, Context, item, quantity and two flags, to runProductAnalytic,
 * runAutomaticProductAnalytic or runGuidedOfferAnalytic on MenuViewModel. Any other branch takes a
 * Y.n_2 argument, calls FacebookSignInButton on a SignInManager and returns Unit. The
 * SignInManager constructor always sets branch 3, and the six-argument MenuViewModel constructor
 * always sets 0. The seven-argument constructor takes the branch from the caller, who must pass 1
 * or 2, because every other value reaches the SignInManager cast.
 */
package com.welmeLor.presentation.screen.menu;

import android.content.Context;

import com.welmeLor.data.model.responses.CalculateItem;
import com.welmeLor.data.model.responses.cart.Basket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.signin.SignInManager;

public final class MenuBasketCalculator implements Function2 {
    /**
     * Read only by invoke. The values 0, 1 and 2 select an analytic method, and every other value
     * selects the sign-in branch.
     */
    public final int branch;
    /**
     * Declared as Object because the contents depend on the branch. In the sign-in branch,
     * viewModel is a SignInManager and context and item are Function1 callbacks. In the other
     * branches they hold a MenuViewModel, a Context and a CalculateItem.
     */
    public final Object viewModel;
    public final Object context;
    public final Object item;
    /**
     * In branches 0 to 2 this is forwarded as the quantity. In the sign-in branch it is the int
     * from which the flags argument is derived.
     */
    public final int quantity;
    public final boolean flagW;
    public final boolean flagX;

    /**
     * The fields are assigned from the parameters in a different order than they are declared, and
     * the branch is fixed at 3 whatever is passed.
     */
    public MenuBasketCalculator(SignInManager viewModel, Function1 context, Function1 item, boolean flagW,
            boolean flagX, int quantity) {
        this.branch = 3;
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
        this.flagW = flagW;
        this.flagX = flagX;
        this.quantity = quantity;
    }

    /**
     * The only constructor that takes the branch as an argument. It is placed last, after the two
     * flags.
     */
    public MenuBasketCalculator(MenuViewModel viewModel, Context context, CalculateItem item, int quantity,
            boolean flagW, boolean flagX, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
        this.quantity = quantity;
        this.flagW = flagW;
        this.flagX = flagX;
    }

    /**
     * Differs from the seven-argument constructor only in parameter order (flagW comes before
     * item), so arguments must follow the declared order. The branch is fixed at 0.
     */
    public MenuBasketCalculator(MenuViewModel viewModel, Context context, boolean flagW, CalculateItem item,
            int quantity, boolean flagX) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.flagW = flagW;
        this.item = item;
        this.quantity = quantity;
        this.flagX = flagX;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (branch) {
            case 0:
                {
                    // These casts throw ClassCastException if the caller passes anything other
                    // than a Basket and a CalculateItem. A null value passes the cast unchanged.
                    Basket basket = (Basket) first;
                    CalculateItem calculated = (CalculateItem) second;
                    MenuViewModel model = (MenuViewModel) viewModel;
                    Context currentContext = (Context) context;
                    boolean firstFlag = flagW;
                    return MenuViewModel.runProductAnalytic(model, currentContext, (CalculateItem) item, quantity, firstFlag, flagX, basket, calculated);
                }
            case 1:
                {
                    Basket basket = (Basket) first;
                    CalculateItem calculated = (CalculateItem) second;
                    return MenuViewModel.runAutomaticProductAnalytic((MenuViewModel) viewModel, (Context) context, (CalculateItem) item, quantity, flagW, flagX, basket, calculated);
                }
            case 2:
                {
                    Basket basket = (Basket) first;
                    CalculateItem calculated = (CalculateItem) second;
                    return MenuViewModel.runGuidedOfferAnalytic((MenuViewModel) viewModel, (Context) context, (CalculateItem) item, quantity, flagW, flagX, basket, calculated);
                }
            default:
                {
                    Y.n_2 composer = (Y.n_2) first;
                    // OR-ing with 1 sets the lowest bit before the value goes to Y.e_2.M. For
                    // example, quantity 4 becomes 5, and 5 stays 5.
                    int changedFlags = Y.e_2.M(quantity | 1);
                    boolean firstFlag = flagW;
                    boolean secondFlag = flagX;
                    ((SignInManager) viewModel).FacebookSignInButton((Function1) context, (Function1) item, firstFlag, secondFlag, composer, changedFlags);
                    // This branch returns Unit whatever the sign-in call produces, while branches
                    // 0 to 2 return the analytic method's result.
                    return Unit.INSTANCE;
                }
        }
    }
}
