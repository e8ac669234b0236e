/*
 * Groups two Hilt modules for MapsViewModel: BindsModule exposes it as a ViewModel through an
 * abstract binding, and KeyModule supplies a constant flag.
 */
package com.welmeLor.presentation.screen.profile.address.maps;

import androidx.lifecycle.ViewModel;

public final class MapsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private MapsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
