/*
 * Two-argument callback taking a Composer and an Integer that replays one of two card renderers
 * with arguments fixed at construction: the cards list, a color held in a long, a flag, two
 * callbacks and two ints.
 */
package com.welmeLor.presentation.screen.profile.cards;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes a cards composable with its captured arguments on recomposition.
public final class SetCardsUpdateLambda implements Function2 {
    public final int variant;
    public final List cards;
    public final long color;
    public final boolean flag;
    public final Function0 onAction;
    public final Function1 onCardAction;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: the last int sets variant, and the two before it
     * set changed and defaults.
     */
    public SetCardsUpdateLambda(List list, long l, boolean bl, Function0 function0, Function1 function1, int n, int n2, int n3) {
        this.variant = n3;
        this.cards = list;
        this.color = l;
        this.flag = bl;
        this.onAction = function0;
        this.onCardAction = function1;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.variant == 0) {
            // The second argument is unboxed from Integer, so a null there throws
            // NullPointerException.
            return CardsScreenUIKt.recomposeCardsContent(this.cards, this.color, this.flag, this.onAction, this.onCardAction, this.changed, this.defaults, (Composer)object, ((Integer)object2).intValue());
        }
        return CardsScreenUIKt.recomposeCardsList(this.cards, this.color, this.flag, this.onAction, this.onCardAction, this.changed, this.defaults, (Composer)object, ((Integer)object2).intValue());
    }
}
