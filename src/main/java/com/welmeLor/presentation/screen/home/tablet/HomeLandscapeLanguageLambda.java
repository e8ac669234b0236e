/*
 * Adapts a one-argument callback for the language sheet: invoke casts its argument to String and
 * hands it, with the stored action, to wrapLanguageCallback.
 */
package com.welmeLor.presentation.screen.home.tablet;

import kotlin.jvm.functions.Function1;

public final class HomeLandscapeLanguageLambda implements Function1 {
    public final Function1 action;

    public HomeLandscapeLanguageLambda(Function1 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return HomeLandscapeScreenUIKt$LanguageSheet$1.wrapLanguageCallback((String) value, this.action);
    }
}
