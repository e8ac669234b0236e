package com.welmeLor.presentation.screen.splash;

import device.DeviceController;
import datasource.GeneralRepository;
import prefs.SharedPrefs;

/**
 * Builds a new SplashViewModel on every get(); this class keeps no instance between calls.
 */
public final class SplashViewModel_Factory implements ha.c_2<SplashViewModel> {
    private final Xa.a_2<SharedPrefs> sharesProvider;
    private final Xa.a_2<GeneralRepository> generalRepositoryProvider;
    private final Xa.a_2<DeviceController> deviceControllerProvider;

    /**
     * Argument order matches SplashViewModel's constructor: prefs, repository, device controller.
     */
    public SplashViewModel_Factory(Xa.a_2<SharedPrefs> sharesProvider, Xa.a_2<GeneralRepository> generalRepositoryProvider, Xa.a_2<DeviceController> deviceControllerProvider) {
        this.sharesProvider = sharesProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.deviceControllerProvider = deviceControllerProvider;
    }

    @Override
    public SplashViewModel get() {
        // Each provider is read once per call, in that same order.
        return newInstance(this.sharesProvider.get(), this.generalRepositoryProvider.get(), this.deviceControllerProvider.get());
    }

    public static SplashViewModel_Factory create(Xa.a_2<SharedPrefs> sharesProvider, Xa.a_2<GeneralRepository> generalRepositoryProvider, Xa.a_2<DeviceController> deviceControllerProvider) {
        return new SplashViewModel_Factory(sharesProvider, generalRepositoryProvider, deviceControllerProvider);
    }

    public static SplashViewModel newInstance(SharedPrefs sharedPrefs, GeneralRepository generalRepository, DeviceController deviceController) {
        return new SplashViewModel(sharedPrefs, generalRepository, deviceController);
    }
}
