/*
 * Draws the captured text through ComposeBridge.text for one of four kinds. Kinds 0, 1 and 2 run
 * the same code and pass 0L as the color argument, while any other kind reads the text color from
 * the current theme and passes that. Each kind first checks int_flags and the composer's skipping
 * state and calls skipToGroupEnd instead of drawing when both allow it.
 */
package app.ui.compose;

import ui.AppColors;
import theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text content lambda; the last kind also applies the theme's text color. */
public final class TextContentLambda implements Function2 {
    /**
     * Values 0 to 2 choose the plain branches; every other value, negative ones included, reaches
     * the themed default branch.
     */
    public final int kind;
    public final String text;

    public TextContentLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer_composer = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.Composer composerImpl;
                // The && short-circuits, so the getSkipping() call happens only when the
                // low two bits of int_flags equal 2. Any other value, such as 0, 1 or 3, always
                // draws the text.
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = composer_composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.ui.ComposeBridge.text(text, 0L, composer_composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer_composer = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = composer_composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.ui.ComposeBridge.text(text, 0L, composer_composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer_composer = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = composer_composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    app.ui.ComposeBridge.text(text, 0L, composer_composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer_composer = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) int_flags).intValue() & 3) == 2 && (composerImpl = composer_composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The theme is read only in this branch, so kinds 0 to 2 never call
                    // AppTheme.currentColors.
                    long textColor = AppColors.textColor(AppTheme.currentColors(composer_composer));
                    app.ui.ComposeBridge.text(text, textColor, composer_composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
