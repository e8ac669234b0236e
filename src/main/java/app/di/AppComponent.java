/*
 * Builds and holds the application-wide object graph, with one lazily created, cached instance per
 * binding, from shared preferences and the HTTP client up to the API services and controllers.
 * Each Provider field wraps a ProviderFactory that carries an index. ProviderFactory.get()
 * switches on that index and fetches its inputs back through this component's other Provider
 * fields, so asking for one service also builds whatever it depends on. Nothing is built until a
 * caller first invokes get().
 */
package app.di;

import com.welmeLor.data.di.AppModule;

import injector.AppInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.auth.signin.SignInManager;
import app.auth2.ServerAuthOptions;
import app.menu.state.CartState;
import com.welmeLor.data.remote.api.AuthApiService;
import com.welmeLor.presentation.settings.UserSettings;
import com.welmeLor.data.remote.api.ContactUsApiService;
import com.welmeLor.data.remote.api.GeneralApiService;
import com.welmeLor.data.remote.api.MenuApiService;
import com.welmeLor.data.remote.api.NoTokenService;
import com.welmeLor.data.remote.api.UserApiService;
import com.welmeLor.data.remote.api.google.GoogleApiService;
import com.welmeLor.data.remote.api.yandex.YandexApiService;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import device.DeviceController;
import location.LocationService;
import okhttp3.OkHttpClient;
import prefs.SharedPrefs;
import retrofit2.Retrofit;
import user.UserController;

public final class AppComponent implements SetStateAction, AppInjector, GeneratedComponent {
       /**
        * The field initializer sets this before the constructor body runs, so it already points to
        * this component when the factories and the retained builder receive it.
        */
       public final AppComponent selfRef = this;

       /**
        * Read by the factories for indices 0, 9, 10, 12, 15, 16, 17 and 18.
        */
       public final AppModule appModule;
       /**
        * Source of the Context that factories 0, 4, 7, 9, 16, 17 and 18 fetch each time they
        * build.
        */
       public final ApplicationContextModule contextHolder;

       /**
        * Each index comment names the ProviderFactory case that builds the binding; the
        * declaration order does not follow the index order, so match by the comment, not by
        * position.
        */
       public final Provider<SharedPrefs> sharedPreference;        // index=0
       public final Provider<GoogleApiService> googleApiService;        // index=1
       public final Provider<OkHttpClient> httpClient;              // index=4
       public final Provider<String> apiUrl;                  // index=5
       /**
        * Shared by the services at indices 2, 6, 11, 13 and 14, so all of them use one client and
        * one base URL.
        */
       public final Provider<Retrofit> retrofit;                // index=3
       public final Provider<UserApiService> userApiService;          // index=2
       public final Provider<GeneralApiService> generalApiService;       // index=6
       public final Provider<NoTokenService> noTokenApiService;       // index=7
       public final Provider<YandexApiService> yandexApiService;        // index=8
       public final Provider<LocationService> locationClient;          // index=9
       public final Provider<UserController> userController;          // index=10
       public final Provider<MenuApiService> menuApiService;          // index=11
       public final Provider<CartState> menuController;          // index=12
       public final Provider<AuthApiService> sessionApiService;       // index=13
       public final Provider<ContactUsApiService> contactUsApiService;     // index=14
       public final Provider<DeviceController> deviceController;        // index=15
       public final Provider<ServerAuthOptions> googleSignInClient;      // index=17
       public final Provider<SignInManager> socialController;        // index=16
       public final Provider<UserSettings> themeSettings;            // index=18

       public AppComponent(AppModule appModule, ApplicationContextModule contextHolder) {
              // Store the factory constructor params
              this.appModule = appModule;
              this.contextHolder = contextHolder;

              // Now initialize the factories with their according index
              this.sharedPreference = DoubleCheck.provider(new ProviderFactory(selfRef, 0));
              this.googleApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 1));
              // DoubleCheck caches the first result of get(), so each binding becomes a single
              // instance per AppComponent. Inputs are read only inside get(), and no get() runs
              // here, but the order still places each input before its users: httpClient (4) and
              // apiUrl (5) come before retrofit (3), and retrofit comes before userApiService (2).
              this.httpClient = DoubleCheck.provider(new ProviderFactory(selfRef, 4));
              this.apiUrl = DoubleCheck.provider(new ProviderFactory(selfRef, 5));
              this.retrofit = DoubleCheck.provider(new ProviderFactory(selfRef, 3));
              this.userApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 2));
              this.generalApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 6));
              this.noTokenApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 7));
              this.yandexApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 8));
              this.locationClient = DoubleCheck.provider(new ProviderFactory(selfRef, 9));
              this.userController = DoubleCheck.provider(new ProviderFactory(selfRef, 10));
              this.menuApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 11));
              this.menuController = DoubleCheck.provider(new ProviderFactory(selfRef, 12));
              this.sessionApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 13));
              this.contactUsApiService = DoubleCheck.provider(new ProviderFactory(selfRef, 14));
              this.deviceController = DoubleCheck.provider(new ProviderFactory(selfRef, 15));
              // Index 17 is assigned before index 16 because socialController reads
              // googleSignInClient.
              this.googleSignInClient = DoubleCheck.provider(new ProviderFactory(selfRef, 17));
              this.socialController = DoubleCheck.provider(new ProviderFactory(selfRef, 16));
              this.themeSettings = DoubleCheck.provider(new ProviderFactory(selfRef, 18));
       }

       /** Builder of the activity-retained component (one per activity's retained holder). */
       @Override
       public ActivityRetainedComponentBuilder retainedComponentBuilder() {
              // Each call returns a new builder bound to this component.
              return new AddressStateUpdate.Builder(selfRef);
       }
}
