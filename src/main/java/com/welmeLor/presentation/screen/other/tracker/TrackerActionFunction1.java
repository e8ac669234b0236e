/*
 * Adapts five TrackerViewModel callbacks to a single one-argument function selected by mode. Modes
 * 0 to 3 read context as a Resource and the argument as a TrackerViewState, and pass both with the
 * model to the contest, coupons, guest-status or status state setter. Any other mode reads context
 * as an android Context and the argument as a Boolean for the in-app review request.
 */
package com.welmeLor.presentation.screen.other.tracker;

import android.content.Context;

import app.tracker.TrackerViewState;

import resource.Resource;

import kotlin.jvm.functions.Function1;

public final class TrackerActionFunction1 implements Function1 {
    public final int mode;
    public final TrackerViewModel model;
    /**
     * Typed Object because its real type depends on mode: a Resource for modes 0 to 3 and a
     * Context otherwise. A mismatch fails with ClassCastException in invoke.
     */
    public final Object context;

    public TrackerActionFunction1(TrackerViewModel model, Object context, int mode) {
        this.mode = mode;
        this.model = model;
        this.context = context;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Resource resource = (Resource) this.context;
                TrackerViewState state = (TrackerViewState) obj;
                return TrackerViewModel$getContest$1$2.setContestState(this.model, resource, state);
            case 1:
                Resource resource2 = (Resource) this.context;
                TrackerViewState state2 = (TrackerViewState) obj;
                return TrackerViewModel$getCoupons$1$2.setCouponsState(this.model, resource2, state2);
            case 2:
                Resource resource3 = (Resource) this.context;
                TrackerViewState state3 = (TrackerViewState) obj;
                return TrackerViewModel$getGuestStatus$1$2.setGuestStatusState(this.model, resource3, state3);
            case 3:
                Resource resource4 = (Resource) this.context;
                TrackerViewState state4 = (TrackerViewState) obj;
                return TrackerViewModel$getStatus$1$2.setStatusState(this.model, resource4, state4);
            default:
                // A null argument makes booleanValue throw NullPointerException, so the review
                // request never runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return TrackerScreenKt.requestInAppReview(this.model, (Context) this.context, booleanValue);
        }
    }
}
