package com.welmeLor.presentation.screen.other.language;

import Xa.a_2;

import ha.c_2;

import prefs.SharedPrefs;

public final class LanguageViewModel_Factory implements c_2 {
  private final a_2 sharesProvider;

  public LanguageViewModel_Factory(a_2 sharesProvider) {
    this.sharesProvider = sharesProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Builds a new LanguageViewModel on every get(); the provider's value is cast to SharedPrefs
    // and must be one.
    return newInstance((SharedPrefs) sharesProvider.get());
  }

  public static LanguageViewModel_Factory create(a_2 sharesProvider) {
    return new LanguageViewModel_Factory(sharesProvider);
  }

  public static LanguageViewModel newInstance(SharedPrefs shares) {
    return new LanguageViewModel(shares);
  }
}
