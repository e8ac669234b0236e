/*
 * Forwards a position and a `Store` to `onStoreItemAction` on the first stores singleton for key
 * 0, or on the second for any other key.
 */
package com.welmeLor.presentation.screen.other.stores;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function2;

public final class StoresScreenDispatcher implements Function2 {
    public final int key;

    public StoresScreenDispatcher(int n) {
        this.key = n;
    }

    @Override
    public final Object invoke(final Object index, final Object object) {
        Object object2;
        if (this.key != 0) {
            // The index must be a boxed `Integer`: null throws on unboxing, and other types throw
            // `ClassCastException`.
            object2 = ComposableSingletons$StoresScreenUIKt$2.onStoreItemAction((int)((Object)index), (Store)object);
        } else {
            object2 = ComposableSingletons$StoresScreenUIKt$1.onStoreItemAction((int)((Object)index), (Store)((Object)object));
        }
        return object2;
    }
}
