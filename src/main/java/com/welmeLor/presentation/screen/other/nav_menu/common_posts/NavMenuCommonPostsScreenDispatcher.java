/*
 * Maps an integer chosen at construction to one of thirty composable entry points spread over the
 * nav-menu, web view, stores, tracker and profile screens, so one class can stand in for many
 * `Function2` callbacks. The caller passes a composer and a changed-flags integer to `invoke`. The
 * stored key is forwarded unchanged to the selected method with the composer cast to `n_2`.
 * Nothing is shared between instances beyond these two final fields, so each instance always
 * reaches the same target.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import Y.n_2;

import com.welmeLor.presentation.screen.other.nav_menu.web.WebViewUIKt;
import com.welmeLor.presentation.screen.other.stores.StoresScreenUIKt;
import com.welmeLor.presentation.screen.other.stores.detail.StoreDetailsScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.TrackerScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.orderDetails.OtherDetailsScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.status.TrackerStatusScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.status.maps.TrackerStatusMapsScreenUIKt;
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateMessageUIKt;
import com.welmeLor.presentation.screen.profile.ProfileScreenUIKt;
import com.welmeLor.presentation.screen.profile.address.AddressesScreenUIKt;
import com.welmeLor.presentation.screen.profile.address.detail.AddresseDetailsScreenUIKt;
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenUIKt;
import com.welmeLor.presentation.screen.profile.cards.CardsScreenUIKt;
import com.welmeLor.presentation.screen.profile.coupons.CouponsScreenUIKt;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreenUIKt;

import kotlin.jvm.functions.Function2;

// Routes a recomposition request (composer, changed flags) to the preview selected by type.
public final class NavMenuCommonPostsScreenDispatcher implements Function2 {
    /**
     * Selects the target in `invoke`: values 0 to 28 each pick one method, and anything else,
     * including negatives, reaches the final default branch.
     */
    public final int type;
    /**
     * Passed unchanged as the first argument to every target, whichever branch runs.
     */
    public final int key;

    /**
     * The argument order is key first, then the type selector, which is the reverse of the field
     * declaration order, so swapping the arguments silently routes to a different screen.
     */
    public NavMenuCommonPostsScreenDispatcher(int key, int n) {
        this.type = n;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, final Object obj) {
        int n = this.type;
        n_2 composerImpl = (n_2) composer;
        int changed = (Integer) obj;
        // For example, type 4 with key 1 calls `StoresScreenUIKt.storesDarkPreviewEntry(1,
        // composer, changed)`, while type 5 picks the light variant of the same screen.
        switch (n) {
            case 0:
                return NavMenuCommonPostsScreenUIKt.recomposeScreen(this.key, composerImpl, changed);
            case 1:
                return NavMenuCommonPostsScreenUIKt.recomposeScreenContent(this.key, composerImpl, changed);
            case 2:
                return WebViewUIKt.invokeScreenPreview(this.key, composerImpl, changed);
            case 3:
                return WebViewUIKt.invokeNavPreview(this.key, composerImpl, changed);
            case 4:
                return StoresScreenUIKt.storesDarkPreviewEntry(this.key, composerImpl, changed);
            case 5:
                return StoresScreenUIKt.storesLightPreviewEntry(this.key, composerImpl, changed);
            case 6:
                return StoreDetailsScreenUIKt.recomposeLightPreview(this.key, composerImpl, changed);
            case 7:
                return StoreDetailsScreenUIKt.recomposeDarkPreview(this.key, composerImpl, changed);
            case 8:
                return TrackerScreenUIKt.invokeTrackerLightPreview(this.key, composerImpl, changed);
            case 9:
                return TrackerScreenUIKt.invokeTrackerDarkPreview(this.key, composerImpl, changed);
            case 10:
                return OtherDetailsScreenUIKt.otherDarkPreviewContent(this.key, composerImpl, changed);
            case 11:
                return OtherDetailsScreenUIKt.otherLightPreviewContent(this.key, composerImpl, changed);
            case 12:
                return TrackerStatusScreenUIKt.invokePreview(this.key, composerImpl, changed);
            case 13:
                return TrackerStatusMapsScreenUIKt.invokeTrackerStatusMapsPreview(this.key, composerImpl, changed);
            case 14:
                return TrackerRateMessageUIKt.invokeDarkPreview(this.key, composerImpl, changed);
            case 15:
                return TrackerRateMessageUIKt.invokeLightPreview(this.key, composerImpl, changed);
            case 16:
                return ProfileScreenUIKt.recomposeProfileScreen(this.key, composerImpl, changed);
            case 17:
                return ProfileScreenUIKt.recomposeProfileContent(this.key, composerImpl, changed);
            case 18:
                return AddressesScreenUIKt.invokeLightPreview(this.key, composerImpl, changed);
            case 19:
                return AddressesScreenUIKt.invokeDarkPreview(this.key, composerImpl, changed);
            case 20:
                return AddresseDetailsScreenUIKt.invokeLightPreview(this.key, composerImpl, changed);
            case 21:
                return AddresseDetailsScreenUIKt.invokeDarkPreview(this.key, composerImpl, changed);
            case 22:
                return MapsScreenUIKt.darkPreviewAdapter(this.key, composerImpl, changed);
            case 23:
                return MapsScreenUIKt.lightPreviewAdapter(this.key, composerImpl, changed);
            case 24:
                return CardsScreenUIKt.cardsDarkPreview(this.key, composerImpl, changed);
            case 25:
                return CardsScreenUIKt.cardsLightPreview(this.key, composerImpl, changed);
            case 26:
                return CouponsScreenUIKt.couponsDarkPreviewEntry(this.key, composerImpl, changed);
            case 27:
                return CouponsScreenUIKt.couponsLightPreviewEntry(this.key, composerImpl, changed);
            case 28:
                return ProfileDetailScreenUIKt.previewLightProfileDetail(this.key, composerImpl, changed);
            // Type 29 lands here, and so does any out-of-range type such as 30 or -1, so a wrong
            // selector still renders the dark profile-detail entry instead of throwing.
            default:
                return ProfileDetailScreenUIKt.previewDarkProfileDetail(this.key, composerImpl, changed);
        }
    }
}
