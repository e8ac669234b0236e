/*
 * Runs one of two MapsScreenKt actions on a single captured MutableState: index 0 clears the
 * search text and any other index resets the search state.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda over one state holder; the index picks which body runs.
public final class MapsScreenStateTask implements Function0 {
    public final int index;
    /**
     * The same holder is passed on every invoke, so each call acts on whatever state the caller
     * registered at construction.
     */
    public final MutableState state;

    public MapsScreenStateTask(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return MapsScreenKt.clearSearchText(state);
            // Any index other than 0, including negative ones, resets.
            default:
                return MapsScreenKt.resetSearchState(state);
        }
    }
}
