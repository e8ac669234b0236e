/*
 * Dagger factory that builds an ApiTokenAuthenticator from a SharedPrefs provider and a
 * TokenApiService provider. The static create method wraps the two providers, and newInstance
 * builds directly from already resolved values.
 */
package com.welmeLor.data.network.authenticators;

import javax.inject.Provider;

import com.welmeLor.data.remote.api.TokenApiService;

import dagger.internal.Factory;

import prefs.SharedPrefs;

public final class ApiTokenAuthenticator_Factory implements Factory<ApiTokenAuthenticator> {
    private final Provider apiInterfaceProvider;
    private final Provider sharedPrefsControllerProvider;

    /**
     * Both parameters are Providers, so swapping the shared-prefs and API providers still compiles.
     */
    public ApiTokenAuthenticator_Factory(Provider sharedPrefsControllerProvider, Provider apiInterfaceProvider) {
        this.sharedPrefsControllerProvider = sharedPrefsControllerProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public ApiTokenAuthenticator get() {
        // Each get call asks both providers afresh and builds a new authenticator. The raw
        // Provider results are cast, so a provider of the wrong type fails here with
        // ClassCastException rather than at construction.
        return newInstance((SharedPrefs) this.sharedPrefsControllerProvider.get(), (TokenApiService) this.apiInterfaceProvider.get());
    }

    public static ApiTokenAuthenticator_Factory create(Provider sharedPrefsControllerProvider, Provider apiInterfaceProvider) {
        return new ApiTokenAuthenticator_Factory(sharedPrefsControllerProvider, apiInterfaceProvider);
    }

    public static ApiTokenAuthenticator newInstance(SharedPrefs sharedPrefsController, TokenApiService apiInterface) {
        return new ApiTokenAuthenticator(sharedPrefsController, apiInterface);
    }
}
