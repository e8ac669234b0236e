/*
 * Captures the arguments for one searchAppBarAdapter call so it can be rerun given only a Composer
 * and an int. The eight captured values and the stored changed flag are forwarded as given at
 * construction, followed by the composer and the int from invoke.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mapstate.MapsViewState;

// Composable lambda that calls MapsScreenUIKt.searchAppBarAdapter with its captured arguments.
public final class MapsScreenUiInvoker implements Function2 {
    public final Modifier modifier;
    public final Context context;
    public final MapsViewState viewState;
    public final Function0 onClose;
    public final long backgroundColor;
    public final MutableState searchTextState;
    public final MutableState mapState;
    public final Function1 onPlaceSelected;
    /**
     * Stays fixed for the life of the instance; each invoke pairs it with a fresh updatedChanged
     * taken from its second argument.
     */
    public final int changed;

    public MapsScreenUiInvoker(Modifier modifier, Context context, MapsViewState viewState, Function0 onClose,
            long backgroundColor, MutableState searchTextState, MutableState mapState, Function1 onPlaceSelected,
            int changed) {
        this.modifier = modifier;
        this.context = context;
        this.viewState = viewState;
        this.onClose = onClose;
        this.backgroundColor = backgroundColor;
        this.searchTextState = searchTextState;
        this.mapState = mapState;
        this.onPlaceSelected = onPlaceSelected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null second argument fails on unboxing with NullPointerException.
        int updatedChanged = (Integer) changedArg;
        // searchTextState and mapState are both MutableState, so the compiler doesn't check their
        // order here; it must match searchAppBarAdapter's parameters.
        return MapsScreenUIKt.searchAppBarAdapter(modifier, context, viewState, onClose, backgroundColor,
                searchTextState, mapState, onPlaceSelected, changed, composer, updatedChanged);
    }
}
