/*
 * Groups two nested holders for ReservationsViewModel: BindsModule declares, with no body, a
 * binding from ReservationsViewModel to ViewModel, and KeyModule.provide always answers true.
 */
package com.welmeLor.presentation.screen.profile.reservations;

import androidx.lifecycle.ViewModel;

public final class ReservationsViewModel_HiltModules {
  private ReservationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReservationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
