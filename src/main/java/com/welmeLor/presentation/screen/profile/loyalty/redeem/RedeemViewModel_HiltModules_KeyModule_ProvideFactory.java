/*
 * Exposes the key module's boolean through a Factory. create returns one shared instance, built
 * when InstanceHolder is first accessed. get and the static provide both delegate to the module,
 * so both always yield true.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem;

import dagger.internal.Factory;
public final class RedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static RedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RedeemViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RedeemViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        private static final RedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
