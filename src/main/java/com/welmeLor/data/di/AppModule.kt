/*
 * Supplies app-wide singletons to the Dagger graph: the application object, device, user and cart
 * controllers, preferences, theme settings, location access and sign-in objects. Several providers
 * take other providers' results as parameters: the sign-in manager receives the ServerAuthOptions
 * built here, and the settings receive the SharedPrefs built here. Because each provider is
 * @Singleton, every consumer in the component gets that same shared instance.
 */
package com.welmeLor.data.di

import device.DeviceController
import location.LocationService
import location.LocationServiceImpl
import prefs.SharedPrefs
import app.auth.signin.SignInManager
import social.SignInProvider
import app.auth2.ServerAuthOptions
import app.menu.state.CartState
import android.content.Context
import com.welmeLor.R
import com.welmeLor.presentation.settings.UserSettings
import com.welmeLor.presentation.settings.UserSettingsImpl
import com.welmeLor.ui.FimbleApp
import user.UserController
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module(includes = [ApplicationContextModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideApplication(@ApplicationContext app: Context): FimbleApp {
        // The cast throws ClassCastException if the application context is not a FimbleApp, so
        // FimbleApp must be the manifest's Application class.
        return app as FimbleApp
    }

    @Provides
    @Singleton
    fun provideDeviceController(): DeviceController {
        return DeviceController()
    }

    @Provides
    @Singleton
    fun provideGoogleSignInClient(context: Context): ServerAuthOptions {
        val serverClientId = context.getString(R.string.server_client_id)
        // An empty client id fails here, when the graph first creates the options, with
        // IllegalArgumentException, instead of at the first sign-in. The domain string gets no
        // such check.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        val domain = context.getString(R.string.server_domain)
        return ServerAuthOptions(serverClientId, domain)
    }

    @Provides
    @Singleton
    fun provideLocationClient(context: Context): LocationService {
        // The fused location provider client is created from the same context and passed into the
        // implementation.
        return LocationServiceImpl(
            context,
            LocationServices.getFusedLocationProviderClient(context)
        )
    }

    @Provides
    @Singleton
    fun provideMenuController(): CartState {
        return CartState()
    }

    @Provides
    @Singleton
    fun provideSharedPreference(context: Context): SharedPrefs {
        return SharedPrefs(context)
    }

    @Provides
    @Singleton
    fun provideSocialController(
        context: Context,
        googleIdOption: ServerAuthOptions
    ): SignInManager {
        // The manager is set up through field assignment: the injected server options, no provider
        // selected and an empty listener list, all set before the instance is returned.
        val signInManager = SignInManager()
        signInManager.credentialOption = googleIdOption
        signInManager.provider = SignInProvider.NONE
        signInManager.pendingListeners = ArrayList()
        return signInManager
    }


    @Provides
    @Singleton
    fun provideUserController(): UserController {
        return UserController()
    }

    @Singleton
    @Provides
    fun providesThemeSettings(context: Context, sharedPrefs: SharedPrefs): UserSettings {
        // Settings persist through the shared SharedPrefs singleton rather than opening their own
        // storage.
        return UserSettingsImpl(context, sharedPrefs)
    }

}
