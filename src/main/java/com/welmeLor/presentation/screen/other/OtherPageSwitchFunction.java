/*
 * Captures what a lazy list item builder needs and forwards it to one of three item functions:
 * other-page items, language items or profile page items. The v_2 value passed to invoke goes
 * along with it. $selector picks the target. page and callback are stored as Object and cast back
 * in each branch, so the types a constructor stores must match the branch its selector reaches.
 */
package com.welmeLor.presentation.screen.other;

import G.v_2;

import Y.e0_2;

import com.welmeLor.data.model.objects._mapping.other.OtherPageData;
import com.welmeLor.data.model.objects._mapping.profile.ProfilePageData;
import com.welmeLor.presentation.screen.other.language.LanguageScreenUIKt;
import com.welmeLor.presentation.screen.profile.ProfileScreenUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import l0.q_2;

public final class OtherPageSwitchFunction implements Function1 {
    public final int $selector;
    public final Object page;
    public final q_2 modifier;
    public final Function1 onClick;
    // Holds a Function1 for selectors 0 and 2, the state object for selector 1.
    public final Object callback;
    public final long colorValue$delegate;

    /**
     * General constructor: pass 0 for an OtherPageData page with a Function1 callback, or any
     * value except 1 for a ProfilePageData page. Selector 1 belongs to the other constructor,
     * whose callback is an e0_2.
     */
    public OtherPageSwitchFunction(Object page, q_2 modifier, Function1 onClick, long colorValue, Function1 callback, int selector) {
        this.$selector = selector;
        this.page = page;
        this.modifier = modifier;
        this.onClick = onClick;
        this.colorValue$delegate = colorValue;
        this.callback = callback;
    }

    /**
     * Fixes the selector at 1, so items must be the List the language branch casts to and state
     * the e0_2 it expects.
     */
    public OtherPageSwitchFunction(List items, q_2 modifier, e0_2 state, Function1 onClick, long colorValue) {
        this.$selector = 1;
        this.page = items;
        this.modifier = modifier;
        this.callback = state;
        this.onClick = onClick;
        this.colorValue$delegate = colorValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // The scope argument is cast to v_2 in every branch, so a value of another type throws
        // ClassCastException whichever target is chosen.
        switch (this.$selector) {
            case 0:
                return OtherScreenUIKt.invokeLazyItem$lambda$10((OtherPageData) this.page, this.modifier, this.onClick, this.colorValue$delegate, (Function1) this.callback, (v_2) scope);
            case 1:
                return LanguageScreenUIKt.languageItemsLambda((List) this.page, this.modifier, (e0_2) this.callback, this.onClick, this.colorValue$delegate, (v_2) scope);
            // Every selector other than 0 and 1 reaches the profile branch, negatives included.
            default:
                return ProfileScreenUIKt.profilePageItems((ProfilePageData) this.page, this.modifier, this.onClick, this.colorValue$delegate, (Function1) this.callback, (v_2) scope);
        }
    }
}
