/*
 * Binds a `Store` and a callback into a no-argument action that runs one of three store-card
 * handlers, chosen by the stored key.
 */
package com.welmeLor.presentation.screen.other.stores;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoreCardInvoker implements Function0 {
    public final int key;
    public final Store store;
    public final Function1 callback;

    /**
     * Used with key 0 for the more action and key 1 for the store click; any other key falls
     * through to the call handler.
     */
    public StoreCardInvoker(Store store, Function1 function1, int n) {
        this.key = n;
        this.store = store;
        this.callback = function1;
    }

    /**
     * Fixes the key at 2, which `invoke` routes to `onCallClick`.
     */
    public StoreCardInvoker(Function1 function1, Store store) {
        this.key = 2;
        this.callback = function1;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Object object;
        int n = this.key;
        // Key 0 maps to more, key 1 to store click, and every other value to call.
        if (n != 0) {
            if (n != 1) {
                object = StoreCardKt.onCallClick(this.store, this.callback);
            } else {
                object = StoreCardKt.onStoreClick(this.store, this.callback);
            }
        } else {
            object = StoreCardKt.onMoreClick(this.store, this.callback);
        }
        return object;
    }
}
