/*
 * Groups two nested holders. KeyModule's provide always returns true, and BindsModule declares an
 * abstract binding from ContactUsViewModel to ViewModel.
 */
package com.welmeLor.presentation.screen.other.contact_us;

import androidx.lifecycle.ViewModel;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactUsViewModel vm);
  }
}
