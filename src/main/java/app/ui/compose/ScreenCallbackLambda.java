/*
 * Wraps a Function0 callback in another Function0 whose behaviour is chosen by variant. Cases 0 to
 * 6 and 13 to 15 run the callback and return Unit. Cases 7 to 12 pass the callback to a screen
 * helper and return whatever that helper returns. Case 16, case 17 and every other value run the
 * callback after a static read from MainActivity.
 */
package app.ui.compose;

import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt;
import com.welmeLor.presentation.screen.other.language.LanguageScreenUIKt;
import com.welmeLor.presentation.screen.other.nav_menu.common.NavMenuCommonScreenUIKt;
import com.welmeLor.presentation.screen.other.nav_menu.common_posts.NavMenuCommonPostsScreenUIKt;
import com.welmeLor.presentation.screen.other.nav_menu.web.WebViewUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationScreenUIKt;
import com.welmeLor.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCallbackLambda implements Function0 {
    /**
     * Cases 0 to 17 are explicit; values above 17 or below 0 take the default branch.
     */
    public final int variant;
    public final Function0 callback;

    public ScreenCallbackLambda(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Read once into a local so every branch works on the same reference; in branches that
        // invoke it directly, a null callback throws NullPointerException.
        Function0 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 12 do not run the callback themselves; whether and when it runs
                // depends on the helper, whose result is returned unchanged.
                return OtpAuthScreensKt.invokeFunction(callback);
            case 8:
                return LanguageScreenUIKt.invokeNavigationBack(callback);
            case 9:
                return NavMenuCommonScreenUIKt.onBackNavigation(callback);
            case 10:
                return NavMenuCommonPostsScreenUIKt.postsBackNavigation(callback);
            case 11:
                return WebViewUIKt.invokeBackAction(callback);
            case 12:
                return PostVerificationScreenUIKt.runFunction(callback);
            case 13:
                callback.invoke();
                return Unit.INSTANCE;
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16: {
                // MainActivity's static field is read before the callback runs
                int value = MainActivity.sharedValue;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                // Case 17 and the default branch repeat case 16 step for step.
                int value = MainActivity.sharedValue;
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                int value = MainActivity.sharedValue;
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
