/*
 * Turns eleven argument-free functions into function objects that differ only by the int id they
 * are built with. invoke calls the function that id selects and returns its result.
 */
package com.welmeLor.presentation.screen.other.contest;

import kotlin.jvm.functions.Function0;

/** Argument-less lambdas of the contest screens; {@code kind} selects the body. */
public final class ContestSingletonsLambda implements Function0 {
    public final int kind;

    /**
     * The id is stored without a check; ids 0 to 9 each select their own branch, and any other
     * value, not just 10, runs rememberFalseState.
     */
    public ContestSingletonsLambda(int id) {
        this.kind = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Ids 0 to 7 call functions of the ComposableSingletons classes, while 8 to 10
                // call screen functions directly.
                return ComposableSingletons$ContestScreenUIKt$1.noOpAction();
            case 1:
                return ComposableSingletons$ContestScreenUIKt$1.rerenderScreenUIContextual();
            case 2:
                return ComposableSingletons$ContestScreenUIKt$1.refreshScreenUI();
            case 3:
                return ComposableSingletons$ContestScreenUIKt$2.withBoundsPasses();
            case 4:
                return ComposableSingletons$ContestScreenUIKt$2.recomposeReservationsScreen();
            case 5:
                return ComposableSingletons$ContestScreenUIKt$2.refreshScreenContent();
            case 6:
                return ComposableSingletons$ContestTermsScreenUIKt$1.noOpAction();
            case 7:
                return ComposableSingletons$ContestTermsScreenUIKt$2.noOp();
            case 8:
                return ContestScreenKt.doNothing();
            case 9:
                return ContestScreenUIKt.createFalseState();
            default:
                return ContestScreenUIKt.rememberFalseState();
        }
    }
}
