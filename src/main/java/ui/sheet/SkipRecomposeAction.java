package ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipRecomposeAction implements Function2 {
    public static final SkipRecomposeAction instance = new SkipRecomposeAction();

    // Empty composable body: only skips to the end of its group when nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        // Only (changed & 3) == 2 may skip, and then only when E() returns true.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Y.r composerImpl = (Y.r) composer;
            if (composerImpl.E()) {
                composerImpl.T();
            }
        }
        return Unit.INSTANCE;
    }
}
