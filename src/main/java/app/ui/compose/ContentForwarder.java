/*
 * Redraws one of two composables from captured arguments when called with a composer and an
 * Integer. Type 0 draws PaymentViewModelHelper.SelectionIndicator, and any other type draws
 * FadeTransition.FadeContent.
 */
package app.ui.compose;

import billing.PaymentViewModelHelper;

import transition.FadeTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//Content forwarders

public final class ContentForwarder implements Function2 {
    public final long color;
    public final l0.q_2 modifier;
    public final boolean active;
    public final int type;

    public ContentForwarder(l0.q_2 modifier, boolean z2, long j2, int i2, int i3) {
        this.type = i3;
        this.modifier = modifier;
        this.active = z2;
        this.color = j2;
        // Not shown on screen; invoke sets its low bit and passes it through Y.e_2.M.
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                PaymentViewModelHelper.SelectionIndicator(this.modifier, this.active, this.color, composer, Y.e_2.M(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Y.n_2 composer2 = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                FadeTransition.FadeContent(this.modifier, this.active, this.color, composer2, Y.e_2.M(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public final int changedFlags;
}
