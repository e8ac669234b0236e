/*
 * A Factory that supplies the Boolean from CustomiserViewModel_HiltModules.KeyModule.provide,
 * shared as a single instance.
 */
package com.welmeLor.presentation.screen.customiser;

import dagger.internal.Factory;

public final class CustomiserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory
{

    /**
     * The holder class delays creating the single instance until create first touches it. JVM
     * class initialisation makes this lazy setup thread-safe.
     */
    public static final class InstanceHolder
    {
        private static final CustomiserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomiserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder()
        {
        }
    }

    public static CustomiserViewModel_HiltModules_KeyModule_ProvideFactory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide()
    {
        return CustomiserViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get()
    {
        // Boxes the true from provide, so get hands back the cached Boolean.TRUE.
        return Boolean.valueOf(provide());
    }
}
