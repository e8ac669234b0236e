/*
 * Holds one e0_2 value. Branch 0 unboxes an Integer and calls setFavoriteIndex with the value cast
 * to l0_2. Every other branch passes the value and an a_2 argument to
 * MenuScreenUIKt.onSpeechResult.
 */
package com.welmeLor.presentation.screen.menu;

import Y.e0_2;
import Y.l0_2;

import g.a_2;

import kotlin.jvm.functions.Function1;

public final class MenuIndexedCallback implements Function1 {
    public final int branch;
    public final e0_2 scope;

    public MenuIndexedCallback(e0_2 scope, int branch) {
        this.branch = branch;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        switch (branch) {
            case 0:
                int index = ((Integer) value).intValue();
                // Although the field is declared as e0_2, branch 0 needs it to hold an l0_2
                // instance, or the cast throws.
                return MenuScreenKt.setFavoriteIndex((l0_2) scope, index);
            default:
                return MenuScreenUIKt.onSpeechResult(scope, (a_2) value);
        }
    }
}
