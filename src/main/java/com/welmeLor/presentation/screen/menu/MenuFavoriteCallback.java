/*
 * Takes a MenuState and passes it, together with the captured MenuViewModel and Resource, to one
 * of nine static handlers in MenuViewModel$…$1$2 classes. The branch picks the handler. Branch 0
 * and the default call withResponse for addFavorite and removeFavorite. Branches 1, 2, 3 and 5
 * call setBasketState on four different classes. Branch 4 calls setGuidedOffer, branch 6
 * setErrorState and branch 7 setOrders. The handler's return value is passed back to the caller
 * unchanged.
 */
package com.welmeLor.presentation.screen.menu;

import kotlin.jvm.functions.Function1;

import menustate.MenuState;

import resource.Resource;

public final class MenuFavoriteCallback implements Function1 {
    public final int branch;
    public final MenuViewModel viewModel;
    /**
     * Despite its name, this field holds a Resource. It is passed to every handler as the second
     * argument.
     */
    public final Resource callbacks;

    public MenuFavoriteCallback(MenuViewModel viewModel, Resource callbacks, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object value) {
        switch (branch) {
            case 0:
                {
                    Resource resource = callbacks;
                    // The argument must be a MenuState, or the cast throws ClassCastException. A
                    // null value passes the cast and reaches the handler.
                    MenuState state = (MenuState) value;
                    return MenuViewModel$addFavorite$1$2.withResponse(viewModel, resource, state);
                }
            case 1:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$calculateAndUpdateBasket$1$2.setBasketState(viewModel, resource, state);
                }
            case 2:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    // Branches 1, 2, 3 and 5 call methods with the same name on different classes,
                    // so their numbers cannot be swapped.
                    return MenuViewModel$calculateBasket$1$2.setBasketState(viewModel, resource, state);
                }
            case 3:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    // Branches 3 and 4 both target calculateGuidedOffer$1$2, but call
                    // setBasketState and setGuidedOffer respectively.
                    return MenuViewModel$calculateGuidedOffer$1$2.setBasketState(viewModel, resource, state);
                }
            case 4:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$calculateGuidedOffer$1$2.setGuidedOffer(viewModel, resource, state);
                }
            case 5:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$calculateProduct$1$2.setBasketState(viewModel, resource, state);
                }
            case 6:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$deleteFavoriteProduct$1$2.setErrorState(viewModel, resource, state);
                }
            case 7:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$getOrders$1$2.setOrders(viewModel, resource, state);
                }
            // Reached by branch 8 and by every value outside 0 to 7.
            default:
                {
                    Resource resource = callbacks;
                    MenuState state = (MenuState) value;
                    return MenuViewModel$removeFavorite$1$2.withResponse(viewModel, resource, state);
                }
        }
    }
}
