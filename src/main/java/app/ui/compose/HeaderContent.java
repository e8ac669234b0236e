/*
 * Draws a card with a background from AppColors, medium padding and corners shaped from the medium
 * dimension, then fills it with a CardContentLambda built from the eight captured values. The
 * values go to that lambda in constructor order, so reordering either side changes which value
 * lands in each slot.
 */
package app.ui.compose;

import V.U1_2;

import Y.e0_2;

import ui.AppColors;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Card with themed background, padding and rounded corners around the captured content.
public final class HeaderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final s0.v_2 color;
    public final long value;
    public final Function0 onClick;
    public final e0_2 state;
    public final Function0 onAction;
    public final String label;

    public HeaderContent(String str, String str2, long j2, Function0 function0, String str3, s0.v_2 color, Function0 function02, e0_2 mutableState) {
        this.title = str;
        this.subtitle = str2;
        this.value = j2;
        this.onClick = function0;
        this.label = str3;
        this.color = color;
        this.onAction = function02;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.n_2 composer = (Y.n_2) obj;
        // If the low two bits of the Integer equal 2 and E() on the composer returns true, only
        // T() runs and no card is built.
        if ((((Number) obj2).intValue() & 3) == 2 && ((Y.r) composer).E()) {
            ((Y.r) composer).T();
        } else {
            l0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(l0.n_2.b, AppColors.getBackground(), s0.O_2.a), AppTheme.dimensions(composer).getMedium());
            V.D_2 colors = U1_2.h(AppColors.containerColor(AppTheme.colors(composer)), 0L, composer, 0, 14);
            M.f_2 shape = M.g_2.a(AppTheme.dimensions(composer).getMedium());
            String str = this.title;
            String str2 = this.subtitle;
            long j3 = this.value;
            Function0 function0 = this.onClick;
            String str3 = this.label;
            s0.v_2 color = this.color;
            Function0 function02 = this.onAction;
            e0_2 mutableState = this.state;
            // Each invocation builds a new CardContentLambda from the current fields and passes it
            // through g0.b_2.c with the fixed constant 250164938.
            U1_2.b(modifier, shape, colors, null, null, g0.b_2.c(250164938, new CardContentLambda(str, str2, j3, function0, str3, color, function02, mutableState), composer), composer, 196608, 24);
        }
        return Unit.INSTANCE;
    }
}
