/*
 * Dagger factory for LanguageSheetViewModel. Each get pulls a SharedPrefs from the stored provider
 * and passes it to newInstance, which calls the constructor directly. create and the public
 * constructor build the same factory.
 */
package com.welmeLor.presentation.screen.sheet.language;

import prefs.SharedPrefs;

public final class LanguageSheetViewModel_Factory implements dagger.internal.Factory<LanguageSheetViewModel> {
  private final javax.inject.Provider<SharedPrefs> sharesProvider;

  public LanguageSheetViewModel_Factory(javax.inject.Provider<SharedPrefs> sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public LanguageSheetViewModel get() {
    // The provider is asked on every get, not when the factory is built, so each view model gets
    // whatever the provider yields at that moment.
    return newInstance(sharesProvider.get());
  }

  public static LanguageSheetViewModel_Factory create(javax.inject.Provider<SharedPrefs> sharesProvider) {
    return new LanguageSheetViewModel_Factory(sharesProvider);
  }

  public static LanguageSheetViewModel newInstance(SharedPrefs shares) {
    return new LanguageSheetViewModel(shares);
  }
}
