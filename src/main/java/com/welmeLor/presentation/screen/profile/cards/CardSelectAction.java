/*
 * One-argument callback that takes a selected Card and hands it to one of two singleton
 * card-selection handlers, chosen by variant.
 */
package com.welmeLor.presentation.screen.profile.cards;

import com.welmeLor.data.model.objects.user.cards.Card;

import kotlin.jvm.functions.Function1;

public final class CardSelectAction implements Function1 {
    public final int variant;

    public CardSelectAction(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.variant == 0) {
            return ComposableSingletons$CardsScreenUIKt$1.onCardSelected((Card)object);
        }
        // Any variant other than 0 uses the second handler.
        return ComposableSingletons$CardsScreenUIKt$2.onCardSelected((Card)object);
    }
}
