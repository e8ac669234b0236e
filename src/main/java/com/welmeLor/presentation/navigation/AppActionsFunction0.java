/*
 * Adapts nine no-argument navigation actions on one AppActions to Function0. The $r8$classId
 * chosen at construction decides which static method runs when invoke is called.
 */
package com.welmeLor.presentation.navigation;

import kotlin.jvm.functions.Function0;

public final class AppActionsFunction0 implements Function0 {
    public final int $r8$classId;
    public final AppActions f$0;

    public AppActionsFunction0(AppActions appActions, int i) {
        this.$r8$classId = i;
        this.f$0 = appActions;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 go to NavGraph helpers and 2 to 7 to AppActions methods. An id of 8 or more,
        // or a negative one, opens the cart through the default branch.
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                return NavGraphKt$NavGraph$1$1$12.navigate(this.f$0);
            case 1:
                return NavGraphKt$NavGraph$1$1$17.navigate(this.f$0);
            case 2:
                return AppActions.navigateBack(this.f$0);
            case 3:
                return AppActions.navigateUp(this.f$0);
            case 4:
                return AppActions.navigateHome(this.f$0);
            case 5:
                return AppActions.popToStart(this.f$0);
            case 6:
                return AppActions.closeScreen(this.f$0);
            case 7:
                return AppActions.openMenu(this.f$0);
            default:
                return AppActions.openCart(this.f$0);
        }
    }
}
