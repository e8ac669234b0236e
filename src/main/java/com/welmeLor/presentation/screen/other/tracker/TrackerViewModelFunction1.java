/*
 * Maps a mode number to one of the TrackerViewModel's state-update steps. Each step takes the
 * model and the current TrackerViewState and returns what that step returns. Modes come in runs,
 * one per operation: 0–3 cancel order, 4–7 contact, 8–10 contest, 11–13 coupons, 14–16 guest
 * status, 17–20 orders, 21–23 status, and 24 onward rating. Each run starts with the operation's
 * start step, but its outcome steps follow a different order from run to run, so a mode must be
 * looked up, not computed.
 */
package com.welmeLor.presentation.screen.other.tracker;

import app.tracker.TrackerViewState;

import kotlin.jvm.functions.Function1;

public final class TrackerViewModelFunction1 implements Function1 {
    /**
     * Any value above 27, or any negative value, selects the rating loading step through the
     * default branch.
     */
    public final int mode;
    public final TrackerViewModel model;

    public TrackerViewModelFunction1(TrackerViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Cancel order runs start 0, loading 1, success 2, error 3.
            case 0:
                return TrackerViewModel$cancelOrder$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);
            case 1:
                return TrackerViewModel$cancelOrder$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            case 2:
                return TrackerViewModel$cancelOrder$1$2.resetStateOnSuccess(
                        this.model,
                        (TrackerViewState) obj);
            case 3:
                return TrackerViewModel$cancelOrder$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            // Contact runs start 4, success 5, loading 6, error 7. Success and loading are the
            // reverse of the cancel-order order.
            case 4:
                return TrackerViewModel$getContact$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 5:
                return TrackerViewModel$getContact$1$2.resetStateOnSuccess(
                        this.model,
                        (TrackerViewState) obj);
            case 6:
                return TrackerViewModel$getContact$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            case 7:
                return TrackerViewModel$getContact$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            // This mapping has no error step for contest: start 8, success 9, loading 10.
            case 8:
                return TrackerViewModel$getContest$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 9:
                return TrackerViewModel$getContest$1$2.resetStateOnSuccess(
                        this.model,
                        (TrackerViewState) obj);
            case 10:
                return TrackerViewModel$getContest$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            // Coupons has no success step in this mapping: start 11, error 12, loading 13.
            case 11:
                return TrackerViewModel$getCoupons$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 12:
                return TrackerViewModel$getCoupons$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            case 13:
                return TrackerViewModel$getCoupons$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            // Guest status uses the same layout as coupons: start 14, error 15, loading 16.
            case 14:
                return TrackerViewModel$getGuestStatus$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 15:
                return TrackerViewModel$getGuestStatus$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            case 16:
                return TrackerViewModel$getGuestStatus$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            // Orders has all three outcomes, in yet another order: start 17, success 18, error 19,
            // loading 20.
            case 17:
                return TrackerViewModel$getOrders$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 18:
                return TrackerViewModel$getOrders$1$2.resetStateOnSuccess(
                        this.model,
                        (TrackerViewState) obj);
            case 19:
                return TrackerViewModel$getOrders$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            case 20:
                return TrackerViewModel$getOrders$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            // Status follows the coupons layout with no success step: start 21, error 22, loading
            // 23.
            case 21:
                return TrackerViewModel$getStatus$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 22:
                return TrackerViewModel$getStatus$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            case 23:
                return TrackerViewModel$getStatus$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
            // Rating is the only run with an empty-result step (27). Its loading step has no case
            // of its own and is reached only through default, for example with mode 28.
            case 24:
                return TrackerViewModel$rating$1.resetStateOnStart(
                        this.model,
                        (TrackerViewState) obj);


            case 25:
                return TrackerViewModel$rating$1$2.resetStateOnSuccess(
                        this.model,
                        (TrackerViewState) obj);
            case 26:
                return TrackerViewModel$rating$1$2.resetStateOnError(
                        this.model,
                        (TrackerViewState) obj);
            case 27:
                return TrackerViewModel$rating$1$2.resetStateOnEmpty(
                        this.model,
                        (TrackerViewState) obj);
            default:
                return TrackerViewModel$rating$1$2.resetStateOnLoading(
                        this.model,
                        (TrackerViewState) obj);
        }
    }
}
