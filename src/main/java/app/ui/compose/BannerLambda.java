/*
 * Re-runs one of four composables, picked by variant, with one captured target object and a
 * captured change mask, given a Composer and a boxed Integer. Variants 0 and 1 and the default
 * path call the composable themselves. They pass the mask with its lowest bit set and put through
 * updateChangedFlags, then return Unit. Variant 2 hands the raw mask and the incoming Integer to
 * HomeBannerKt and returns that helper's result. The target's runtime type must match the cast the
 * chosen variant makes, or invoke throws ClassCastException.
 */
package app.ui.compose;

import Y.Composer;
import Y.e_2;

import V.q2_2;

import com.welmeLor.presentation.screen.home.banner.HomeBannerKt;

import l0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import payment.InecoBankWebViewActivity;

public final class BannerLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final int changed;

    /**
     * Parameters arrive as changed, variant, target, which is not the order the fields are
     * declared in, so callers must follow this order.
     */
    public BannerLambda(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object target = this.target;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        int changed = this.changed;
        switch (variant) {
            case 0:
                // The Integer is unboxed only here and its value is dropped, so a null argument
                // throws NullPointerException before the call.
                changedValue.intValue();
                ComposeComponents.LifecycleEventEffect((Function2) target, composer, e_2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                ComposeComponents.SwipeDismissBackground((q2_2) target, composer, e_2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Unlike the other branches, this one sets no bit and does not call
                // updateChangedFlags; the raw mask and the unboxed Integer go to the helper.
                return HomeBannerKt.invokeThumpView((Modifier) target, changed, composer, changedValue.intValue());
            // Every variant other than 0, 1 and 2, negatives included, lands here and casts target
            // to the activity type imported above.
            default:
                changedValue.intValue();
                ((InecoBankWebViewActivity) target).Content(composer, e_2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
