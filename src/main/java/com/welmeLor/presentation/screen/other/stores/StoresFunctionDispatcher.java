/*
 * Routes a single argument to a store-click or text-entry handler on one of two composable
 * singletons of the stores screen, selected by the key.
 */
package com.welmeLor.presentation.screen.other.stores;

import com.welmeLor.data.model.responses.stores.Store;

import kotlin.jvm.functions.Function1;

public final class StoresFunctionDispatcher implements Function1 {
    public final int key;

    public StoresFunctionDispatcher(int n) {
        this.key = n;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        // Even keys are store clicks and expect a `Store`; odd keys are text entries and expect a
        // `String`. Keys 0 and 1 use the first singleton, and key 2 uses the second.
        switch (this.key) {
            case 0: {
                object2 = ComposableSingletons$StoresScreenUIKt$1.onStoreClick((Store)object);
                break;
            }
            case 1: {
                object2 = ComposableSingletons$StoresScreenUIKt$1.onTextEntered((String)object);
                break;
            }
            case 2: {
                object2 = ComposableSingletons$StoresScreenUIKt$2.onStoreClick((Store)object);
                break;
            }
            // Key 3 and any value outside 0 to 2 arrive here, so the argument must be a `String`.
            default: {
                object2 = ComposableSingletons$StoresScreenUIKt$2.onTextEntered((String)object);
            }
        }
        return object2;
    }
}
