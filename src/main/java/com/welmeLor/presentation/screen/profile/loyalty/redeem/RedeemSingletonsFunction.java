package com.welmeLor.presentation.screen.profile.loyalty.redeem;

/** Dispatcher of the index-taking singleton lambdas of the redeem screen, selected by {@link #i}. */
public final class RedeemSingletonsFunction implements kotlin.jvm.functions.Function1 {
    public final int i;

    public RedeemSingletonsFunction(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.i;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer,
        // before the switch runs.
        int index = (Integer) value;
        switch (i) {
            case 0:
                return ComposableSingletons$RedeemScreenUIKt$1.emptyIndexedAction(index);
            // Every index other than 0 uses the second holder.
            default:
                return ComposableSingletons$RedeemScreenUIKt$2.emptyIndexedAction(index);
        }
    }
}
