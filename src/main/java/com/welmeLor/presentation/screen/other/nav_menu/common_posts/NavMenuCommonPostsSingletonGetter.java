/*
 * Supplies one of two no-argument callbacks for the nav-menu posts screen, choosing the first
 * singleton's `onEmptyClick` when the type is 0 and the second otherwise.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import kotlin.jvm.functions.Function0;

public final class NavMenuCommonPostsSingletonGetter implements Function0 {
    public final int type;

    public NavMenuCommonPostsSingletonGetter(int n) {
        this.type = n;
    }

    @Override
    public final Object invoke() {
        int n = this.type;
        // Every non-zero type, not just 1, takes the second singleton.
        if (n != 0) {
            return ComposableSingletons$NavMenuCommonPostsScreenUIKt$2.onEmptyClick();
        }
        return ComposableSingletons$NavMenuCommonPostsScreenUIKt$1.onEmptyClick();
    }
}
