package app.ui.compose;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Creates a mutable state that starts as {@code false}. */
public final class FalseStateSupplier implements Function0 {
    /**
     * Holds no fields, so one shared INSTANCE serves every caller. The starting value is always
     * Boolean false.
     */
    public static final FalseStateSupplier INSTANCE = new FalseStateSupplier();

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    }
}
