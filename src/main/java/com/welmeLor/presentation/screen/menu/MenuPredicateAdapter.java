/*
 * Adapts an IdExtractor to java.util.function.Predicate, passing each test call to
 * MenuScreenUIKt.invokePredicate.
 */
package com.welmeLor.presentation.screen.menu;

import java.util.function.Predicate;

import app.checkout.ui2.IdExtractor;

import kotlin.jvm.functions.Function1;

public final class MenuPredicateAdapter implements Predicate {
    /**
     * Stored as Function1 but cast back to IdExtractor on each test. The constructor accepts only
     * an IdExtractor, so the cast always holds.
     */
    public final Function1 filter;

    public MenuPredicateAdapter(IdExtractor filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        return MenuScreenUIKt.invokePredicate((IdExtractor) filter, value);
    }
}
