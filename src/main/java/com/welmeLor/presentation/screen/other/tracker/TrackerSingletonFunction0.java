/*
 * A parameterless action that holds only a mode. Modes 0 to 9 map to ten static handlers spread
 * over two ComposableSingletons holders, and any other mode calls doNothing.
 */
package com.welmeLor.presentation.screen.other.tracker;

import kotlin.jvm.functions.Function0;

public final class TrackerSingletonFunction0 implements Function0 {
    public final int mode;
    public TrackerSingletonFunction0(int mode) {
        this.mode = mode;
    }
    @Override
    public final Object invoke() {
        // Modes 0 to 4 use the first holder in the order back, cancel, close, share, retry. Modes
        // 5 to 9 use the second holder in a different order: retry, cancel, back, share, close. A
        // handler name therefore has unrelated mode numbers in the two holders; for example,
        // onCancel is reached by mode 1 and by mode 6.
        switch (this.mode) {
            case 0:
                return ComposableSingletons$TrackerScreenUIKt$1.onBack();
            case 1:
                return ComposableSingletons$TrackerScreenUIKt$1.onCancel();
            case 2:
                return ComposableSingletons$TrackerScreenUIKt$1.onClose();
            case 3:
                return ComposableSingletons$TrackerScreenUIKt$1.onShare();
            case 4:
                return ComposableSingletons$TrackerScreenUIKt$1.onRetry();
            case 5:
                return ComposableSingletons$TrackerScreenUIKt$2.onRetry();
            case 6:
                return ComposableSingletons$TrackerScreenUIKt$2.onCancel();
            case 7:
                return ComposableSingletons$TrackerScreenUIKt$2.onBack();
            case 8:
                return ComposableSingletons$TrackerScreenUIKt$2.onShare();
            case 9:
                return ComposableSingletons$TrackerScreenUIKt$2.onClose();
            default:
                return TrackerScreenKt.doNothing();
        }
    }
}
