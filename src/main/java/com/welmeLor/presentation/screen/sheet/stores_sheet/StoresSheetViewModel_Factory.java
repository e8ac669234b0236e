/*
 * Dagger factory that builds StoresSheetViewModel instances from four injected providers. The
 * constructor, or the static create, stores the providers. Each get call pulls a value from every
 * provider and passes them to newInstance, which calls the view model constructor directly.
 * Because get asks the providers again on every call, whether two view models share a dependency
 * depends on how those providers are scoped.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet;

import com.welmeLor.domain.repository.user.UserRepository;

import location.LocationService;
import prefs.SharedPrefs;
import user.UserController;

public final class StoresSheetViewModel_Factory implements dagger.internal.Factory<StoresSheetViewModel> {
    private final javax.inject.Provider<LocationService> locationServiceProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;
    private final javax.inject.Provider<UserController> userControllerProvider;
    private final javax.inject.Provider<SharedPrefs> sharesProvider;

    /**
     * The parameter order (repository, location service, user controller, prefs) differs from the
     * field declaration order. create, get and newInstance all use this repository-first order.
     */
    public StoresSheetViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<LocationService> locationServiceProvider, javax.inject.Provider<UserController> userControllerProvider, javax.inject.Provider<SharedPrefs> sharesProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.userControllerProvider = userControllerProvider;
        this.sharesProvider = sharesProvider;
    }

    @Override
    public StoresSheetViewModel get() {
        // Providers are queried left to right in newInstance's parameter order, so a provider that
        // throws stops construction before the later ones are called.
        return newInstance(this.userRepositoryProvider.get(), this.locationServiceProvider.get(), this.userControllerProvider.get(), this.sharesProvider.get());
    }

    public static StoresSheetViewModel_Factory create(javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<LocationService> locationServiceProvider, javax.inject.Provider<UserController> userControllerProvider, javax.inject.Provider<SharedPrefs> sharesProvider) {
        return new StoresSheetViewModel_Factory(userRepositoryProvider, locationServiceProvider, userControllerProvider, sharesProvider);
    }

    /**
     * Static, so a view model can be built from explicit dependencies without creating a factory
     * or any providers.
     */
    public static StoresSheetViewModel newInstance(UserRepository userRepository, LocationService locationService, UserController userController, SharedPrefs sharedPrefs) {
        return new StoresSheetViewModel(userRepository, locationService, userController, sharedPrefs);
    }
}
