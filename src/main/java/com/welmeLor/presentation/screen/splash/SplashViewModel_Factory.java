/*
 * Dagger factory that creates SplashViewModel from three providers, for prefs, the general
 * repository and the device controller. The providers are kept from construction. Each get call
 * fetches one value from each provider, in that order, and passes them to newInstance, which
 * invokes the view model constructor.
 */
package com.welmeLor.presentation.screen.splash;

import device.DeviceController;
import datasource.GeneralRepository;
import prefs.SharedPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<SharedPrefs> sharesProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<DeviceController> deviceControllerProvider;

    /**
     * create forwards its arguments positionally into this constructor, so both keep the same
     * prefs, repository and device-controller order as newInstance.
     */
    public SplashViewModel_Factory(Provider<SharedPrefs> sharesProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<DeviceController> deviceControllerProvider) {
        this.sharesProvider = sharesProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.deviceControllerProvider = deviceControllerProvider;
    }

    @Override
    public SplashViewModel get() {
        return newInstance(this.sharesProvider.get(), this.generalRepositoryProvider.get(), this.deviceControllerProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<SharedPrefs> sharesProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<DeviceController> deviceControllerProvider) {
        return new SplashViewModel_Factory(sharesProvider, generalRepositoryProvider, deviceControllerProvider);
    }

    /**
     * Static entry point that builds a view model from explicit dependencies without going through
     * any provider.
     */
    public static SplashViewModel newInstance(SharedPrefs sharedPrefs, GeneralRepository generalRepository, DeviceController deviceController) {
        return new SplashViewModel(sharedPrefs, generalRepository, deviceController);
    }
}
