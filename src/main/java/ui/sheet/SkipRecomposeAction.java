package ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkipRecomposeAction implements Function2 {
    public static final SkipRecomposeAction instance = new SkipRecomposeAction();

    // Empty composable body: only skips to the end of its group when nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only (changed & 3) == 2 may skip, and then only when E() returns true.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
