/*
 * Maps a fixed index to a parameterless call and returns what that call yields. Indexes 0 and 1
 * reach the redeem screen UI holders and 2 to 5 the success screen holders. Every other value,
 * negatives included, reaches RedeemScreenKt.onCancelRedeem.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem;

/** Dispatcher of the singleton lambdas of the redeem screens, selected by {@link #i}. */
public final class RedeemSingletonsSupplier implements kotlin.jvm.functions.Function0 {
    public final int i;

    public RedeemSingletonsSupplier(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                return ComposableSingletons$RedeemScreenUIKt$1.emptyAction();
            case 1:
                return ComposableSingletons$RedeemScreenUIKt$2.emptyAction();
            case 2:
                return ComposableSingletons$RedeemSuccessScreenUIKt$1.emptyAction();
            case 3:
                return ComposableSingletons$RedeemSuccessScreenUIKt$1.emptyAlternateAction();
            case 4:
                return ComposableSingletons$RedeemSuccessScreenUIKt$2.emptyAlternateAction();
            case 5:
                return ComposableSingletons$RedeemSuccessScreenUIKt$2.emptyAction();
            default:
                return RedeemScreenKt.onCancelRedeem();
        }
    }
}
