/*
 * Routes one restart call to one of twelve component or screen functions, chosen by kind, passing
 * the four captured objects cast to the types that function expects. Kind 0 calls
 * ComposeComponents.UrlImage and returns Unit.INSTANCE itself, while the other kinds return
 * whatever their target function returns. The stored flags and flagsExtra are forwarded, plus the
 * incoming int_flags for every kind except 0.
 */
package app.ui.compose;

import Y.e0_2;

import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.home.HomeScreenKt;
import com.welmeLor.presentation.screen.home.HomeViewModel;
import com.welmeLor.presentation.screen.other.contact_us.ContactUsViewModel;
import com.welmeLor.presentation.screen.other.contact_us.thank_you.ContactUsThanksScreenKt;
import com.welmeLor.presentation.screen.other.language.LanguageScreenKt;
import com.welmeLor.presentation.screen.other.language.LanguageViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuScreenKt;
import com.welmeLor.presentation.screen.other.nav_menu.NavMenuViewModel;
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreenKt;
import com.welmeLor.presentation.screen.profile.address.maps.MapsViewModel;
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteScreenKt;
import com.welmeLor.presentation.screen.profile.detail.delete.ProfileDeleteViewModel;
import com.welmeLor.presentation.screen.profile.orders.OrdersScreenKt;
import com.welmeLor.presentation.screen.profile.orders.OrdersViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationViewModel;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreenKt;
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.sheet.SheetState;

/**
 * Restart lambda shared by several composables; {@code kind} selects the one that is recomposed
 * with the captured arguments.
 */
public final class ScreenDispatchLambda implements Function2 {
    /**
     * Values 0 to 10 each name one case in invoke; every other value falls to
     * recomposeLanguageSheetScreen.
     */
    public final int kind;
    public final int flags;
    public final int flagsExtra;
    /**
     * The four slots have no fixed types; each case casts them to its own parameter types, and an
     * object of the wrong type throws ClassCastException at that cast.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Stores the arguments in the order given, so callers must place each object in the slot
     * position the chosen case reads.
     */
    public ScreenDispatchLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int flags, int flagsExtra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    /**
     * Stores callback in secondary, action in tertiary and text in quaternary with kind 5; case 5
     * reads them as primary, quaternary, secondary, tertiary, which restores the order viewModel,
     * text, callback, action.
     */
    public ScreenDispatchLambda(NavMenuViewModel viewModel, String text, Function1 callback, Function0 action, int flags, int flagsExtra) {
        this(viewModel, callback, action, text, flags, flagsExtra, 5);
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        switch (kind) {
            case 0: {
                // Only this case ignores int_flags and passes M of the stored flags with bit 0
                // set, so flags 4 gives M(5).
                ComposeComponents.UrlImage((l0.q_2) primary, (l0.d_2) secondary, (I0.m_2) tertiary, (String) quaternary, (Y.n_2) composer, Y.e_2.M(flags | 1), flagsExtra);
                return Unit.INSTANCE;
            }
            case 1: {
                // The (int) cast on the boxed int_flags throws ClassCastException if it is not an
                // Integer and NullPointerException if it is null, as in every case from here on.
                return HomeScreenKt.showHomeScreen((HomeViewModel) primary, (Function1) secondary, (Function0) tertiary, (Function1) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 2: {
                return HomeScreenKt.showMakeReservationSheet((SheetState) primary, (Store) secondary, (Function0) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 3: {
                return ContactUsThanksScreenKt.restartContactUsThanksScreen((l0.q_2) primary, (ContactUsViewModel) secondary, (SheetState) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 4: {
                return LanguageScreenKt.rerenderLanguageScreen((l0.q_2) primary, (LanguageViewModel) secondary, (Function1) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 5: {
                return NavMenuScreenKt.recomposeNavMenuScreen((NavMenuViewModel) primary, (String) quaternary, (Function1) secondary, (Function0) tertiary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 6: {
                return MapsScreenKt.recomposeMapsScreen((l0.q_2) primary, (MapsViewModel) secondary, (SheetState) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 7: {
                return ProfileDeleteScreenKt.recomposeProfileDeleteScreen((ProfileDeleteViewModel) primary, (SheetState) secondary, (Function1) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 8: {
                return OrdersScreenKt.recomposeOrdersScreen((OrdersViewModel) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 9: {
                return PostVerificationScreenKt.recomposeScreen((l0.q_2) primary, (PostVerificationViewModel) secondary, (SheetState) tertiary, (Function0) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            case 10: {
                // This case alone casts quaternary to e0_2 rather than to a function type.
                return ForgotPasswordResendScreenKt.updateScreen((l0.q_2) primary, (ForgotPasswordResendViewModel) secondary, (SheetState) tertiary, (e0_2) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
            default: {
                // Reached for kind 11 and for any other unlisted value.
                return LanguageSheetScreenKt.recomposeLanguageSheetScreen((l0.q_2) primary, (LanguageSheetViewModel) secondary, (SheetState) tertiary, (Function1) quaternary, flags, flagsExtra, (Y.n_2) composer, (int) int_flags);
            }
        }
    }
}
