/*
 * Holds two Hilt module shapes for RedeemViewModel: an abstract binding of it as a ViewModel, and
 * a key module whose provide always returns true. Neither outer class can be instantiated.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem;

import androidx.lifecycle.ViewModel;

public final class RedeemViewModel_HiltModules {
    private RedeemViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RedeemViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
