/*
 * Captures every argument of the tracker screen UI function except the last two, and supplies
 * those two when invoked. The constructor stores its sixteen parameters in order. invoke passes
 * them in that same order, followed by the first call argument cast to n_2 and the second unboxed
 * from Integer.
 */
package com.welmeLor.presentation.screen.other.tracker;

import Y.n_2;

import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import app.tracker.TrackerViewState;

public final class TrackerContentLambda implements Function2 {
    /**
     * Holds the q_2 constructor argument, which is forwarded first.
     */
    public final q_2 navigator;
    /**
     * Holds the TrackerViewState despite its name, and is forwarded second.
     */
    public final TrackerViewState theme;
    public final ConfigResponse config;
    public final User user;
    /**
     * The String constructor argument, forwarded fifth, between the user and the first Function0.
     */
    public final String token;
    /**
     * The callbacks keep their positions: three Function0, then three Function1, then two more
     * Function0. Because the Function0 fields are interchangeable by type, reordering them in
     * either the constructor or invoke still compiles but silently rebinds the actions.
     */
    public final Function0 onBack;
    public final Function0 onRate;
    public final Function0 onContact;
    public final Function1 onOrder;
    public final Function1 onSocial;
    public final Function1 onGift;
    public final Function0 onCancel;
    public final Function0 onRefresh;
    /**
     * The three trailing ints are forwarded unchanged ahead of the call arguments. They share one
     * type, so a swapped order would still compile while passing wrong values.
     */
    public final int flagOne;
    public final int flagTwo;
    public final int flagThree;

    public TrackerContentLambda(
            q_2 modifier,
            TrackerViewState trackerViewState,
            ConfigResponse configResponse,
            User user,
            String str,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Function1 function1,
            Function1 function12,
            Function1 function13,
            Function0 function04,
            Function0 function05,
            int i,
            int i2,
            int i3) {
        this.navigator = modifier;
        this.theme = trackerViewState;
        this.config = configResponse;
        this.user = user;
        this.token = str;
        this.onBack = function0;
        this.onRate = function02;
        this.onContact = function03;
        this.onOrder = function1;
        this.onSocial = function12;
        this.onGift = function13;
        this.onCancel = function04;
        this.onRefresh = function05;
        this.flagOne = i;
        this.flagTwo = i2;
        this.flagThree = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // A null second argument throws NullPointerException here, before the UI function is
        // called.
        int changed = (Integer) obj2;
        return TrackerScreenUIKt.invokeTrackerScreenUI(
                this.navigator,
                this.theme,
                this.config,
                this.user,
                this.token,
                this.onBack,
                this.onRate,
                this.onContact,
                this.onOrder,
                this.onSocial,
                this.onGift,
                this.onCancel,
                this.onRefresh,
                this.flagOne,
                this.flagTwo,
                this.flagThree,
                composer,
                changed);
    }
}
