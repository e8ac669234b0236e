/*
 * Connects view models to the code that creates them. Hilt's view-model factory looks up the
 * requested class in getHiltViewModelMap and calls get() on the provider it finds, a
 * ViewModelFactory holding the app component, this module and a case number. The static
 * get*Repository methods each build a repository by passing this module's GeneralModule and
 * freshly fetched API services from the app component's providers into a GeneralModule provide
 * method. The nested Builder creates one module per view model once its SavedStateHandle and
 * ViewModelLifecycle are set.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepository;
import app.cart.MenuRepository;
import datasource.GeneralRepository;

import com.google.common.collect.ImmutableMap;
import com.welmeLor.data.di.GeneralModule;
import com.welmeLor.data.di.GeneralModule_ProvideAuthRepositoryFactory;
import com.welmeLor.data.di.GeneralModule_ProvideGeneralRepositoryFactory;
import com.welmeLor.data.di.GeneralModule_ProvideMenuRepositoryFactory;
import com.welmeLor.data.di.GeneralModule_ProvideUserRepositoryFactory;
import com.welmeLor.domain.repository.user.UserRepository;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

/**
 * The view-model component (what Hilt generates as FimbleApp_HiltComponents.ViewModelC): one per
 * view model created through Hilt's factory. It maps each view model's class to its
 * ViewModelFactory case and builds the repositories those cases take from the app component's API
 * services.
 */
public final class ViewModelModule implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Holds the Provider fields the repository methods read. Their get() calls happen each time a
     * repository is built, not when this module is created.
     */
    public final AppComponent component;
    public final SingletonComponent singletonComponent;
    /**
     * Created with the module, so every repository built through this module passes through the
     * same GeneralModule instance, while another view model's module has its own.
     */
    public final GeneralModule generalModule = new GeneralModule();

    /**
     * Builder.build() calls this with the components it was given. The repository methods
     * dereference component, so it must not be null.
     */
    public ViewModelModule(AppComponent component, SingletonComponent singletonComponent) {
        this.component = component;
        this.singletonComponent = singletonComponent;
    }

    /**
     * Passes the user, general and no-token API services in that order. Each call fetches the
     * services again and calls the provide method again.
     */
    public static UserRepository getUserRepository(ViewModelModule module) {
        return GeneralModule_ProvideUserRepositoryFactory.provideUserRepository(module.generalModule,
                module.component.userApiService.get(), module.component.generalApiService.get(),
                module.component.noTokenApiService.get());
    }

    /**
     * The menu repository is built from the menu API service alone.
     */
    public static MenuRepository getMenuRepository(ViewModelModule module) {
        return GeneralModule_ProvideMenuRepositoryFactory.provideMenuRepository(module.generalModule,
                module.component.menuApiService.get());
    }

    /**
     * Takes the same three services as getUserRepository, but with general first and user second.
     * Copying the argument order from that method would hand provideGeneralRepository its first
     * two services swapped.
     */
    public static GeneralRepository getGeneralRepository(ViewModelModule module) {
        return GeneralModule_ProvideGeneralRepositoryFactory.provideGeneralRepository(module.generalModule,
                module.component.generalApiService.get(), module.component.userApiService.get(),
                module.component.noTokenApiService.get());
    }

    /**
     * The auth repository gets the session API service and nothing else.
     */
    public static AuthRepository getAuthRepository(ViewModelModule module) {
        return GeneralModule_ProvideAuthRepositoryFactory.provideAuthRepository(module.generalModule,
                module.component.sessionApiService.get());
    }

    /** The view models' providers by class name, each a ViewModelFactory case (a new view model per get()). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The builder is raw because its keys are class-name strings while the method returns a
        // map keyed by Class. The expected size of 50 matches the fifty entries below, cases 0 to
        // 49, so the builder need not grow.
        ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(50);
        // Each entry maps a view model's fully qualified class name to a new ViewModelFactory
        // whose last argument picks the case it creates. Here that is case 0, so get() on this
        // class's provider runs case 0. Adding a view model takes a new name here, the next free
        // number and that case in ViewModelFactory.
        map.put("com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel", new ViewModelFactory(component, this, 0));
        map.put("com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel", new ViewModelFactory(component, this, 1));
        map.put("com.welmeLor.presentation.screen.profile.address.AddressesViewModel", new ViewModelFactory(component, this, 2));
        map.put("com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel", new ViewModelFactory(component, this, 3));
        map.put("com.welmeLor.presentation.screen.profile.cards.CardViewModel", new ViewModelFactory(component, this, 4));
        map.put("com.welmeLor.presentation.screen.checkout.CheckoutViewModel", new ViewModelFactory(component, this, 5));
        map.put("com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel", new ViewModelFactory(component, this, 6));
        map.put("com.welmeLor.presentation.screen.other.contest.ContestViewModel", new ViewModelFactory(component, this, 7));
        map.put("com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel", new ViewModelFactory(component, this, 8));
        map.put("com.welmeLor.presentation.screen.customiser.CustomiserViewModel", new ViewModelFactory(component, this, 9));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel", new ViewModelFactory(component, this, 10));
        map.put("com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel", new ViewModelFactory(component, this, 11));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel", new ViewModelFactory(component, this, 12));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel", new ViewModelFactory(component, this, 13));
        map.put("com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel", new ViewModelFactory(component, this, 14));
        map.put("com.welmeLor.presentation.screen.home.HomeViewModel", new ViewModelFactory(component, this, 15));
        map.put("com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel", new ViewModelFactory(component, this, 16));
        map.put("com.welmeLor.presentation.screen.other.language.LanguageViewModel", new ViewModelFactory(component, this, 17));
        map.put("com.welmeLor.presentation.screen.profile.loyalty.LoyaltyViewModel", new ViewModelFactory(component, this, 18));
        // This key lies outside the other view models' packages and differs from the
        // CustomiserViewModel of case 9, so the two are separate entries with separate cases. The
        // string must equal the class's getName() for a lookup to find it.
        map.put("app.main.CustomiserViewModel2", new ViewModelFactory(component, this, 19));
        map.put("com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel", new ViewModelFactory(component, this, 20));
        map.put("com.welmeLor.presentation.screen.profile.address.maps.MapsViewModel", new ViewModelFactory(component, this, 21));
        map.put("com.welmeLor.presentation.screen.menu.MenuViewModel", new ViewModelFactory(component, this, 22));
        map.put("com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsViewModel", new ViewModelFactory(component, this, 23));
        map.put("com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel", new ViewModelFactory(component, this, 24));
        map.put("com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel", new ViewModelFactory(component, this, 25));
        map.put("com.welmeLor.presentation.screen.profile.orders.OrdersViewModel", new ViewModelFactory(component, this, 26));
        map.put("com.welmeLor.presentation.screen.other.OtherViewModel", new ViewModelFactory(component, this, 27));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorViewModel", new ViewModelFactory(component, this, 28));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel", new ViewModelFactory(component, this, 29));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel", new ViewModelFactory(component, this, 30));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorViewModel", new ViewModelFactory(component, this, 31));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationViewModel", new ViewModelFactory(component, this, 32));
        // The OTP sign-in and sign-up view models have cases 33 and 34, each under its own key.
        // Putting any key twice would make buildOrThrow fail.
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInViewModel", new ViewModelFactory(component, this, 33));
        map.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel", new ViewModelFactory(component, this, 34));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationViewModel", new ViewModelFactory(component, this, 35));
        map.put("com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteViewModel", new ViewModelFactory(component, this, 36));
        map.put("com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel", new ViewModelFactory(component, this, 37));
        map.put("com.welmeLor.presentation.screen.profile.ProfileViewModel", new ViewModelFactory(component, this, 38));
        map.put("com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderViewModel", new ViewModelFactory(component, this, 39));
        map.put("com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel", new ViewModelFactory(component, this, 40));
        map.put("com.welmeLor.presentation.screen.profile.reservations.ReservationsViewModel", new ViewModelFactory(component, this, 41));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel", new ViewModelFactory(component, this, 42));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel", new ViewModelFactory(component, this, 43));
        map.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel", new ViewModelFactory(component, this, 44));
        map.put("com.welmeLor.presentation.screen.splash.SplashViewModel", new ViewModelFactory(component, this, 45));
        map.put("com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel", new ViewModelFactory(component, this, 46));
        map.put("com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetViewModel", new ViewModelFactory(component, this, 47));
        map.put("com.welmeLor.presentation.screen.other.stores.StoresViewModel", new ViewModelFactory(component, this, 48));
        // This is the last case, 49. The next entry would take 50 and exceed the expected size,
        // which only costs a resize.
        map.put("com.welmeLor.presentation.screen.other.tracker.TrackerViewModel", new ViewModelFactory(component, this, 49));
        // buildOrThrow throws IllegalArgumentException if a name appears twice. LazyClassKeyMap
        // then looks entries up by a Class's name, so the view model classes need not be loaded to
        // fill the map. Every call to this method creates fifty new factories.
        return LazyClassKeyMap.of(map.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so the assisted map is empty and immutable.
        return Collections.emptyMap();
    }

    /** Builds a view-model component for one view model's SavedStateHandle and lifecycle. */
    public static final class Builder implements ViewModelComponentBuilder {
        /**
         * Copied into the new module at build time. The handle and the lifecycle are only checked
         * for presence and are not passed on.
         */
        private final AppComponent component;
        private final SingletonComponent singletonComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent component, SingletonComponent singletonComponent) {
            this.component = component;
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException at once on a null handle, so the failure
            // shows at this setter rather than at build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            // Returns this so the setter calls can chain.
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Follows the same null rule as the handle: a null lifecycle fails here.
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException naming SavedStateHandle when its setter was never
            // called.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Runs the same check for the lifecycle, so both setters must run, in either order,
            // before build().
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() returns a new module, so each view model gets its own GeneralModule.
            return new ViewModelModule(component, singletonComponent);
        }
    }
}
