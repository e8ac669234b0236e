/*
 * Serves MainActivity injection: it injects the activity, creates view-model component builders,
 * and produces the map of view-model keys. Everything it makes draws on the AppComponent and
 * SingletonComponent given at construction, so all builders from one instance share those two
 * components. The key map is an ImmutableMap from 50 fully qualified class names to the Boolean
 * each view model's KeyModule.provide() returns, with one entry set to TRUE directly, then handed
 * to LazyClassKeyMap for lookup by Class. A view-model class whose name is not listed has no key
 * in the result.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import com.welmeLor.presentation.screen.checkout.CheckoutViewModel_HiltModules;
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel_HiltModules;
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel_HiltModules;
import com.welmeLor.presentation.screen.home.HomeViewModel_HiltModules;
import com.welmeLor.presentation.screen.menu.MenuViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.OtherViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.contest.ContestViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.language.LanguageViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.stores.StoresViewModel_HiltModules;
import com.welmeLor.presentation.screen.other.tracker.TrackerViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.ProfileViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.address.AddressesViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.address.maps.MapsViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.cards.CardViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel_HiltModules;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel_HiltModules;
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetViewModel_HiltModules;
import com.welmeLor.presentation.screen.splash.SplashViewModel_HiltModules;
import com.welmeLor.ui.main.MainActivity;
import com.welmeLor.ui.main.MainActivity_GeneratedInjector;

/**
 * Supplies the key set for the injectable view models. a() builds a new LazyClassKeyMap on every call.
 */
public final class ViewModelKeyModule extends SetStateWithResponse implements MainActivity_GeneratedInjector {
    /**
     * Source of the activity's theme settings and, with singletonComponent, of every
     * ViewModelModule.Builder made here.
     */
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;

    /**
     * Both components are stored as given; nothing is built until a method is called.
     */
    public ViewModelKeyModule(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    // Keys of the injectable view models, by class name.
    public final Map<Class<?>, Boolean> a() {
        // Sized for exactly the 50 puts below; the number is only a capacity hint, so a 51st entry
        // still works but may make the builder grow.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(50);
        // Each key must spell the class's fully qualified name exactly, because lookups by Class
        // are matched on that name; a typo raises nothing here and just leaves the class without a
        // key. ImmutableMap.Builder rejects null, so each provide() must return a non-null
        // Boolean.
        builder.put("com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel",
                AddressDetailsViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel",
                AddressSheetViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.address.AddressesViewModel",
                AddressesViewModel_HiltModules.KeyModule.provide());
        // Reservation view models are split over profile.reservations and its cancel and make
        // sub-packages; each full name is a separate key.
        builder.put("com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel",
                CancelReservationViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.cards.CardViewModel",
                CardViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.checkout.CheckoutViewModel",
                CheckoutViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel",
                ContactUsViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.contest.ContestViewModel",
                ContestViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel",
                CouponsViewModel_HiltModules.KeyModule.provide());
        // app.main.CustomiserViewModel2 is keyed further down under its own name, so the two
        // customiser view models never share a key.
        builder.put("com.welmeLor.presentation.screen.customiser.CustomiserViewModel",
                CustomiserViewModel_HiltModules.KeyModule.provide());
        // The email, SMS and post verification view models sit under signUp.verification, apart
        // from the otpAuth verification ones, so similar simple names still give distinct keys.
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel",
                EmailVerificationViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel",
                FavoriteViewModel_HiltModules.KeyModule.provide());
        // ForgotPasswordResendViewModel lives in the resend sub-package of forgot, so it does not
        // clash with ForgotPasswordViewModel in the next entry.
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel",
                ForgotPasswordResendViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel",
                ForgotPasswordViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel",
                GuidedOfferViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.home.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide());
        // LanguageSheetViewModel in sheet.language and LanguageViewModel in other.language are
        // different classes with different keys.
        builder.put("com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel",
                LanguageSheetViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.language.LanguageViewModel",
                LanguageViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.loyalty.LoyaltyViewModel",
                LoyaltyViewModel_HiltModules.KeyModule.provide());
        // CustomiserViewModel2 has no KeyModule of its own: its key is its class name.
        builder.put("app.main.CustomiserViewModel2", Boolean.TRUE);
        builder.put("com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel",
                MakeReservationViewModel_HiltModules.KeyModule.provide());
        // MapsViewModel is under profile.address.maps, a sibling of the address detail package
        // keyed first.
        builder.put("com.welmeLor.presentation.screen.profile.address.maps.MapsViewModel",
                MapsViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.menu.MenuViewModel", MenuViewModel_HiltModules.KeyModule.provide());
        // The three nav-menu keys differ only by sub-package: nav_menu, nav_menu.common and
        // nav_menu.common_posts.
        builder.put("com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsViewModel",
                NavMenuCommonPostsViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel",
                NavMenuCommonViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel",
                NavMenuViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.orders.OrdersViewModel",
                OrdersViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.OtherViewModel", OtherViewModel_HiltModules.KeyModule.provide());
        // Otp keys split into sign-up error sheets for email and phone and sign-in screens for
        // email entry, email and phone verification and the sign-in sheet itself, each named by
        // its full package.
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorViewModel",
                OtpEmailErrorViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel",
                OtpEmailVerificationViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel",
                OtpEmailViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorViewModel",
                OtpPhoneErrorViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationViewModel",
                OtpPhoneVerificationViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInViewModel",
                OtpSignInViewModel_HiltModules.KeyModule.provide());
        // OtpSignUpViewModel is in otpAuth.signUp, unlike SignUpViewModel further down in
        // defaultAuth.signUp.
        builder.put("com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel",
                OtpSignUpViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationViewModel",
                PostVerificationViewModel_HiltModules.KeyModule.provide());
        // ProfileDeleteViewModel is nested under profile.detail, and ProfileDetailViewModel and
        // ProfileViewModel follow at shallower depths; all three keys are distinct.
        builder.put("com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteViewModel",
                ProfileDeleteViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel",
                ProfileDetailViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.ProfileViewModel",
                ProfileViewModel_HiltModules.KeyModule.provide());
        // RecentlyOrderViewModel comes from sheet.recently, not from profile.orders like
        // OrdersViewModel above.
        builder.put("com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderViewModel",
                RecentlyOrderViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel",
                RedeemViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.profile.reservations.ReservationsViewModel",
                ReservationsViewModel_HiltModules.KeyModule.provide());
        // The key keeps the class's uppercase SMS prefix, since matching by name is
        // case-sensitive.
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel",
                SMSVerificationViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel",
                SignInViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel",
                SignUpViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.splash.SplashViewModel", SplashViewModel_HiltModules.KeyModule.provide());
        // StartOrderSheetViewModel and StoresSheetViewModel are sheet classes; StoresViewModel in
        // other.stores is a separate class with its own key.
        builder.put("com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel",
                StartOrderSheetViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetViewModel",
                StoresSheetViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.stores.StoresViewModel",
                StoresViewModel_HiltModules.KeyModule.provide());
        builder.put("com.welmeLor.presentation.screen.other.tracker.TrackerViewModel",
                TrackerViewModel_HiltModules.KeyModule.provide());
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so a copied line
        // fails when a() runs instead of quietly replacing the first value.
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        // The keys stay strings; LazyClassKeyMap.of presents them as a map keyed by Class,
        // matching each class by its name.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        // A fresh builder on every call, bound to the same two components this object holds.
        return new ViewModelModule.Builder(appComponent, singletonComponent);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // The only member injected here; get() on themeSettings runs at each injection, so whether
        // activities share one settings object depends on how that provider is scoped.
        activity.setUserSettings(appComponent.themeSettings.get());
    }
}
