/*
 * Builds the shared defaults object once at class load from fixed float sizes and sp text sizes,
 * and creates defaultProvider from a ProviderFactory.
 */
package ui;

import app.checkout.ui4.ProviderFactory;

import runtime.LocalProvider;

import theme.AppTheme;

public abstract class Dimens {
    public static final LoyaltyIndexedFunction0 defaults;
    public static final LocalProvider defaultProvider;

    static {
        float zero = 0;
        float dp12 = 12;
        float dp24 = 24;
        float dp36 = 36;
        float dp2 = 2;
        AppTheme.sp(56);
        AppTheme.sp(42);
        AppTheme.sp(38);
        AppTheme.sp(34);
        AppTheme.sp(30);
        AppTheme.sp(26);
        AppTheme.sp(22);
        AppTheme.sp(20);
        AppTheme.sp(18);
        AppTheme.sp(16);
        AppTheme.sp(14);
        AppTheme.sp(12);
        AppTheme.sp(10);
        AppTheme.sp(8);
        AppTheme.sp(4);
        AppTheme.sp(2);
        float dp4 = 4;
        float dp8 = 8;
        float dp20 = 20;
        float dp28 = 28;
        float dp32 = 32;
        float dp40 = 40;
        float dp44 = 44;
        float dp48 = 48;
        float dp64 = 64;
        float dp100 = 100;
        float dp16 = 16;
        float dp150 = 150;
        long sp56 = AppTheme.sp(56);
        AppTheme.sp(42);
        AppTheme.sp(38);
        AppTheme.sp(34);
        AppTheme.sp(30);
        AppTheme.sp(26);
        long sp22 = AppTheme.sp(22);
        long sp20 = AppTheme.sp(20);
        long sp18 = AppTheme.sp(18);
        long sp16 = AppTheme.sp(16);
        long sp14 = AppTheme.sp(14);
        AppTheme.sp(12);
        AppTheme.sp(10);
        AppTheme.sp(8);
        AppTheme.sp(4);
        AppTheme.sp(2);
        // Arguments are positional: zero, then the floats in ascending order from 2 to 150, zero
        // again, then the sp values 56, 22, 20, 18, 16 and 14. Inserting a value anywhere shifts
        // every later slot.
        defaults = new LoyaltyIndexedFunction0(zero, dp2, dp4, dp8, dp12, dp16, dp20, dp24, dp28, dp32, dp36, dp40,
                dp44, dp48, dp64, dp100, dp150, zero, sp56, sp22, sp20, sp18, sp16, sp14);
        // The argument 3 sets this factory apart from the ones Styles2 builds with 4, 5, 6 and 7.
        ProviderFactory factory = new ProviderFactory(3);
        defaultProvider = new LocalProvider(factory);
    }
}
