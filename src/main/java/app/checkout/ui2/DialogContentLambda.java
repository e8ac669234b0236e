/*
 * Draws one of seven composable bodies chosen by kind, each reading the single target cast to the
 * type that kind implies. Kinds 0 to 3 render one line of tinted text from a complaint type, a
 * contact type, a country or a store. Kind 4 composes a MainActivity's user settings and
 * AppContent, and kind 5 the splash screen with two remembered actions. The default shows an
 * activity's Content and then calls C0.c_2.a with remembered state. A kind paired with a target of
 * the wrong type fails with ClassCastException at the cast.
 */
package app.checkout.ui2;

import app.maps.compose.DeferredScreenAction;

import V.I2_2;

import Y.L_2;
import Y.e0_2;
import Y.e1_2;
import Y.e_2;
import Y.f0_2;
import Y.m_2;
import Y.n_2;
import Y.r;
import Y.z_2;

import ec.B_2;

import jc.c_2;

import settings.SettingsComponents;

import splash.SplashActionLambda;

import ui.AppColors;

import theme.AppTheme;

import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.data.model.responses.contact_us.ComplainsTypes;
import com.welmeLor.data.model.responses.contact_us.Types;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.screen.splash.SplashScreenKt;
import com.welmeLor.ui.main.MainActivity;
import com.welmeLor.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import payment.InecoBankWebViewActivity;

public final class DialogContentLambda implements Function2 {
   public final int kind;
   /**
    * The target's runtime type must match kind: for example, a Country for kind 2, a
    * SplashActivity for kind 5 and a MainActivity for kind 4.
    */
   public final Object target;

   public DialogContentLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         n_2 composer = (n_2)composerArg;
         // Every branch opens with this check. When changedArg & 3 equals 2 (changedArg 6 gives 6
         // & 3 = 2) and E() on the composer returns true, T() is called and nothing is drawn; any
         // other bit pattern falls through to drawing.
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         String title = ((ComplainsTypes)this.target).getTitle();
         // A null title becomes the empty string, so the text call receives a non-null String.
         if(title == null) {
            title = "";
         }

         long textColor = AppColors.tint(AppTheme.colors(composer));
         // Only the text and the tint from the current theme colors are set. The remaining
         // arguments are the same zeros and nulls in kinds 0 to 3, so a style change must be
         // repeated in each of those branches.
         I2_2.b(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         return Unit.a;
      }
      case 1: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         String title = ((Types)this.target).getTitle();
         if(title == null) {
            title = "";
         }

         long textColor = AppColors.tint(AppTheme.colors(composer));
         I2_2.b(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         return Unit.a;
      }
      case 2: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         String code = ((Country)this.target).getCode();
         // Kind 2 shows the country's code rather than a title; a null code likewise becomes
         // empty.
         if(code == null) {
            code = "";
         }

         long textColor = AppColors.tint(AppTheme.colors(composer));
         I2_2.b(code, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         return Unit.a;
      }
      case 3: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         // The store text comes from getDisplayTitleNoAddress and goes straight to the text call.
         String storeTitle = ((Store)this.target).getDisplayTitleNoAddress();
         long textColor = AppColors.tint(AppTheme.colors(composer));
         I2_2.b(storeTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         return Unit.a;
      }
      case 4: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         MainActivity activity = (MainActivity)this.target;
         // Settings content is composed before AppContent, so it is emitted first in the same
         // composer.
         SettingsComponents.UserSettingsContent(activity.getUserSettings(), null, composer, 0);
         activity.AppContent(null, composer, 0);
         return Unit.a;
      }
      case 5: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         r impl = (r)composer;
         impl.Z(1875640644);
         SplashActivity activity = (SplashActivity)this.target;
         boolean firstChanged = impl.g(activity);
         Object firstRemembered = impl.O();
         f0_2 empty = m_2.a;
         Object firstValue;
         // A new SplashActionLambda is created and stored with j0 only when g(activity) is true or
         // O() returned the m_2.a marker; otherwise the object that O() returned is reused.
         if(firstChanged || firstRemembered == empty) {
            firstValue = new SplashActionLambda(activity, 0);
            impl.j0(firstValue);
         } else {
            firstValue = firstRemembered;
         }

         Function0 firstAction = (Function0)firstValue;
         impl.q(false);
         impl.Z(1875637707);
         boolean secondChanged = impl.g(activity);
         Object secondRemembered = impl.O();
         Object secondValue;
         if(secondChanged || secondRemembered == empty) {
            // The two actions differ only in the kind argument, 0 or 1, given to
            // SplashActionLambda, and they are passed to SplashScreen in that order.
            secondValue = new SplashActionLambda(activity, 1);
            impl.j0(secondValue);
         } else {
            secondValue = secondRemembered;
         }

         Function0 secondAction = (Function0)secondValue;
         impl.q(false);
         SplashScreenKt.SplashScreen(null, firstAction, secondAction, impl, 0, 1);
         return Unit.a;
      }
      default: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         r impl = (r)composer;
         impl.Z(-1226546051);
         Object firstRemembered = impl.O();
         f0_2 empty = m_2.a;
         f0_2 policy = f0_2.e;
         // Both Boolean holders start at Boolean.FALSE with policy f0_2.e and are built only when
         // their slot holds the m_2.a marker. Unlike the splash actions, they have no key check on
         // the activity.
         if(firstRemembered == empty) {
            firstRemembered = e_2.B(Boolean.FALSE, policy);
            impl.j0(firstRemembered);
         }

         e1_2 backHandledState = (e0_2)firstRemembered;
         Object secondRemembered = A.x_2.e(impl, false, -1226544131);
         if(secondRemembered == empty) {
            secondRemembered = e_2.B(Boolean.FALSE, policy);
            impl.j0(secondRemembered);
         }

         e0_2 secondFlagState = (e0_2)secondRemembered;
         impl.q(false);
         Object rememberedScope = impl.O();
         // The coroutine scope is created only when the slot returned m_2.a; otherwise the r field
         // of the stored z_2 is used.
         B_2 scope = ((z_2)(rememberedScope == empty
               ? com.facebook.stetho.common.android.a_2.f(L_2.g(EmptyCoroutineContext.r, impl), impl) : rememberedScope)).r;
         InecoBankWebViewActivity activity = (InecoBankWebViewActivity)this.target;
         activity.Content(impl, 0);
         // backEnabled is the inverse of the first holder: it is true while that holder is false,
         // which is its starting value.
         boolean backEnabled = !(Boolean)backHandledState.getValue();
         impl.Z(-1226537875);
         // The non-short-circuit | makes both i calls run every time, even when the first already
         // reports a change.
         boolean changed = impl.i(scope) | impl.i(activity);
         Object backValue = impl.O();
         if(changed || backValue == empty) {
            // The action receives the scope, the first holder, the activity and kind 11. It is
            // rebuilt when scope or activity changed, or when the slot is still the marker.
            backValue = new DeferredScreenAction((c_2)scope, backHandledState, activity, 11);
            impl.j0(backValue);
         }

         Function0 backAction = (Function0)backValue;
         impl.q(false);
         // This call comes after the activity's Content and receives backEnabled together with the
         // remembered action.
         C0.c_2.a(backEnabled, backAction, impl, 0);
         return Unit.a;
      }
      }
   }
}
