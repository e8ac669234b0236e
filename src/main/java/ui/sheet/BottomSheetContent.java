/*
 * Captures every argument of CheckoutUi.BottomSheetHost so the call can be replayed later as a
 * two-argument function of a composer and an Integer. invoke casts the first argument to the
 * composer, ignores the Integer and calls BottomSheetHost with the stored values. The variant
 * field is read, but every value leads to the same call.
 */
package ui.sheet;

import app.checkout.ui3.CheckoutUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final int variant;
    public final SheetState sheetState;
    public final l0.q_2 modifier;
    public final boolean enabled;
    public final PeekHeight peekHeight;
    public final s0.U_2 shape;
    /**
     * Colors are carried as raw long values and passed through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final DialogSheetBehaviors behaviors;
    public final l0.c_2 alignment;
    public final boolean dismissible;
    public final Function2 dragHandle;
    public final Function2 content;
    /**
     * Change flags from the original call; invoke sets their lowest bit before passing them on.
     */
    public final int changed;
    /**
     * Default-parameter flags, passed to Y.e_2.M without any bit change.
     */
    public final int defaults;

    /**
     * The last int picks the variant and the two before it fill changed and defaults; every other
     * parameter maps one-to-one onto its field.
     */
    public BottomSheetContent(SheetState sheetState, l0.q_2 modifier, boolean z, PeekHeight peekHeight, s0.U_2 shape, long j, long j2, float f, DialogSheetBehaviors dialogSheetBehaviors, l0.c_2 alignment, boolean z2, Function2 function2, Function2 function22, int i, int i2, int i3) {
        this.variant = i3;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.enabled = z;
        this.peekHeight = peekHeight;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.behaviors = dialogSheetBehaviors;
        this.alignment = alignment;
        this.dismissible = z2;
        this.dragHandle = function2;
        this.content = function22;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Y.n_2 composer = (Y.n_2) obj;
        switch (variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // Example: changed = 6 becomes 6 | 1 = 7 before Y.e_2.M sees it, while defaults is
                // passed as stored.
                int changedFlags = Y.e_2.M(this.changed | 1);
                int defaultFlags = Y.e_2.M(this.defaults);
                Function2 function2 = this.dragHandle;
                Function2 function22 = this.content;
                CheckoutUi.BottomSheetHost(this.sheetState, this.modifier, this.enabled, this.peekHeight, this.shape, this.containerColor, this.contentColor, this.elevation, this.behaviors, this.alignment, this.dismissible, function2, function22, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int changedFlags = Y.e_2.M(this.changed | 1);
                int defaultFlags = Y.e_2.M(this.defaults);
                Function2 function2 = this.dragHandle;
                Function2 function22 = this.content;
                CheckoutUi.BottomSheetHost(this.sheetState, this.modifier, this.enabled, this.peekHeight, this.shape, this.containerColor, this.contentColor, this.elevation, this.behaviors, this.alignment, this.dismissible, function2, function22, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
