/*
 * Wraps one-argument navigation actions on a shared AppActions as Function1. The id is set once at
 * construction and chooses among twelve targets. invoke casts the incoming argument to the type
 * that target expects and forwards it with the AppActions.
 */
package com.welmeLor.presentation.navigation;

import com.welmeLor.data.model.objects._mapping.other.OtherPage;
import com.welmeLor.data.model.responses.navMenu.NavChildren;
import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function1;

public final class AppActionsFunction1 implements Function1 {
    public final int $r8$classId;
    public final AppActions f$0;

    public AppActionsFunction1(AppActions appActions, int i) {
        this.$r8$classId = i;
        this.f$0 = appActions;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast depends on the id. Ids 0 and 8 unbox a Boolean; 2, 4, 5 and 7 unbox an Integer;
        // 3, 6 and the default take NavChildren; 1 takes OtherPage, 9 a String and 10 a Store. A
        // mismatched argument throws ClassCastException, and null in an unboxing branch throws
        // NullPointerException.
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                AppActions appActions = this.f$0;
                return NavGraphKt$NavGraph$1$1$1.navigate(appActions, ((Boolean) p0).booleanValue());
            case 1:
                return NavGraphKt$NavGraph$1$1$15.navigate(this.f$0, (OtherPage) p0);
            case 2:
                AppActions appActions2 = this.f$0;
                return NavGraphKt$NavGraph$1$1$2.navigate(appActions2, ((Integer) p0).intValue());
            case 3:
                return NavGraphKt$NavGraph$1$1$21.navigate(this.f$0, (NavChildren) p0);
            case 4:
                AppActions appActions3 = this.f$0;
                return NavGraphKt$NavGraph$1$1$3.navigate(appActions3, ((Integer) p0).intValue());
            case 5:
                AppActions appActions4 = this.f$0;
                return AppActions.navigateToId(appActions4, ((Integer) p0).intValue());
            case 6:
                return AppActions.navigateToNavChild(this.f$0, (NavChildren) p0);
            case 7:
                AppActions appActions5 = this.f$0;
                return AppActions.navigateToIndex(appActions5, ((Integer) p0).intValue());
            case 8:
                AppActions appActions6 = this.f$0;
                return AppActions.navigateWithFlag(appActions6, ((Boolean) p0).booleanValue());
            case 9:
                return AppActions.navigateToRoute(this.f$0, (String) p0);
            case 10:
                return AppActions.navigateToStore(this.f$0, (Store) p0);
            // Any id outside 0 to 10 lands here, so an unexpected id opens a nav child instead of
            // failing.
            default:
                return AppActions.openNavChild(this.f$0, (NavChildren) p0);
        }
    }
}
