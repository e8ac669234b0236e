/*
 * Packs a small action into a no-argument function: the constructor stores a variant, a receiver
 * and an argument, and invoke casts both objects to the types that variant needs. Most variants
 * pass the argument to a Function1 receiver or hand both objects to a screen-level function. A few
 * compute a value, such as a SheetState, a VAT number or a phone prefix, the latter two wrapped by
 * Y.e_2.B. The caller must pair each variant with objects of the matching types, or the casts
 * fail.
 */
package ui.sheet;

import Y.e1_2;

import android.content.Context;

import auth.forgotpassword.ForgotPasswordViewState;

import app.menu.state.CartState;

import com.welmeLor.data.model.menu.ColorSpec;
import com.welmeLor.data.model.menu.product.Spec;
import com.welmeLor.data.model.objects.invoice.Invoice;
import com.welmeLor.data.model.objects.order.Order;
import com.welmeLor.data.model.objects.user.OtpMobileDetails;
import com.welmeLor.data.model.objects.user.User;
import com.welmeLor.data.model.objects.user.cards.Card;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.data.model.responses.coupon.CouponNew;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendScreenKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendViewModel;
import com.welmeLor.ui.main.MainActivity;
import com.welmeLor.util.CommunicationUtilsKt;
import com.welmeLor.util.FlavorUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navbar.NavBarLaunchBlock;
import navbar.NavBarViewModel;

import user.UserSession;

public final class DispatchAction implements Function0 {
    /**
     * Selects the case in invoke; any value outside 0 to 13 falls to the default case.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public DispatchAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Starts null; variant 2 may fill it, and variant 5 uses it as the phone when there is no
        // store.
        String str = null;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                // The function is read through getValue at invoke time, so the current value is
                // used rather than one captured at construction.
                Function1 value = (Function1) ((e1_2) argument).getValue();
                BottomSheetValue bottomSheetValue = (BottomSheetValue) receiver;
                // Builds a new SheetState on each call; no instance is kept.
                return new SheetState(bottomSheetValue, value);
            }
            case 1: {
                Invoice invoice = (Invoice) receiver;
                String vatNo;
                // VAT fallback order: the invoice's own number, then the signed-in user's, then a
                // single space when both are missing.
                if (invoice == null || (vatNo = invoice.getVatNo()) == null) {
                    User user = (User) ((UserSession) argument).user.getValue();
                    if (user != null) {
                        str = user.getVat_number();
                    }
                    if (str == null) {
                        vatNo = " ";
                    } else {
                        vatNo = str;
                    }
                }
                return Y.e_2.B(vatNo, Y.f0_2.e);
            }
            case 2: {
                User user = (User) ((UserSession) receiver).user.getValue();
                OtpMobileDetails otpMobileDetails;
                String phonePrefix;
                // The user's OTP phone prefix wins; the country list is consulted only when that
                // prefix is missing.
                if (user != null && (otpMobileDetails = user.getOtpMobileDetails()) != null
                        && (phonePrefix = otpMobileDetails.getPhone_prefix()) != null) {
                    str = phonePrefix;
                } else {
                    Iterable countries = ((ConfigResponse) argument).getCountries();
                    if (countries != null) {
                        ArrayList list = new ArrayList<>();
                        for (Object entry : countries) {
                            Integer isDefault = ((Country) entry).getDefault();
                            // Keeps only countries whose default flag is exactly 1; null or any
                            // other value is skipped.
                            if (isDefault == null || isDefault.intValue() != 1) {
                                continue;
                            }
                            list.add(entry);
                        }
                        // Example: countries A (default 0), B (1), C (1) keep B and C, and B's
                        // prefix is used; with no match the prefix stays null.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            // The first match in the config's iteration order wins.
                            Country defaultCountry = (Country) list.get(0);
                            if (defaultCountry != null) {
                                str = defaultCountry.getPhonePrefix();
                            }
                        }
                    }
                }
                return Y.e_2.B(str, Y.f0_2.e);
            }
            // Variants 3, 4, 7, 8, 9 and 12 only pass the argument to the receiver callback.
            case 3:
                ((Function1) receiver).invoke((CouponNew) argument);
                return Unit.INSTANCE;
            case 4:
                ((Function1) receiver).invoke((Card) argument);
                return Unit.INSTANCE;
            case 5: {
                Store store = ((CartState) argument).store;
                // With no store, the callback receives null.
                String phone = store != null ? store.getPhone() : str;
                ((Function1) receiver).invoke(phone);
                return Unit.INSTANCE;
            }
            case 6: {
                // Only the navigation target differs between the branches; both turn the store's
                // coordinates into strings the same way.
                boolean usesYandexMaps = FlavorUtils.INSTANCE.getUsesYandexMaps();
                Context context = (Context) receiver;
                CartState cartState = (CartState) argument;
                String lngText = "";
                if (usesYandexMaps) {
                    Store store = cartState.store;
                    Double lat;
                    String latText;
                    // A missing store or latitude becomes an empty string; for example, latitude
                    // 24.5 is passed as "24.5". Longitude follows the same rule.
                    if (store == null || (lat = store.getLat()) == null || (latText = lat.toString()) == null) {
                        latText = "";
                    }
                    Store store2 = cartState.store;
                    if (store2 != null) {
                        Double lng = store2.getLng();
                        if (lng != null) {
                            String lngValue = lng.toString();
                            if (lngValue != null) {
                                lngText = lngValue;
                            }
                        }
                    }
                    CommunicationUtilsKt.openYandexMapsNavigation(context, latText, lngText);
                } else {
                    Store store = cartState.store;
                    Double lat;
                    String latText;
                    if (store == null || (lat = store.getLat()) == null || (latText = lat.toString()) == null) {
                        latText = "";
                    }
                    Store store2 = cartState.store;
                    if (store2 != null) {
                        Double lng = store2.getLng();
                        if (lng != null) {
                            String lngValue = lng.toString();
                            if (lngValue != null) {
                                lngText = lngValue;
                            }
                        }
                    }
                    CommunicationUtilsKt.openGoogleMapsNavigation(context, latText, lngText);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((Function1) receiver).invoke((String) argument);
                return Unit.INSTANCE;
            case 8:
                ((Function1) receiver).invoke((ColorSpec) argument);
                return Unit.INSTANCE;
            case 9:
                ((Function1) receiver).invoke((Spec) argument);
                return Unit.INSTANCE;
            case 10:
                // Variants 10 and 11 return whatever the forgot-password screen functions return,
                // not necessarily Unit.
                return ForgotPasswordResendScreenKt.onResend((ForgotPasswordViewState) receiver, (Y.e0_2) argument);
            case 11:
                return ForgotPasswordResendScreenKt.onSubmit((Y.e0_2) receiver, (ForgotPasswordResendViewModel) argument);
            case 12:
                ((Function1) receiver).invoke((Order) argument);
                return Unit.INSTANCE;
            case 13: {
                int flags = MainActivity.flags;
                NavBarViewModel viewModel = (NavBarViewModel) receiver;
                // NavBarLaunchBlock is passed to ec.F_2.l before the "profile_nav_bar_screen"
                // route goes to v3.r.o, in that order.
                ec.F_2.l(androidx.lifecycle.Q_2.j(viewModel), null, null, new NavBarLaunchBlock(viewModel, null), 3);
                v3.r.o((v3.J_2) argument, "profile_nav_bar_screen", null, 6);
                return Unit.INSTANCE;
            }
            default:
                // Receiver and argument must be the ka.d_2 and ja.b_2 this call expects.
                return ka.d_2.a((ka.d_2) receiver, (ja.b_2) argument);
        }
    }
}
