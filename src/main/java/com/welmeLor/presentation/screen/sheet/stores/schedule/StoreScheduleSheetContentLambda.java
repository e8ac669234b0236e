/*
 * Captures the arguments of a store schedule sheet composable so it can be called later with just
 * a composer and an int. Both branches forward the same six stored values in the same order, so
 * the index alone decides whether invokeScheduleSheetScreenUI or recomposeScheduleSheetScreenUI
 * runs.
 */
package com.welmeLor.presentation.screen.sheet.stores.schedule;

import theme.ColorDefaults;

import ui.Modifier;

import ui.sheet.SheetState;

import runtime.Composer;
import runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Passes the captured arguments together with the composer to one of the store schedule sheet composables.
 */
public final class StoreScheduleSheetContentLambda implements Function2 {
    public final int getValue;
    public final Modifier invoke;
    public final SheetState allChildren;
    public final MutableState children;
    public final ColorDefaults content;
    public final int body;
    public final int init;

    /**
     * Parameters map to fields as follows: changed is stored in body, defaults in init, and the
     * index i in getValue. Both ints are forwarded after the ColorDefaults in that order.
     */
    public StoreScheduleSheetContentLambda(Modifier modifier, SheetState sheetState, MutableState state, ColorDefaults colorDefaults, int changed, int defaults, int i) {
        this.getValue = i;
        this.invoke = modifier;
        this.allChildren = sheetState;
        this.children = state;
        this.content = colorDefaults;
        this.body = changed;
        this.init = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 takes the invoke path; any other value, such as 1 or -1, takes the recompose
        // path.
        switch (this.getValue) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return StoreScheduleSheetScreenUIKt.invokeScheduleSheetScreenUI(this.invoke, this.allChildren, this.children, this.content, this.body, this.init, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return StoreScheduleSheetScreenUIKt.recomposeScheduleSheetScreenUI(this.invoke, this.allChildren, this.children, this.content, this.body, this.init, composer, intValue);
                }
        }
    }
}
