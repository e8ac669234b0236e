/*
 * A one-argument action that holds only a mode. Modes 0 to 2 call the first holder's social-click,
 * rate-submit and toggle handlers. Modes 3 and 4 call the second holder's social-click and
 * rate-submit handlers, and every other value reaches the second holder's toggle handler.
 */
package com.welmeLor.presentation.screen.other.tracker;

import com.welmeLor.data.model.responses.config.Social;
import com.welmeLor.data.model.responses.tracker.RateRequest;

import kotlin.jvm.functions.Function1;

public final class TrackerSingletonFunction1 implements Function1 {
    public final int mode;
    public TrackerSingletonFunction1(int mode) {
        this.mode = mode;
    }
    @Override 
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ComposableSingletons$TrackerScreenUIKt$1.onSocialClick((Social) obj);
            case 1:
                return ComposableSingletons$TrackerScreenUIKt$1.onRateSubmit((RateRequest) obj);
            case 2:
                return ComposableSingletons$TrackerScreenUIKt$1.onToggle((Boolean) obj);
            case 3:
                return ComposableSingletons$TrackerScreenUIKt$2.onSocialClick((Social) obj);
            case 4:
                return ComposableSingletons$TrackerScreenUIKt$2.onRateSubmit((RateRequest) obj);
            // Any value outside 0 to 4, negative ones included, lands here and has its argument
            // cast to Boolean.
            default:
                return ComposableSingletons$TrackerScreenUIKt$2.onToggle((Boolean) obj);
        }
    }
}
