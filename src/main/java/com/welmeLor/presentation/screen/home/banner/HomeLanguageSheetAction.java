/*
 * Adapts a selection callback to a Function1 that casts the incoming value to a String and hands
 * it, with the callback, to the language sheet helper, returning that helper's result.
 */
package com.welmeLor.presentation.screen.home.banner;

import kotlin.jvm.functions.Function1;

public final class HomeLanguageSheetAction
implements Function1 {
    public final Function1 onSelect;

    public HomeLanguageSheetAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object object) {
        String string2 = (String)object;
        Function1 function1 = this.onSelect;
        return HomeBannerKt$LanguageSheet$1.invokeLanguageCallback(string2, function1);
    }
}
