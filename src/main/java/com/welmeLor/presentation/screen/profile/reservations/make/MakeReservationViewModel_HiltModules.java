/*
 * Declares, for MakeReservationViewModel, an abstract binding to ViewModel in BindsModule and a
 * KeyModule whose provide always returns true; neither nested class holds state.
 */
package com.welmeLor.presentation.screen.profile.reservations.make;

import androidx.lifecycle.ViewModel;

public final class MakeReservationViewModel_HiltModules {
  private MakeReservationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MakeReservationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
