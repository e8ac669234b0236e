/*
 * Holds the Hilt modules for CustomiserViewModel: an abstract binding of it as a ViewModel, and a
 * key module. The outer class and both nested types have private constructors.
 */
package com.welmeLor.presentation.screen.customiser;

import androidx.lifecycle.ViewModel;

public final class CustomiserViewModel_HiltModules
{

    private CustomiserViewModel_HiltModules()
    {
    }

    public abstract static class BindsModule
    {
        private BindsModule()
        {
        }

        public abstract ViewModel binds(CustomiserViewModel customiserViewModel);
    }

    public static final class KeyModule
    {
        private KeyModule()
        {
        }

        /**
         * Returns the constant true, which the matching provide factory passes on.
         */
        public static boolean provide()
        {
            return true;
        }
    }
}
