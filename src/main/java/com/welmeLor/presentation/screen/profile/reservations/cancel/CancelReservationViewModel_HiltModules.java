/*
 * Holds two nested classes for CancelReservationViewModel: BindsModule declares an abstract
 * binding from it to ViewModel, and KeyModule.provide returns true on every call.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel;

import androidx.lifecycle.ViewModel;

public final class CancelReservationViewModel_HiltModules {
  private CancelReservationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CancelReservationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
