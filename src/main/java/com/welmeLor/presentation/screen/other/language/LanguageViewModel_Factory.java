/*
 * Builds LanguageViewModel instances for the dependency-injection framework, pulling one
 * SharedPrefs value from a provider each time get is called.
 */
package com.welmeLor.presentation.screen.other.language;

import javax.inject.Provider;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class LanguageViewModel_Factory implements Factory {
  /**
   * A raw Provider, so its result is cast to SharedPrefs only when get runs.
   */
  private final Provider sharesProvider;

  public LanguageViewModel_Factory(Provider sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public LanguageViewModel get() {
    // A provider yielding another type fails here with ClassCastException.
    return newInstance((SharedPrefs) sharesProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider sharesProvider) {
    return new LanguageViewModel_Factory(sharesProvider);
  }

  /**
   * Direct construction path that callers can also use without a provider.
   */
  public static LanguageViewModel newInstance(SharedPrefs shares) {
    return new LanguageViewModel(shares);
  }
}
