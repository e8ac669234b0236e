/*
 * Holds two Hilt module shapes for OrdersViewModel: an abstract binding of it as a ViewModel, and
 * a key module whose provide always returns true. Neither outer class can be instantiated.
 */
package com.welmeLor.presentation.screen.profile.orders;

import androidx.lifecycle.ViewModel;

public final class OrdersViewModel_HiltModules {
    private OrdersViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(OrdersViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
