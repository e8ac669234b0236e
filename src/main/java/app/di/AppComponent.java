package app.di;

import com.welmeLor.data.di.AppModule;

import injector.AppInjector;

import extension.ComponentExtension;

import appcontext.ApplicationContextHolder;

import provider.DoubleCheck;

import provider.Factory;

public final class AppComponent implements SetStateAction, AppInjector, ComponentExtension {
       /**
        * Field initializers run before the constructor body, so the factories below receive this
        * component. They read its other fields only inside get().
        */
       public final AppComponent selfRef = this;

       public final AppModule appModule;
       public final ApplicationContextHolder contextHolder;

       /**
        * Each index comment must match the value passed to ProviderFactory below. Declaration
        * order follows dependencies, not index order: shared preferences before the HTTP client,
        * the HTTP client and API URL before Retrofit, and the sign-in client before the social
        * controller.
        */
       public final Factory sharedPreference;        // index=0
       public final Factory googleApiService;        // index=1
       public final Factory httpClient;              // index=4
       public final Factory apiUrl;                  // index=5
       public final Factory retrofit;                // index=3
       public final Factory userApiService;          // index=2
       public final Factory generalApiService;       // index=6
       public final Factory noTokenApiService;       // index=7
       public final Factory yandexApiService;        // index=8
       public final Factory locationClient;          // index=9
       public final Factory userController;          // index=10
       public final Factory menuApiService;          // index=11
       public final Factory menuController;          // index=12
       public final Factory sessionApiService;       // index=13
       public final Factory contactUsApiService;     // index=14
       public final Factory deviceController;        // index=15
       public final Factory googleSignInClient;      // index=17
       public final Factory socialController;        // index=16

       public AppComponent(AppModule appModule, ApplicationContextHolder contextHolder) {
              // Store the factory constructor params
              this.appModule = appModule;
              // Both must be set before any factory's get() runs, because many cases read
              // appModule or contextHolder.
              this.contextHolder = contextHolder;

              // Now initialize the factories with their according index
              this.sharedPreference = DoubleCheck.wrap(new ProviderFactory(selfRef, 0));
              this.googleApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 1));
              this.httpClient = DoubleCheck.wrap(new ProviderFactory(selfRef, 4));
              this.apiUrl = DoubleCheck.wrap(new ProviderFactory(selfRef, 5));
              // Retrofit is index 3 even though it is assigned after indices 4 and 5. Assignment
              // order matters only if some get() were called inside this constructor.
              this.retrofit = DoubleCheck.wrap(new ProviderFactory(selfRef, 3));
              this.userApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 2));
              this.generalApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 6));
              this.noTokenApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 7));
              this.yandexApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 8));
              this.locationClient = DoubleCheck.wrap(new ProviderFactory(selfRef, 9));
              this.userController = DoubleCheck.wrap(new ProviderFactory(selfRef, 10));
              this.menuApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 11));
              this.menuController = DoubleCheck.wrap(new ProviderFactory(selfRef, 12));
              this.sessionApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 13));
              this.contactUsApiService = DoubleCheck.wrap(new ProviderFactory(selfRef, 14));
              this.deviceController = DoubleCheck.wrap(new ProviderFactory(selfRef, 15));
              // Swapping 17 and 16 between these two fields would make each return the other's
              // object.
              this.googleSignInClient = DoubleCheck.wrap(new ProviderFactory(selfRef, 17));
              this.socialController = DoubleCheck.wrap(new ProviderFactory(selfRef, 16));
       }
}
