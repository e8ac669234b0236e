/*
 * Draws a clear control whose form depends on index. Index 13, 15 and any value not listed in the
 * switch hand a remembered CheckoutTotalCard callback and a CheckoutSheetContent body to U1_2.d.
 * Every other listed index draws the ic_call_missed drawable as an icon, tinted from the Boolean
 * in state. Each branch first calls composer.Z with its own constant. Each path that does not skip
 * then calls composer.q(false) exactly once, either inside the early-return branches or at the
 * shared call after the switch.
 */
package app.invoice.form;

import app.ui.compose.CheckoutTotalCard;
import app.ui.compose.ComposeComponents;

import com.welmeLor.R;

import V.U1_2;

import Y.e0_2;
import Y.m_2;
import Y.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import s0.v_2;

import ui.AppColors;

import theme.AppTheme;

import app.ui.checkout.CheckoutSheetContent;

import g0.b_2;

import tint.IconTint;

public final class ClearButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 12 and 14 give the tinted icon; 13 has its own
     * callback branch; 15, negatives and anything above 15 reach the default branch.
     */
    public final int index;
    public final q_2 modifier;
    /**
     * Read as a Boolean to pick the icon tint and passed into each CheckoutTotalCard the callback
     * branches build.
     */
    public final e0_2 state;

    // Constructor with 3 arguments (state, modifier, kind)
    public ClearButtonContent(e0_2 state, q_2 modifier, int kind) {
        // Both constructors store the same three fields and differ only in parameter order, so
        // either overload yields the same behaviour for equal arguments.
        this.index = kind;
        this.state = state;
        this.modifier = modifier;
    }

    // Constructor with 3 arguments (modifier, state, kind)
    public ClearButtonContent(q_2 modifier, e0_2 state, int kind) {
        this.index = kind;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be an r and the second a Number; anything else throws
        // ClassCastException before any drawing.
        r composer = (r) composerObj;
        int changed = ((Number) changedObj).intValue();

        // Optimize composition by skipping if nothing has changed
        if ((changed & 3) == 2 && composer.E()) {
            // Only when the low two bits of changed equal 2 and composer.E() returns true does
            // this path call composer.T() and draw nothing. For example changed = 3 gives 3 & 3 =
            // 3 and falls through to rendering.
            composer.T();
        } else {
            // Assigned in every icon branch before its break; the two callback branches return
            // early, so tint is never read unset.
            v_2 tint;

            // Each index has its own group key; 13 and the default show a button instead of the icon
            switch (index) {
                case 0:
                    composer.Z(1858556269);
                    // A true state selects AppColors.disabled and false selects the colour derived
                    // from AppTheme.colors(composer). The state must hold a Boolean or the cast
                    // throws.
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 1:
                    composer.Z(1858618927);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 2:
                    composer.Z(-2043084785);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 3:
                    composer.Z(1858225364);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 4:
                    composer.Z(1858283344);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 5:
                    composer.Z(-2042891852);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 6:
                    composer.Z(1858418451);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 7:
                    composer.Z(1858482645);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 8:
                    composer.Z(183743806);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 9:
                    composer.Z(183796349);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 10:
                    composer.Z(-1471532101);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 11:
                    composer.Z(183966298);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 12:
                    composer.Z(-1471336101);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 13:
                    composer.Z(220813260);
                    // A new CheckoutTotalCard(state, 6) is built and stored through j0 only when
                    // composer.O() returns the m_2.a sentinel. Later passes therefore reuse the
                    // first instance.
                    Object rememberedValue = composer.O();
                    if (rememberedValue == m_2.a) {
                        rememberedValue = new CheckoutTotalCard(state, 6);
                        composer.j0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // Called here rather than at the shared call after the switch, because this
                    // branch returns before reaching it.
                    composer.q(false);
                    U1_2.d(function0, null, false, null, null, b_2.c(-6838189, new CheckoutSheetContent(modifier, 0), composer), composer, 196614, 30);
                    return Unit.INSTANCE;
                case 14:
                    composer.Z(758187915);
                    tint = IconTint.rememberTint(composer, false,
                            ((Boolean) state.getValue()).booleanValue() ? AppColors.disabled
                                    : AppColors.fromTheme(AppTheme.colors(composer)));
                    break;
                case 15:
                default:
                    composer.Z(-901647493);
                    // Unlike case 13, this branch also rebuilds its callback whenever
                    // composer.g(state) returns true. It passes 7 to CheckoutTotalCard and 3 to
                    // CheckoutSheetContent.
                    boolean stateChanged = composer.g(state);
                    Object rememberedValue3 = composer.O();
                    if (stateChanged || rememberedValue3 == m_2.a) {
                        rememberedValue3 = new CheckoutTotalCard(state, 7);
                        composer.j0(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.q(false);
                    U1_2.d(function03, null, false, null, null,
                            b_2.c(74352678, new CheckoutSheetContent(modifier, 3), composer),
                            composer, 196608, 30);
                    return Unit.INSTANCE;
            }

            // Closes the Z call made by whichever icon branch ran; the two callback branches never
            // reach this line.
            composer.q(false);

            // Render the actual icon
            ComposeComponents.IconResource(modifier, Integer.valueOf(R.drawable.ic_call_missed),
                    "clear", tint, composer, 432, 0);
        }
        // Reached both by the skip path and after the icon is drawn.
        return Unit.INSTANCE;
    }
}
