/*
 * Returns one of two `onEmptyClick` results from the web view screen's composable singletons,
 * picking the first for type 0 and the second for any other value.
 */
package com.welmeLor.presentation.screen.other.nav_menu.web;

import kotlin.jvm.functions.Function0;

public final class WebViewSingletonGetter implements Function0 {
    public final int type;

    public WebViewSingletonGetter(int n) {
        this.type = n;
    }

    @Override
    public final Object invoke() {
        int n = this.type;
        if (n != 0) {
            return ComposableSingletons$WebViewUIKt$2.onEmptyClick();
        }
        return ComposableSingletons$WebViewUIKt$1.onEmptyClick();
    }
}
