package com.welmeLor.presentation.screen.sheet.stores_sheet;

import com.welmeLor.domain.repository.user.UserRepository;

import location.LocationService;
import prefs.SharedPrefs;
import user.UserController;

/**
 * Builds a new StoresSheetViewModel on every get(), reading each provider once; this class keeps
 * no instance between calls.
 */
public final class StoresSheetViewModel_Factory implements ha.c_2<StoresSheetViewModel> {
    private final Xa.a_2<LocationService> locationServiceProvider;
    private final Xa.a_2<UserRepository> userRepositoryProvider;
    private final Xa.a_2<UserController> userControllerProvider;
    private final Xa.a_2<SharedPrefs> sharesProvider;

    /**
     * Parameter order differs from field order: user repository comes first, then location
     * service, user controller and prefs.
     */
    public StoresSheetViewModel_Factory(Xa.a_2<UserRepository> userRepositoryProvider, Xa.a_2<LocationService> locationServiceProvider, Xa.a_2<UserController> userControllerProvider, Xa.a_2<SharedPrefs> sharesProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.userControllerProvider = userControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public StoresSheetViewModel get() {
        // Providers are read in the view model's constructor order, so any side effects they have
        // run in that order.
        return newInstance(this.userRepositoryProvider.get(), this.locationServiceProvider.get(), this.userControllerProvider.get(), this.sharesProvider.get());
    }

    public static StoresSheetViewModel_Factory create(Xa.a_2<UserRepository> userRepositoryProvider, Xa.a_2<LocationService> locationServiceProvider, Xa.a_2<UserController> userControllerProvider, Xa.a_2<SharedPrefs> sharesProvider) {
        return new StoresSheetViewModel_Factory(userRepositoryProvider, locationServiceProvider, userControllerProvider, sharesProvider);
    }

    public static StoresSheetViewModel newInstance(UserRepository userRepository, LocationService locationService, UserController userController, SharedPrefs sharedPrefs) {
        return new StoresSheetViewModel(userRepository, locationService, userController, sharedPrefs);
    }
}
