/*
 * Runs the profile view model's state-update steps. Each invoke takes the current ProfileViewState
 * and passes it, with target cast to ProfileViewModel, to one step of one of seven loaders: cards,
 * contact, coupons, favorite orders, orders, product favorites and reservations. It returns that
 * step's result. The default branch instead treats target as a Function1 and passes it the
 * argument unboxed to a boolean, through the dark mode action helper.
 */
package com.welmeLor.presentation.screen.profile;

import app.profile.ProfileViewState;

import kotlin.jvm.functions.Function1;

/* Shared state-update lambda class; classId selects which body runs. */
public final class ProfileViewModelLambda1 implements Function1 {
    /**
     * Holds a ProfileViewModel for cases 0 to 26 and a Function1 for the default case; it is typed
     * Object so one class can serve both.
     */
    public final Object target;
    public final int classId;

    /**
     * Target comes first and classId second, and nothing checks that the type of target fits
     * classId.
     */
    public ProfileViewModelLambda1(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases are grouped by loader: 0 to 3 cards, 4 to 7 contact, 8 to 10 coupons, 11 to 14
        // favorite orders, 15 to 18 orders, 19 to 22 product favorites, and 23 to 26 reservations.
        // If any case is renumbered, every constructor call that passes that number must change
        // with it.
        switch (this.classId) {
            // In each group the first case calls into the outer loader class and the rest call
            // into its nested $1$2 class.
            case 0:
                return ProfileViewModel$getCards$1.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 1:
                return ProfileViewModel$getCards$1$2.resetLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 2:
                return ProfileViewModel$getCards$1$2.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 3:
                return ProfileViewModel$getCards$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 4:
                return ProfileViewModel$getContact$1.hideLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 5:
                return ProfileViewModel$getContact$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 6:
                return ProfileViewModel$getContact$1$2.resetLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 7:
                return ProfileViewModel$getContact$1$2.idleState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 8:
                return ProfileViewModel$getCoupons$1.hideLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 9:
                return ProfileViewModel$getCoupons$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 10:
                return ProfileViewModel$getCoupons$1$2.idleState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 11:
                return ProfileViewModel$getFavoritesOrders$1.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 12:
                return ProfileViewModel$getFavoritesOrders$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 13:
                return ProfileViewModel$getFavoritesOrders$1$2.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 14:
                return ProfileViewModel$getFavoritesOrders$1$2.idleState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 15:
                return ProfileViewModel$getOrders$1.hideLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 16:
                return ProfileViewModel$getOrders$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 17:
                return ProfileViewModel$getOrders$1$2.loadingState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 18:
                return ProfileViewModel$getOrders$1$2.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 19:
                return ProfileViewModel$getProductFavorites$1.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 20:
                return ProfileViewModel$getProductFavorites$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 21:
                return ProfileViewModel$getProductFavorites$1$2.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 22:
                return ProfileViewModel$getProductFavorites$1$2.idleState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 23:
                return ProfileViewModel$getReservations$1.hideLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 24:
                return ProfileViewModel$getReservations$1$2.idleState((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 25:
                return ProfileViewModel$getReservations$1$2.showLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            case 26:
                return ProfileViewModel$getReservations$1$2.clearLoading((ProfileViewModel) this.target, (ProfileViewState) obj);
            // Any classId above 26 or below 0 lands here; a null argument throws
            // NullPointerException on unboxing, and a target that is not a Function1 throws
            // ClassCastException.
            default:
                return ProfileScreenKt.invokeDarkModeAction((Function1) this.target, ((Boolean) obj).booleanValue());
        }
    }
}
