/*
 * Applies a loaded Resource to the profile screen state: invoke passes the current
 * ProfileViewState, with the captured ProfileViewModel and Resource, to the state-update function
 * of one of six profile loaders chosen by classId and returns what that function yields.
 */
package com.welmeLor.presentation.screen.profile;

import resource.Resource;
import app.profile.ProfileViewState;

import kotlin.jvm.functions.Function1;

/* Shared state-update lambda class holding a loaded resource; classId selects which body runs. */
public final class ProfileViewModelCardsLambda1 implements Function1 {
    public final int classId;
    public final ProfileViewModel viewModel;
    public final Resource resource;

    /**
     * classId is the last constructor argument; 0 to 4 map to cards, contact, coupons, favorite
     * orders and orders in that order, and any other value maps to product favorites.
     */
    public ProfileViewModelCardsLambda1(ProfileViewModel model, Resource resource, int i) {
        this.classId = i;
        this.viewModel = model;
        this.resource = resource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ProfileViewModel$getCards$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
            case 1:
                return ProfileViewModel$getContact$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
            case 2:
                return ProfileViewModel$getCoupons$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
            case 3:
                return ProfileViewModel$getFavoritesOrders$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
            case 4:
                return ProfileViewModel$getOrders$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
            default:
                return ProfileViewModel$getProductFavorites$1$2.applyResource(this.viewModel, this.resource, (ProfileViewState) obj);
        }
    }
}
