/*
 * Routes one argument to one of six handlers chosen by the index fixed at construction. Indices 0
 * to 2 go to the ComposableSingletons$MapsScreenUIKt$5 handlers and the rest to the $7 ones; each
 * set takes a PlaceResponse, a Boolean and a MapStatusState in that order.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import com.welmeLor.data.model.responses.PlaceResponse;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; the index picks which body runs.
public final class MapsScreenCallback implements Function1 {
    /**
     * Each case casts the argument, so the caller must pass a type that matches this index; for
     * example, index 1 needs a Boolean.
     */
    public final int index;

    public MapsScreenCallback(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return ComposableSingletons$MapsScreenUIKt$5.onPlaceSelected((PlaceResponse) obj);
            case 1:
                return ComposableSingletons$MapsScreenUIKt$5.onExpandedChanged((Boolean) obj);
            case 2:
                return ComposableSingletons$MapsScreenUIKt$5.onStatusChanged((MapStatusState) obj);
            case 3:
                return ComposableSingletons$MapsScreenUIKt$7.onPlaceSelected((PlaceResponse) obj);
            case 4:
                return ComposableSingletons$MapsScreenUIKt$7.onExpandedChanged((Boolean) obj);
            // Covers index 5 and every value outside 0 to 4, so index 9 or -1 also casts the
            // argument to MapStatusState and calls the $7 status handler.
            default:
                return ComposableSingletons$MapsScreenUIKt$7.onStatusChanged((MapStatusState) obj);
        }
    }
}
