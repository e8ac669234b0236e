/*
 * A one-argument action. With flags 0 it opens a social link, using a Context held in stateHolder
 * and the Social argument. Any other flags value submits the RateRequest argument through a
 * TrackerViewModel held in stateHolder.
 */
package com.welmeLor.presentation.screen.other.tracker;

import android.content.Context;

import com.welmeLor.data.model.responses.config.Social;
import com.welmeLor.data.model.responses.tracker.RateRequest;

import kotlin.jvm.functions.Function1;

public final class TrackerScreenFunction1 implements Function1 {
    public final int flags;
    public final Object stateHolder;

    /**
     * Takes the held object first and the mode second, which is the reverse of the field order.
     */
    public TrackerScreenFunction1(Object obj, int i) {
        this.flags = i;
        this.stateHolder = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.flags) {
            case 0:
                return TrackerScreenKt.openSocialLink(
                        (Context) this.stateHolder,
                        (Social) obj);
            default:
                return TrackerScreenKt.submitRating(
                        (TrackerViewModel) this.stateHolder,
                        (RateRequest) obj);
        }
    }
}
