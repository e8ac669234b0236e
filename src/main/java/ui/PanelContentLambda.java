/*
 * Composable body that works in two stages. Mode 1 supplies the stored typography through
 * AppTheme.provideTypography and nests a mode-0 instance as its content. Mode 0 then wraps the
 * real content in MaterialTheme with the stored color scheme, the shared
 * ShapeDefaults.defaultShape and that typography. Both modes first let the composer skip unchanged
 * work.
 */
package ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen sets the mode. (ColorScheme, Typography, Function2) gives mode 0, and the
 * swapped first two give mode 1. Reordering arguments at a call site therefore switches behaviour.
 */
public final class PanelContentLambda implements Function2 {
    public final int mode;
    public final ColorScheme state;
    public final Typography colors;
    public final Function2 content;

    public PanelContentLambda(ColorScheme state, Typography colors, Function2 content) {
        this.mode = 0;
        this.state = state;
        this.colors = colors;
        this.content = content;
    }

    public PanelContentLambda(Typography colors, ColorScheme state, Function2 content) {
        this.mode = 1;
        this.colors = colors;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) composerArg;
                // Only the low two bits of changed are tested. When they equal 2 (for example
                // changed 6, since 6 & 3 is 2) and the composer is skipping, the call jumps to the
                // group end without emitting anything.
                int intValue = ((Number) changedArg).intValue() & 3;
                if (intValue == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ColorScheme boxShape = this.state;
                // Shapes are not stored per instance; every mode-0 call uses the single static set
                // from ShapeDefaults.
                Shapes boxShape2 = ShapeDefaults.defaultShape;
                Typography scopeContent = this.colors;
                Function2 body = this.content;
                MaterialThemeKt.MaterialTheme(boxShape, boxShape2, scopeContent,
                        body, c, 48, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue() & 3;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function2 body = this.content;
                // The argument order (ColorScheme, Typography, content) selects the mode-0
                // constructor, so the nested lambda is the MaterialTheme stage.
                Function2 inner = new PanelContentLambda(this.state, this.colors,
                        body);
                theme.AppTheme.provideTypography(this.colors,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-229448017, true, inner, composer, 54), composer, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
