/*
 * Maps a MenuState to the result of one of thirty static helpers, chosen by branch. The helpers
 * are grouped by flow: addFavorite (0 to 4), addFavoriteProduct (5 to 8), the tokenized card flow
 * (9 to 14), calculateAndUpdateBasket (15 to 19), calculateBasket (20 to 24) and
 * calculateGuidedOffer (25 onward). In each group, the first case calls the $1 class's loading
 * setter and the remaining cases call methods on the $1$2 class.
 */
package com.welmeLor.presentation.screen.menu;

import kotlin.jvm.functions.Function1;

import menustate.MenuState;

public final class MenuViewModelDispatcher implements Function1 {
    public final int branch;
    public final MenuViewModel viewModel;

    public MenuViewModelDispatcher(MenuViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object state) {
        // A method's position varies from group to group, so look up a case by its number, not by
        // its position. For example, clearLoadingAfterEmit is case 3 for addFavorite, 7 for
        // addFavoriteProduct and 10 for the tokenized card flow.
        switch (branch) {
            case 0:
                return MenuViewModel$addFavorite$1.withLoading(viewModel, (MenuState) state);
            case 1:
                return MenuViewModel$addFavorite$1$2.resetLoadingState(viewModel, (MenuState) state);
            case 2:
                return MenuViewModel$addFavorite$1$2.showLoading(viewModel, (MenuState) state);
            case 3:
                return MenuViewModel$addFavorite$1$2.clearLoadingAfterEmit(viewModel, (MenuState) state);
            case 4:
                return MenuViewModel$addFavorite$1$2.clearLoadingState(viewModel, (MenuState) state);
            case 5:
                return MenuViewModel$addFavoriteProduct$1.withLoading(viewModel, (MenuState) state);
            case 6:
                return MenuViewModel$addFavoriteProduct$1$2.clearLoadingState(viewModel, (MenuState) state);
            case 7:
                return MenuViewModel$addFavoriteProduct$1$2.clearLoadingAfterEmit(viewModel, (MenuState) state);
            case 8:
                return MenuViewModel$addFavoriteProduct$1$2.resetLoadingState(viewModel, (MenuState) state);
            case 9:
                return MenuViewModel$addTokenizedMyPosCard$1.withLoading(viewModel, (MenuState) state);
            case 10:
                return MenuViewModel$addTokenizedMyPosCard$1$2.clearLoadingAfterEmit(viewModel, (MenuState) state);
            case 11:
                return MenuViewModel$addTokenizedMyPosCard$1$2.showLoading(viewModel, (MenuState) state);
            case 12:
                return MenuViewModel$addTokenizedMyPosCard$1$2.resetLoadingState(viewModel, (MenuState) state);
            case 13:
                return MenuViewModel$addTokenizedMyPosCard$1$2.clearLoadingState(viewModel, (MenuState) state);
            case 14:
                // clearState appears only here and at case 28. Case 14 is the only group member
                // beyond the usual four.
                return MenuViewModel$addTokenizedMyPosCard$1$2.clearState(viewModel, (MenuState) state);
            case 15:
                return MenuViewModel$calculateAndUpdateBasket$1.withLoading(viewModel, (MenuState) state);
            case 16:
                return MenuViewModel$calculateAndUpdateBasket$1$2.clearLoadingState(viewModel, (MenuState) state);
            case 17:
                return MenuViewModel$calculateAndUpdateBasket$1$2.resetLoadingState(viewModel, (MenuState) state);
            case 18:
                return MenuViewModel$calculateAndUpdateBasket$1$2.clearLoadingAfterEmit(viewModel, (MenuState) state);
            case 19:
                return MenuViewModel$calculateAndUpdateBasket$1$2.showLoading(viewModel, (MenuState) state);
            case 20:
                return MenuViewModel$calculateBasket$1.withLoading(viewModel, (MenuState) state);
            case 21:
                return MenuViewModel$calculateBasket$1$2.resetLoadingState(viewModel, (MenuState) state);
            case 22:
                return MenuViewModel$calculateBasket$1$2.clearLoadingState(viewModel, (MenuState) state);
            case 23:
                return MenuViewModel$calculateBasket$1$2.clearLoadingAfterEmit(viewModel, (MenuState) state);
            case 24:
                return MenuViewModel$calculateBasket$1$2.showLoading(viewModel, (MenuState) state);
            case 25:
                return MenuViewModel$calculateGuidedOffer$1.setLoadingState(viewModel, (MenuState) state);
            case 26:
                return MenuViewModel$calculateGuidedOffer$1$2.clearLoading(viewModel, (MenuState) state);
            case 27:
                return MenuViewModel$calculateGuidedOffer$1$2.resetState(viewModel, (MenuState) state);
            case 28:
                return MenuViewModel$calculateGuidedOffer$1$2.clearState(viewModel, (MenuState) state);
            // Reached by 29 and by every value outside 0 to 28, so an unexpected branch calls
            // resetFlags instead of failing.
            default:
                return MenuViewModel$calculateGuidedOffer$1$2.resetFlags(viewModel, (MenuState) state);
        }
    }
}
