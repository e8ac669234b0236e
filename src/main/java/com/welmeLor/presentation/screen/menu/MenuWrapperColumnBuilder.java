/*
 * Takes a Y.n_2 argument and an Integer. Branch 0 passes the captured MenuWrapper and index,
 * followed by both arguments, to MenuScreenUIKt.menuScreenUIContent. Every other branch passes the
 * same values to CategoryColumnScreenUIKt.renderCategoryColumnScreenUI.
 */
package com.welmeLor.presentation.screen.menu;

import com.welmeLor.presentation.screen.menu._wrapper.MenuWrapper;
import com.welmeLor.presentation.screen.menu.category_column.CategoryColumnScreenUIKt;

import kotlin.jvm.functions.Function2;

public final class MenuWrapperColumnBuilder implements Function2 {
    public final int branch;
    public final MenuWrapper menuWrapper;
    /**
     * The index is fixed per instance and is separate from the per-call int unboxed in invoke.
     */
    public final int index;

    public MenuWrapperColumnBuilder(MenuWrapper menuWrapper, int index, int branch) {
        this.branch = branch;
        this.menuWrapper = menuWrapper;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Y.n_2 composer = (Y.n_2) composerArg;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails in
        // both branches.
        int changed = ((Integer) changedArg).intValue();
        switch (branch) {
            case 0:
                return MenuScreenUIKt.menuScreenUIContent(menuWrapper, index, composer, changed);
            default:
                return CategoryColumnScreenUIKt.renderCategoryColumnScreenUI(menuWrapper, index, composer, changed);
        }
    }
}
