package com.welmeLor.data.network.authenticators;

import Xa.a_2;

import com.welmeLor.data.remote.api.TokenApiService;

import ha.c_2;

/**
 * Builds an ApiTokenAuthenticator from two providers. Each get() call reads both providers again
 * and returns a new instance.
 */
public final class ApiTokenAuthenticator_Factory implements c_2 {
    private final a_2 apiInterfaceProvider;
    private final a_2 sharedPrefsControllerProvider;

    /**
     * Both parameters are a_2, so swapping the shared-prefs and API providers still compiles.
     */
    public ApiTokenAuthenticator_Factory(a_2 sharedPrefsControllerProvider, a_2 apiInterfaceProvider) {
        this.sharedPrefsControllerProvider = sharedPrefsControllerProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public ApiTokenAuthenticator get() {
        // Provider values are cast without a check, so a provider that yields the wrong type
        // throws ClassCastException here.
        return newInstance((L4.a_2) this.sharedPrefsControllerProvider.get(), (TokenApiService) this.apiInterfaceProvider.get());
    }

    public static ApiTokenAuthenticator_Factory create(a_2 sharedPrefsControllerProvider, a_2 apiInterfaceProvider) {
        return new ApiTokenAuthenticator_Factory(sharedPrefsControllerProvider, apiInterfaceProvider);
    }

    public static ApiTokenAuthenticator newInstance(L4.a_2 sharedPrefsController, TokenApiService apiInterface) {
        return new ApiTokenAuthenticator(sharedPrefsController, apiInterface);
    }
}
