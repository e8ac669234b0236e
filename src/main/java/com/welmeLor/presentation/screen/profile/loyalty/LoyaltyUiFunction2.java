/*
 * Holds every input needed to draw the loyalty content and hands them, together with a Compose
 * Composer and an int, to one render helper each time it is invoked as a two-argument function.
 */
package com.welmeLor.presentation.screen.profile.loyalty;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import loyaltystate.LoyaltyStateHolder;

public final class LoyaltyUiFunction2 implements Function2 {

    /**
     * Field names do not describe their types: contact is the Modifier, index the
     * LoyaltyStateHolder, modifier the ConfigResponse and duration the User. They are passed to
     * the render helper in declaration order, so reordering that call changes which value each
     * parameter receives.
     */
    public final Modifier contact;
    public final long count;
    public final LoyaltyStateHolder index;
    public final ConfigResponse modifier;
    public final User duration;
    public final boolean state;
    public final boolean config;
    public final Function1 user;
    public final Function1 showRewards;
    public final Function0 showGifts;
    /**
     * onClick and onSelect are plain ints, not callbacks; they are forwarded as they are, ahead of
     * the composer argument.
     */
    public final int onClick;
    public final int onSelect;

    public LoyaltyUiFunction2(Modifier contact, long count, LoyaltyStateHolder index, ConfigResponse modifier, User duration, boolean state, boolean config, Function1 user, Function1 showRewards, Function0 showGifts, int onClick, int onSelect) {
        this.contact = contact;
        this.count = count;
        this.index = index;
        this.modifier = modifier;
        this.duration = duration;
        this.state = state;
        this.config = config;
        this.user = user;
        this.showRewards = showRewards;
        this.showGifts = showGifts;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // The first argument must be a Composer and the second an Integer, which is unboxed, so a
        // null throws NullPointerException. Captured values are fixed at construction, so changed
        // inputs need a new instance.
        return com.welmeLor.presentation.screen.profile.loyalty.LoayltyScreenUIKt.renderLoyaltyContent(
                contact,
                count,
                index,
                modifier,
                duration,
                state,
                config,
                user,
                showRewards,
                showGifts,
                onClick,
                onSelect,
                (Composer) composer,
                ((Integer) integer).intValue());
    }
}
