/*
 * Creates the object for one binding of AppComponent, selected by an index that is fixed at
 * construction. get() switches on the index, calls the matching module provide method and takes
 * that method's inputs from the owner's caching Provider fields. Shared inputs such as Retrofit
 * and SharedPrefs are therefore built once and reused. Cases that need an Android Context take it
 * from the owner's context holder on each call and reject null. When this factory is reached
 * through the owner's fields, each case runs at most once.
 */
package app.di;

import android.content.Context;

import com.welmeLor.data.di.AppModule_ProvideDeviceControllerFactory;
import com.welmeLor.data.di.AppModule_ProvideGoogleSignInClientFactory;
import com.welmeLor.data.di.AppModule_ProvideLocationClientFactory;
import com.welmeLor.data.di.AppModule_ProvideMenuControllerFactory;
import com.welmeLor.data.di.AppModule_ProvideSharedPreferenceFactory;
import com.welmeLor.data.di.AppModule_ProvideSocialControllerFactory;
import com.welmeLor.data.di.AppModule_ProvideUserControllerFactory;
import com.welmeLor.data.di.AppModule_ProvidesThemeSettingsFactory;
import com.welmeLor.data.di.NetworkModule_ProvideApiUrlFactory;
import com.welmeLor.data.di.NetworkModule_ProvideContactUsApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideGeneralApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideGoogleApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideHttpClientFactory;
import com.welmeLor.data.di.NetworkModule_ProvideMenuApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideNoTokenApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideRetrofitFactory;
import com.welmeLor.data.di.NetworkModule_ProvideSessionApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideUserApiServiceFactory;
import com.welmeLor.data.di.NetworkModule_ProvideYandexApiServiceFactory;

import prefs.SharedPrefs;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import app.auth2.ServerAuthOptions;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Creates the instance of the binding selected by the provider index.
 */
public final class ProviderFactory implements Provider {
    /**
     * Supplies the modules and Provider fields for every input; those fields must be assigned
     * before get() is called.
     */
    public final AppComponent owner;
    /**
     * Must match the index noted on the owner field that wraps this factory. Otherwise the casts
     * on values read from other providers throw ClassCastException, or callers receive an object
     * of the wrong type.
     */
    public final int providerIndex;

    public ProviderFactory(AppComponent owner, int providerIndex) {
        this.owner = owner;
        this.providerIndex = providerIndex;
    }

    /**
     * Trace for index 2, userApiService: it calls owner.retrofit.get(), which runs case 3 on first
     * use. Case 3 reads httpClient (case 4, which reads sharedPreference, case 0) and apiUrl (case
     * 5). Indices 6, 11, 13 and 14 then receive that same cached Retrofit.
     */
    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                // Preconditions.checkNotNull throws NullPointerException if the holder yields
                // null, so no provide method receives a null Context.
                Preconditions.checkNotNull(context);
                return AppModule_ProvideSharedPreferenceFactory
                        .provideSharedPreference(owner.appModule, context);
            }

            // Needs no inputs, like cases 5 and 8.
            case 1:
                return NetworkModule_ProvideGoogleApiServiceFactory
                        .provideGoogleApiService();

            case 2:
                // The cast is needed because Provider is raw here, so get() returns Object.
                return NetworkModule_ProvideUserApiServiceFactory
                        .provideUserApiService((Retrofit) owner.retrofit.get());

            case 3:
                return NetworkModule_ProvideRetrofitFactory
                        .provideRetrofit((OkHttpClient) owner.httpClient.get(), (String) owner.apiUrl.get());

            case 4: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return NetworkModule_ProvideHttpClientFactory
                        .provideHttpClient(context, (SharedPrefs) owner.sharedPreference.get());
            }

            case 5:
                return NetworkModule_ProvideApiUrlFactory
                        .provideApiUrl();

            case 6:
                return NetworkModule_ProvideGeneralApiServiceFactory
                        .provideGeneralApiService((Retrofit) owner.retrofit.get());

            case 7: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return NetworkModule_ProvideNoTokenApiServiceFactory
                        .provideNoTokenApiService(context, (SharedPrefs) owner.sharedPreference.get());
            }

            case 8:
                return NetworkModule_ProvideYandexApiServiceFactory
                        .provideYandexApiService();

            case 9: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return AppModule_ProvideLocationClientFactory
                        .provideLocationClient(owner.appModule, context);
            }

            // Needs only the module, like cases 12 and 15.
            case 10:
                return AppModule_ProvideUserControllerFactory
                        .provideUserController(owner.appModule);

            case 11:
                return NetworkModule_ProvideMenuApiServiceFactory
                        .provideMenuApiService((Retrofit) owner.retrofit.get());

            case 12:
                return AppModule_ProvideMenuControllerFactory
                        .provideMenuController(owner.appModule);

            case 13:
                return NetworkModule_ProvideSessionApiServiceFactory
                        .provideSessionApiService((Retrofit) owner.retrofit.get());

            case 14:
                return NetworkModule_ProvideContactUsApiServiceFactory
                        .provideContactUsApiService((Retrofit) owner.retrofit.get());

            case 15:
                return AppModule_ProvideDeviceControllerFactory
                        .provideDeviceController(owner.appModule);

            case 16: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return AppModule_ProvideSocialControllerFactory
                        .provideSocialController(owner.appModule, context, (ServerAuthOptions) owner.googleSignInClient.get());
            }

            case 17: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return AppModule_ProvideGoogleSignInClientFactory
                        .provideGoogleSignInClient(owner.appModule, context);
            }

            case 18: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.contextHolder);
                Preconditions.checkNotNull(context);
                return AppModule_ProvidesThemeSettingsFactory
                        .providesThemeSettings(owner.appModule, context, (SharedPrefs) owner.sharedPreference.get());
            }

            default:
                // Only indices 0 to 18 are valid. An unknown index is not rejected in the
                // constructor and fails only on the first get().
                throw new AssertionError(providerIndex);
        }
    }
}
