/*
 * Turns a `Context` into a one-argument action that either dials a phone number or opens
 * navigation to a store, based on the key. It always returns `Unit`.
 */
package com.welmeLor.presentation.screen.other.stores;

import android.content.Context;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function1;

public final class StoresContextFunction implements Function1 {
    public final int key;
    public final Context context;

    public StoresContextFunction(Context context, int n) {
        this.key = n;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        // Any non-zero key treats the argument as a phone number `String`. Key 0 treats it as a
        // `Store`, so passing the wrong type throws `ClassCastException`.
        if (this.key != 0) {
            StoresScreenKt.dialPhone(this.context, (String)object);
            object2 = kotlin.Unit.INSTANCE;
        } else {
            StoresScreenKt.openNavigation(this.context, (Store)object);
            object2 = kotlin.Unit.INSTANCE;
        }
        return object2;
    }
}
