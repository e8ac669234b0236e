/*
 * Composable slot that renders either the home top app bar or a label, chosen by which constructor
 * built it. Each constructor fixes variant, the type of value and the two ints together, so the
 * casts in invoke match what was stored.
 */
package com.welmeLor.presentation.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.LabelKt;
import runtime.Composer;
import runtime.RecomposeFlags;
import ui.Modifier;

public final class HomeTopBarSlot
implements Function2 {
    // 0 renders the top app bar, 1 renders a label.
    public final int variant;
    public final int extra;
    public final Object value;
    public final int changedBits;

    /**
     * Label form: variant is 1 and value holds the text.
     */
    public HomeTopBarSlot(String string2, int n2, int n3) {
        this.variant = 1;
        this.extra = n2;
        this.value = string2;
        this.changedBits = n3;
    }

    /**
     * Top bar form: variant is 0 and value holds the modifier.
     */
    public HomeTopBarSlot(Modifier modifier, int n2, int n3) {
        this.variant = 0;
        this.value = modifier;
        this.extra = n2;
        this.changedBits = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Integer n2 = (Integer)object2;
        switch (this.variant) {
            case 0: {
                return HomeTopAppBarKt.homeTopAppBarContent((Modifier)this.value, this.extra, this.changedBits, composer, n2);
            }
            default: {
                // Sets bit 0 of the stored changed bits before updating the flags, so 4 becomes 5.
                // The incoming Integer is not used in this branch.
                int flags = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
                LabelKt.Label(this.extra, (String)this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
