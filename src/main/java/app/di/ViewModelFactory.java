/*
 * Builds one screen view model per call, choosing the type by a fixed integer index, as a Dagger
 * Factory whose get method is the only entry point. The constructor only stores an AppComponent, a
 * ViewModelModule and the index. get then switches on the index and gathers the arguments for that
 * view model. App-wide dependencies such as the user and menu controllers and shared preferences
 * come from the component's providers, and repositories come from static helpers on
 * ViewModelModule. Indices 0 through 49 each map to exactly one view model type, and any other
 * index fails only when get runs.
 */
package app.di;

import app.main.CustomiserViewModel2;

import com.welmeLor.data.di.GeneralModule_ProvideContactUsRepositoryFactory;
import com.welmeLor.data.di.GeneralModule_ProvideGoogleRepositoryFactory;
import com.welmeLor.data.di.GeneralModule_ProvideYandexRepositoryFactory;
import com.welmeLor.presentation.screen.checkout.CheckoutViewModel;
import com.welmeLor.presentation.screen.customiser.CustomiserViewModel;
import com.welmeLor.presentation.screen.guided_offers.GuidedOfferViewModel;
import com.welmeLor.presentation.screen.home.HomeViewModel;
import com.welmeLor.presentation.screen.menu.MenuViewModel;
import com.welmeLor.presentation.screen.other.OtherViewModel;
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel;
import com.welmeLor.presentation.screen.other.contest.ContestViewModel;
import com.welmeLor.presentation.screen.other.language.LanguageViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsViewModel;
import com.welmeLor.presentation.screen.other.stores.StoresViewModel;
import com.welmeLor.presentation.screen.other.tracker.TrackerViewModel;
import com.welmeLor.presentation.screen.profile.ProfileViewModel;
import com.welmeLor.presentation.screen.profile.address.AddressesViewModel;
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel;
import com.welmeLor.presentation.screen.profile.address.maps.MapsViewModel;
import com.welmeLor.presentation.screen.profile.cards.CardViewModel;
import com.welmeLor.presentation.screen.profile.coupons.CouponsViewModel;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel;
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteViewModel;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel;
import com.welmeLor.presentation.screen.profile.loyalty.LoyaltyViewModel;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemViewModel;
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsViewModel;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationViewModel;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationViewModel;
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorViewModel;
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorViewModel;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel;
import com.welmeLor.presentation.screen.sheet.recently.RecentlyOrderViewModel;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetViewModel;
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetViewModel;
import com.welmeLor.presentation.screen.splash.SplashViewModel;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and the caller must cast the result to
 * the view model type that matches the index it chose; because index is final, one instance of
 * this class always produces the same type.
 */
public final class ViewModelFactory implements Factory {
    /**
     * Supplies the controllers, location client and shared preferences through providers; each
     * provider's get is called while a view model is being built inside get, not when this factory
     * is created.
     */
    public final AppComponent component;
    /**
     * Source of repositories: its static helpers take the module itself as an argument, and its
     * generalModule and component fields feed the GeneralModule factories for the Google, Yandex
     * and contact-us repositories.
     */
    public final ViewModelModule viewModelModule;
    /**
     * Selects the switch case in get; nothing checks its range here, so a value with no matching
     * case is only detected when get is called.
     */
    public final int index;

    /**
     * Stores the three values without null or range checks; a null component or module only fails
     * in get, and only in a case that dereferences it, while an unmatched index throws before
     * either is touched.
     */
    public ViewModelFactory(AppComponent component, ViewModelModule viewModelModule, int index) {
        this.component = component;
        this.viewModelModule = viewModelModule;
        this.index = index;
    }

    /**
     * Returns a new view model instance on every call, because each case uses new and nothing is
     * cached here; whether two instances share a controller or preference object depends only on
     * what the component's providers return. Example: a factory built with index 17 yields a fresh
     * LanguageViewModel on each call, built from the current result of sharedPreference.get().
     */
    @Override
    public final Object get() {
        // The fields are copied into locals once and the cases read only these locals; note that
        // module.component, read below for the API services, is the module's own field and not the
        // component local.
        ViewModelModule module = this.viewModelModule;
        AppComponent component = this.component;
        int index = this.index;
        // Case numbers are dense from 0 to 49, and every factory created with a given number
        // depends on that mapping, so renumbering an existing case changes which type those
        // factories return; adding a view model means adding a new case number.
        switch (index) {
            case 0:
                {
                    // Index 0 needs the most wiring: the Google and Yandex repositories are
                    // obtained during this call by passing the module's generalModule together
                    // with the matching API service from the module's component, and they are
                    // passed alongside the user repository, location client, user controller and
                    // shared preferences.
                    return new AddressDetailsViewModel(
                        GeneralModule_ProvideGoogleRepositoryFactory.provideGoogleRepository(
                            module.generalModule, module.component.googleApiService.get()),
                        ViewModelModule.getUserRepository(module),
                        GeneralModule_ProvideYandexRepositoryFactory.provideYandexRepository(
                            module.generalModule, module.component.yandexApiService.get()),
                        component.locationClient.get(),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 1:
                {
                    // Each case lists its arguments in the order its constructor declares them,
                    // which varies between types; here the user controller comes before the
                    // repository, unlike most cases.
                    return new AddressSheetViewModel(
                        component.userController.get(),
                        ViewModelModule.getUserRepository(module),
                        component.sharedPreference.get());
                }
            case 2:
                {
                    // Cases 2, 11 and 26 use an identical argument list; getUserRepository and
                    // getMenuRepository are called separately in every case, so each view model
                    // receives whatever those helper calls return at that moment.
                    return new AddressesViewModel(
                        ViewModelModule.getUserRepository(module),
                        ViewModelModule.getMenuRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 3:
                {
                    // Cases 3, 4, 19 and 41 take the same three dependencies: the user repository,
                    // the user controller and shared preferences.
                    return new CancelReservationViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 4:
                {
                    return new CardViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 5:
                {
                    // Checkout is the only case that takes all four ViewModelModule repositories,
                    // menu, general, user and auth, and it also takes both the user and menu
                    // controllers and shared preferences.
                    return new CheckoutViewModel(
                        ViewModelModule.getMenuRepository(module),
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getUserRepository(module),
                        ViewModelModule.getAuthRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 6:
                {
                    // The contact-us repository is built from the module's generalModule and its
                    // contactUsApiService provider; this case is the only place in the class where
                    // that service is read.
                    return new ContactUsViewModel(
                        GeneralModule_ProvideContactUsRepositoryFactory.provideContactUsRepository(
                            module.generalModule, module.component.contactUsApiService.get()),
                        component.userController.get(),
                        component.locationClient.get(),
                        component.sharedPreference.get());
                }
            case 7:
                {
                    // Java evaluates constructor arguments left to right, so here
                    // getGeneralRepository runs before userController.get(), which runs before
                    // getUserRepository; reordering arguments also reorders these calls.
                    return new ContestViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        component.userController.get(),
                        ViewModelModule.getUserRepository(module),
                        component.sharedPreference.get());
                }
            case 8:
                {
                    // Cases 8, 25 and 40 share this shape: the general repository, the user
                    // controller and shared preferences.
                    return new CouponsViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 9:
                {
                    // Cases 9 and 14 take the same four arguments: the menu repository, the user
                    // controller, the menu controller and shared preferences.
                    return new CustomiserViewModel(
                        ViewModelModule.getMenuRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 10:
                {
                    // Cases 10, 12, 13, 28 through 32, 35 and 42 each take only the auth
                    // repository and shared preferences.
                    return new EmailVerificationViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 11:
                {
                    // Same argument list as cases 2 and 26: the user and menu repositories, then
                    // the user and menu controllers, then shared preferences.
                    return new FavoriteViewModel(
                        ViewModelModule.getUserRepository(module),
                        ViewModelModule.getMenuRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 12:
                {
                    return new ForgotPasswordResendViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 13:
                {
                    return new ForgotPasswordViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 14:
                {
                    return new GuidedOfferViewModel(
                        ViewModelModule.getMenuRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 15:
                {
                    // Home and Tracker (case 49) take the same seven kinds of dependency, but Home
                    // passes the user repository before the menu repository while Tracker passes
                    // them the other way round, so the argument lists of the two cases are not
                    // interchangeable.
                    return new HomeViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getUserRepository(module),
                        ViewModelModule.getMenuRepository(module),
                        component.menuController.get(),
                        component.userController.get(),
                        component.deviceController.get(),
                        component.sharedPreference.get());
                }
            case 16:
                {
                    // Cases 16, 17, 23 and 24 need nothing but shared preferences, so these cases
                    // never read the module.
                    return new LanguageSheetViewModel(component.sharedPreference.get());
                }
            case 17:
                {
                    return new LanguageViewModel(component.sharedPreference.get());
                }
            case 18:
                {
                    // Cases 18, 27 and 38 share this list: the general repository, the user
                    // repository, the user controller and shared preferences.
                    return new LoyaltyViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 19:
                {
                    // This is the only case that builds a type imported from app.main rather than
                    // from the presentation screen packages; its dependencies match those of cases
                    // 3, 4 and 41.
                    return new CustomiserViewModel2(
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 20:
                {
                    // Cases 20 and 47 take the same four arguments, with the location client
                    // placed between the user repository and the user controller.
                    return new MakeReservationViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.locationClient.get(),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 21:
                {
                    // Maps repeats the Google and Yandex repository wiring of case 0 without the
                    // user repository or controllers, and its location client comes last, after
                    // shared preferences.
                    return new MapsViewModel(
                        GeneralModule_ProvideGoogleRepositoryFactory.provideGoogleRepository(
                            module.generalModule, module.component.googleApiService.get()),
                        GeneralModule_ProvideYandexRepositoryFactory.provideYandexRepository(
                            module.generalModule, module.component.yandexApiService.get()),
                        component.sharedPreference.get(),
                        component.locationClient.get());
                }
            case 22:
                {
                    // Menu passes the menu repository before the user repository and the menu
                    // controller before the user controller, an order shared by no other case.
                    return new MenuViewModel(
                        ViewModelModule.getMenuRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.menuController.get(),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 23:
                {
                    // Like case 24, this takes only shared preferences.
                    return new NavMenuCommonPostsViewModel(component.sharedPreference.get());
                }
            case 24:
                {
                    return new NavMenuCommonViewModel(component.sharedPreference.get());
                }
            case 25:
                {
                    // Same shape as cases 8 and 40: the general repository, the user controller
                    // and shared preferences.
                    return new NavMenuViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 26:
                {
                    // Same argument list as cases 2 and 11.
                    return new OrdersViewModel(
                        ViewModelModule.getUserRepository(module),
                        ViewModelModule.getMenuRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 27:
                {
                    return new OtherViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 28:
                {
                    // Each of the OTP error and verification cases from 28 to 32 receives only the
                    // auth repository and shared preferences.
                    return new OtpEmailErrorViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 29:
                {
                    return new OtpEmailVerificationViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 30:
                {
                    return new OtpEmailViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 31:
                {
                    return new OtpPhoneErrorViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 32:
                {
                    return new OtpPhoneVerificationViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 33:
                {
                    // Cases 33, 34, 43 and 44 take the auth repository, shared preferences and the
                    // social controller, in that order.
                    return new OtpSignInViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get(),
                        component.socialController.get());
                }
            case 34:
                {
                    return new OtpSignUpViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get(),
                        component.socialController.get());
                }
            case 35:
                {
                    return new PostVerificationViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 36:
                {
                    // This case uses no repository, only the user controller and shared
                    // preferences.
                    return new ProfileDeleteViewModel(
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 37:
                {
                    // Outside the sign-in and sign-up cases, this is the only case that reads the
                    // social controller; it also takes both the auth and user repositories.
                    return new ProfileDetailViewModel(
                        ViewModelModule.getAuthRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.socialController.get(),
                        component.sharedPreference.get());
                }
            case 38:
                {
                    return new ProfileViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 39:
                {
                    // Cases 39 and 48 take just the user repository and shared preferences.
                    return new RecentlyOrderViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.sharedPreference.get());
                }
            case 40:
                {
                    // Same shape as cases 8 and 25.
                    return new RedeemViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 41:
                {
                    return new ReservationsViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 42:
                {
                    // Another auth-plus-preferences case, matching the email verification case 10.
                    return new SMSVerificationViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get());
                }
            case 43:
                {
                    return new SignInViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get(),
                        component.socialController.get());
                }
            case 44:
                {
                    // Same three arguments, in the same order, as case 43.
                    return new SignUpViewModel(
                        ViewModelModule.getAuthRepository(module),
                        component.sharedPreference.get(),
                        component.socialController.get());
                }
            case 45:
                {
                    // Shared preferences comes first here, ahead of the general repository; the
                    // device controller is read only here and in cases 15 and 49.
                    return new SplashViewModel(
                        component.sharedPreference.get(),
                        ViewModelModule.getGeneralRepository(module),
                        component.deviceController.get());
                }
            case 46:
                {
                    // Takes the menu controller but not the menu repository, unlike most cases
                    // that use the menu controller.
                    return new StartOrderSheetViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.userController.get(),
                        component.menuController.get(),
                        component.sharedPreference.get());
                }
            case 47:
                {
                    // Matches case 20: the user repository, location client, user controller and
                    // shared preferences.
                    return new StoresSheetViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.locationClient.get(),
                        component.userController.get(),
                        component.sharedPreference.get());
                }
            case 48:
                {
                    return new StoresViewModel(
                        ViewModelModule.getUserRepository(module),
                        component.sharedPreference.get());
                }
            case 49:
                {
                    // The repositories come in the order general, menu, user, which differs from
                    // Home's general, user, menu, while the controllers come in the same order as
                    // in Home.
                    return new TrackerViewModel(
                        ViewModelModule.getGeneralRepository(module),
                        ViewModelModule.getMenuRepository(module),
                        ViewModelModule.getUserRepository(module),
                        component.menuController.get(),
                        component.userController.get(),
                        component.deviceController.get(),
                        component.sharedPreference.get());
                }
            default:
                // Reached for any index outside 0 to 49, negatives included; AssertionError is an
                // Error rather than an Exception, so handlers that catch Exception do not
                // intercept it, and its message is the unmatched index.
                throw new AssertionError(index);
        }
    }
}
