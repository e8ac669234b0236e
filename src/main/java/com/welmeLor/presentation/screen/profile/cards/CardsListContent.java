/*
 * One-argument callback whose captured values and argument type change with variant: 0 applies a
 * cards Resource to a CardViewState through the view model, 1 records a selected Card using two
 * ValueHolders, and any other value fills a CardListScope from a list.
 */
package com.welmeLor.presentation.screen.profile.cards;

import lazylist.CardListScope;

import runtime.ValueHolder;

import resource.Resource;

import cardstate.CardViewState;

import com.welmeLor.data.model.objects.user.cards.Card;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda body for the cards screen; the two captured values depend on the variant.
public final class CardsListContent implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CardsListContent(int n, Object object, Object object2) {
        this.variant = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.variant == 0) {
            return CardViewModel$getCards$1$2.applyCardsResult((CardViewModel)this.first, (Resource)this.second, (CardViewState)object);
        }
        if (this.variant == 1) {
            return CardsScreenKt.onCardSelected((ValueHolder)this.first, (ValueHolder)this.second, (Card)object);
        }
        // Variants other than 0 and 1 expect first to be a List and second a Function1, both
        // passed along with the list scope.
        return CardsScreenUIKt.populateCardsList((List)this.first, (Function1)this.second, (CardListScope)object);
    }
}
