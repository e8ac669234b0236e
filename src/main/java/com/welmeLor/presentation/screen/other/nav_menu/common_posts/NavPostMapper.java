/*
 * Adapts `NavMenuCommonPostsScreenUIKt.mapPost` to `Function1`, casting each argument to
 * `NavPost`; any other argument type throws `ClassCastException`.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts;

import com.welmeLor.data.model.responses.navMenu.NavPost;

import kotlin.jvm.functions.Function1;

public final class NavPostMapper implements Function1 {
    public NavPostMapper() {
    }

    @Override
    public final Object invoke(Object prefix) {
        return NavMenuCommonPostsScreenUIKt.mapPost((NavPost)((Object)prefix));
    }
}
