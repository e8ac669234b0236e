/*
 * Replays one of thirteen screen composables, picked by variant, from up to three captured objects
 * plus an int value and a change mask. Variants 1 to 11 delegate to screen-level helpers that
 * receive the raw value, the mask, the Composer and the unboxed Integer, and invoke returns their
 * result. Variant 0 and the default path call a composable directly with the mask's lowest bit set
 * and passed through updateChangedFlags, then return Unit. Each branch casts the stored Objects to
 * its own expected types, so the constructor and the objects a caller supplies must fit the chosen
 * variant.
 */
package app.ui.compose;

import Y.Composer;
import Y.e0_2;
import Y.e_2;

import com.welmeLor.data.model.responses.CalculateItem;
import com.welmeLor.data.model.responses.navMenu.NavChildren;
import com.welmeLor.presentation.screen.authScreen.defaultAuth.AuthScreensKt;
import com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens.VerificationScreensKt;
import com.welmeLor.presentation.screen.menu.MenuScreenKt;
import com.welmeLor.presentation.screen.menu.MenuViewModel;
import com.welmeLor.presentation.screen.other.OtherScreenKt;
import com.welmeLor.presentation.screen.other.OtherViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonScreenKt;
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonViewModel;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostScreenKt;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsViewModel;
import com.welmeLor.presentation.screen.profile.ProfileScreenKt;
import com.welmeLor.presentation.screen.profile.ProfileViewModel;
import com.welmeLor.presentation.screen.profile.address.AddressesScreenKt;
import com.welmeLor.presentation.screen.profile.address.AddressesViewModel;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailScreenKt;
import com.welmeLor.presentation.screen.profile.detail.ProfileDetailViewModel;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreenKt;
import com.welmeLor.presentation.screen.profile.favorite.FavoriteViewModel;
import com.welmeLor.presentation.screen.splash.SplashScreenKt;
import com.welmeLor.presentation.screen.splash.SplashViewModel;

import l0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavRouteLambda implements Function2 {
    /**
     * Cases 0 to 11 are explicit; any other value, including a negative one, takes the default
     * branch.
     */
    public final int variant;
    /**
     * Declared as first, third, second, but every constructor assigns by name. What matters is
     * which object each variant reads from which field, not the declaration order.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Forwarded unchanged to every branch, always just before the change mask.
     */
    public final int value;
    public final int changed;

    /**
     * Fixes variant to 3; its parameter order (first, third, second) is the order in which case 3
     * passes these fields to the menu screen helper.
     */
    public NavRouteLambda(MenuViewModel first, Function0 third, Function1 second, int value, int changed) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Variant comes last; fits the default branch, which reads first as a Modifier, second as a
     * String and third as a Function2.
     */
    public NavRouteLambda(Object first, Object second, int value, Function2 third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
        this.changed = changed;
    }

    /**
     * General form: objects in first, second, third order and variant last; each object must have
     * the type the chosen case casts it to.
     */
    public NavRouteLambda(Object first, Object second, Object third, int value, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer was unboxed and dropped above. third is cast to Function3 and then
                // to the parameter type SwipeToDeleteItem takes, so both casts must succeed.
                ComposeComponents.SwipeToDeleteItem((CalculateItem) this.first, (Function1) this.second, this.value, (g0.a_2) ((Function3) this.third), composer, e_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // From here through case 11 no bit is set and updateChangedFlags is not called;
                // mask and Integer reach the helper as received.
                return AuthScreensKt.recomposeForgotPassWordResendSheet((Modifier) this.first, (P5.X_2) this.second, (e0_2) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return VerificationScreensKt.openPostVerificationSheetBridge((Modifier) this.first, (P5.X_2) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return MenuScreenKt.invokeMenuScreen((MenuViewModel) this.first, (Function0) this.third, (Function1) this.second, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return OtherScreenKt.updateOtherScreen((OtherViewModel) this.first, (Function1) this.second, (Function1) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                // Cases 5 and 6 share one layout: a view model, a NavChildren item in second and a
                // Function0 in third.
                return NavMenuCommonScreenKt.restartNavMenuCommonScreen((NavMenuCommonViewModel) this.first, (NavChildren) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return NavMenuCommonPostScreenKt.invokeScreen((NavMenuCommonPostsViewModel) this.first, (NavChildren) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return ProfileScreenKt.invokeProfileScreen((ProfileViewModel) this.first, (Function1) this.second, (Function1) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                // Cases 8 to 11 each expect a view model followed by two Function0 callbacks, in
                // second and then third.
                return AddressesScreenKt.recomposeAddressesScreen((AddressesViewModel) this.first, (Function0) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return ProfileDetailScreenKt.updateProfileScreen((ProfileDetailViewModel) this.first, (Function0) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 10:
                return FavoriteScreenKt.renderFavoriteScreen((FavoriteViewModel) this.first, (Function0) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 11:
                return SplashScreenKt.recomposeSplashScreen((SplashViewModel) this.first, (Function0) this.second, (Function0) this.third, this.value, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer was unboxed and dropped above. A stored mask of 6 becomes
                // updateChangedFlags(7) here, the same treatment case 0 uses.
                int flags = e_2.updateChangedFlags(this.changed | 1);
                g4.i_2.m((Modifier) this.first, (String) this.second, this.value, (Function2) this.third, defaultComposer, flags);
                return Unit.INSTANCE;
        }
    }
}
