package ui;

import lambdas.ComposableLambda2;

import material.BoxScope;
import material.BrushSpec;
import material.ScopeContent;
import material.SpacerComposable;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen sets the mode. (BrushSpec, ScopeContent, Function2) gives mode 0, and the
 * swapped first two give mode 1. Reordering arguments at a call site therefore switches behaviour.
 */
public final class PanelContentLambda implements Function2 {
    public final int mode;
    public final BrushSpec state;
    public final ScopeContent colors;
    public final Function2 content;

    public PanelContentLambda(BrushSpec state, ScopeContent colors, Function2 content) {
        this.mode = 0;
        this.state = state;
        this.colors = colors;
        this.content = content;
    }

    public PanelContentLambda(ScopeContent colors, BrushSpec state, Function2 content) {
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
                ComposerImpl composerImpl;
                // Only the low two bits count. A value of 2 with a skipping composer skips the
                // group without rendering, and the cast requires a ComposerImpl.
                int intValue = ((Number) changedArg).intValue() & 3;
                if (intValue == 2 && (composerImpl = (ComposerImpl) c).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                BrushSpec boxShape = this.state;
                BoxScope boxShape2 = ShapeDefaults.defaultShape;
                ScopeContent scopeContent = this.colors;
                Function2 body = this.content;
                SpacerComposable.render(boxShape, boxShape2, scopeContent,
                        body, c, 48);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue() & 3;
                if (intValue == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function2 body = this.content;
                // Mode 1 wraps the body in a mode 0 instance, so the defaultShape render happens
                // inside provideTypography.
                Function2 inner = new PanelContentLambda(this.state, this.colors,
                        body);
                theme.AppTheme.provideTypography(this.colors,
                        ComposableLambda2.rememberLambda(-229448017, inner, composer), composer, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
