/*
 * Holds the fourteen arguments of one mapsScreenAdapter call, so the call can be made again later
 * with only a Composer and an int supplied. invoke unpacks those two values and forwards
 * everything else exactly as it was captured at construction.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import ui.sheet.SheetState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mapstate.MapsViewState;

// Composable lambda that calls MapsScreenUIKt.mapsScreenAdapter with its captured arguments.
public final class MapsScreenContentInvoker implements Function2 {
    public final Modifier modifier;
    public final SheetState sheetState;
    public final MapsViewState viewState;
    public final long backgroundColor;
    public final MutableState searchTextState;
    public final MutableState mapState;
    public final Function1 onPlaceSelected;
    public final Function1 onSearchChanged;
    public final MutableState sheetVisibleState;
    public final Function1 onBack;
    public final Function2 onConfirm;
    /**
     * changed, changed1 and defaults are passed through as stored; only the trailing int comes
     * fresh from each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MapsScreenContentInvoker(Modifier modifier, SheetState sheetState, MapsViewState viewState, long backgroundColor,
            MutableState searchTextState, MutableState mapState, Function1 onPlaceSelected, Function1 onSearchChanged,
            MutableState sheetVisibleState, Function1 onBack, Function2 onConfirm, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.viewState = viewState;
        this.backgroundColor = backgroundColor;
        this.searchTextState = searchTextState;
        this.mapState = mapState;
        this.onPlaceSelected = onPlaceSelected;
        this.onSearchChanged = onSearchChanged;
        this.sheetVisibleState = sheetVisibleState;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and the cast throws
        // ClassCastException if it isn't an Integer.
        int updatedChanged = (Integer) changedArg;
        // The argument order must follow mapsScreenAdapter's parameters. searchTextState and
        // mapState are both MutableState, and onPlaceSelected and onSearchChanged are both
        // Function1, so swapping either pair still compiles but hands the wrong value over.
        return MapsScreenUIKt.mapsScreenAdapter(modifier, sheetState, viewState, backgroundColor, searchTextState,
                mapState, onPlaceSelected, onSearchChanged, sheetVisibleState, onBack, onConfirm, changed, changed1,
                defaults, composer, updatedChanged);
    }
}
