/*
 * Lets eight screens defer their sheet-drawing call through one Function2 class, since every
 * target takes the same sheet state, two Function0 values and int, followed by the Composer and an
 * int of flags. The constructor captures these once, and invoke unboxes the flags and routes the
 * call by variant.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth;

import ui.sheet.SheetState;

import Y.Composer;

import com.welmeLor.presentation.screen.home.HomeScreenKt;
import com.welmeLor.presentation.screen.menu.MenuScreenKt;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreenKt;
import com.welmeLor.presentation.screen.other.tracker.TrackerScreenKt;
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyScreenKt;
import com.welmeLor.presentation.screen.profile.orders.OrdersScreenKt;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final SheetState sheetState;
    public final Function0 action;
    public final Function0 otherAction;
    /**
     * Captured at construction and forwarded as is; invoke never combines it with the flags passed
     * in.
     */
    public final int changed;

    /**
     * variant picks the target: 0 the OTP sign-in screens, 1 home, 2 menu, 3 nav menu, 4 tracker,
     * 5 loyalty, 6 orders, and 7 or any other value the reservations sheet.
     */
    public ScreenContentLambda(SheetState sheetState, Function0 action, Function0 otherAction, int changed, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.action = action;
        this.otherAction = otherAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The Integer must be non-null; the unboxed int reaches every target unchanged.
        int updatedFlags = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                return OtpAuthScreensKt.forwardOtpAuthSignInScreens(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 1:
                return HomeScreenKt.showStartOrderSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 2:
                return MenuScreenKt.invokeOpenContactUsSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 3:
                return NavMenuScreenKt.invokeOpenContactUsSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 4:
                return TrackerScreenKt.renderStartOrderSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 5:
                return LoyaltyScreenKt.showStartOrderSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            case 6:
                return OrdersScreenKt.invokeStartOrderSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
            // Because this is the default branch and not case 7, an out-of-range variant such as 9
            // still draws the reservations sheet.
            default:
                return ReservationsScreenKt.invokeMakeReservationSheet(this.sheetState, this.action, this.otherAction, this.changed, (Composer) composer, updatedFlags);
        }
    }
}
