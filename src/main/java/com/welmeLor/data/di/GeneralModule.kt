/*
 * Binds each repository interface to an implementation built around one or more Retrofit API
 * services from NetworkModule. Every binding is @Singleton, so each repository and each service it
 * wraps is created once per component and shared. GeneralRepository and UserRepository are
 * separate objects that hold the same three service instances.
 */
package com.welmeLor.data.di

import app.auth.AuthRepository
import app.auth.AuthRepositoryImpl
import app.cart.CartRepository
import app.cart.MenuRepository
import app.data.calls.UserRepositoryImpl
import app.places.GoogleMapsRepository
import app.places.PlaceRepository

import repository.ContactUsRepository
import repository.ContactUsRepositoryImpl

import datasource.GeneralRepository
import datasource.RemoteDataSource

import yandex.YandexRepository
import yandex.YandexRepositoryImpl

import com.welmeLor.data.remote.api.AuthApiService
import com.welmeLor.data.remote.api.ContactUsApiService
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.MenuApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService
import com.welmeLor.data.remote.api.google.GoogleApiService
import com.welmeLor.data.remote.api.yandex.YandexApiService
import com.welmeLor.domain.repository.user.UserRepository

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GeneralModule {

    @Provides
    @Singleton
    fun provideAuthRepository(authApiService: AuthApiService): AuthRepository {
        return AuthRepositoryImpl(authApiService)
    }

    @Provides
    @Singleton
    fun provideContactUsRepository(contactUsApiService: ContactUsApiService): ContactUsRepository {
        return ContactUsRepositoryImpl(contactUsApiService)
    }

    @Provides
    @Singleton
    fun provideGeneralRepository(
        generalApiService: GeneralApiService, userApiService: UserApiService, noTokenService: NoTokenService
    ): GeneralRepository {
        // RemoteDataSource gets the general, user and no-token services, which are the three that
        // UserRepositoryImpl also receives below.
        return RemoteDataSource(generalApiService, userApiService, noTokenService
        )
    }

    @Provides
    @Singleton
    fun provideGoogleRepository(googleApiService: GoogleApiService): GoogleMapsRepository {
        // The Google service comes from its own Retrofit and plain client, so place calls carry
        // none of the backend's headers or tokens.
        return PlaceRepository(googleApiService)
    }


    @Provides
    @Singleton
    fun provideMenuRepository(menuApiService: MenuApiService): MenuRepository {
        // The MenuRepository binding is a CartRepository over the menu API service.
        return CartRepository(menuApiService)
    }

    @Provides
    @Singleton
    fun provideUserRepository(
        userApiService: UserApiService,
        generalApiService: GeneralApiService,
        noTokenService: NoTokenService
    ): UserRepository {
        // Named arguments keep each service matched to its parameter even though the order differs
        // from this method's own parameter list.
        return UserRepositoryImpl(
            generalApiService = generalApiService,
            userApiService = userApiService,
            noTokenService = noTokenService,
        )
    }

    @Provides
    @Singleton
    fun provideYandexRepository(yandexApiService: YandexApiService): YandexRepository {
        // The Yandex service also uses a separate Retrofit and client, as the Google one does.
        return YandexRepositoryImpl(yandexApiService)
    }
}
