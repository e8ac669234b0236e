/*
 * Forwards one Compose call to one of thirty preview entry points across fifteen screen classes,
 * such as the profile, reservation, loyalty, sheet header and sign-up screens. A caller fixes a
 * slot value and a selector at construction. The runtime later calls invoke with a Composer and an
 * Integer, and both are forwarded with the stored slot to the chosen target. Each of the fifteen
 * classes has exactly two entries on neighbouring selectors, and which of the pair comes first
 * varies from class to class.
 */
package com.welmeLor.presentation.screen.profile.detail.delete;

import androidx.compose.runtime.Composer;

import com.welmeLor.presentation.screen.profile.favorite.FavoriteScreenUIKt;
import com.welmeLor.presentation.screen.profile.loyalty.LoayltyScreenUIKt;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemScreenUIKt;
import com.welmeLor.presentation.screen.profile.loyalty.redeem.RedeemSuccessScreenUIKt;
import com.welmeLor.presentation.screen.profile.orders.OrdersScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.SuccessReservationScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationScreenUIKt;
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.BaseSheetHeaderKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationScreenUIKt;
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationScreenUIKt;

import kotlin.jvm.functions.Function2;

/** Shared composable restart lambda; the selector picks which screen function is recomposed. */
public final class ProfileDeleteScreenFunction implements Function2 {
  /**
   * Fixed at construction and read by invoke to pick the target. Values 0 to 28 each map to their
   * own case. Every other value reaches the default SMS verification target, including 29,
   * negatives and anything larger.
   */
  public final int selector;

  /**
   * Passed unchanged as the first argument to whichever target runs, so one instance always
   * forwards the same slot. It plays no part in choosing the target.
   */
  public final int slot;

  /**
   * The constructor takes slot first and selector second, the reverse of the field order. Swapping
   * the two ints at a call site still compiles but changes both the target and the forwarded slot.
   * For example, (0, 5) runs case 5 with slot 0, while (5, 0) runs case 0 with slot 5.
   */
  public ProfileDeleteScreenFunction(int slot, int selector) {
    this.selector = selector;
    this.slot = slot;
  }

  /**
   * p0 must be a Composer and p1 an Integer. Every case casts them before the call, so other types
   * throw ClassCastException before any target runs. The target's return value is passed back
   * unchanged.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {{
  switch (selector) {
    case 0: return ProfileDeleteScreenUIKt.lightPreviewLambda(slot, (Composer) p0, (Integer) p1);
    case 1: return ProfileDeleteScreenUIKt.darkPreviewLambda(slot, (Composer) p0, (Integer) p1);
    case 2: return FavoriteScreenUIKt.invokeFavoriteDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 3: return FavoriteScreenUIKt.invokeFavoriteLightPreview(slot, (Composer) p0, (Integer) p1);
    case 4: return LoayltyScreenUIKt.invokeLightPreview(slot, (Composer) p0, (Integer) p1);
    case 5: return LoayltyScreenUIKt.invokeDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 6: return RedeemScreenUIKt.invokeRedeemDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 7: return RedeemScreenUIKt.invokeRedeemLightPreview(slot, (Composer) p0, (Integer) p1);
    case 8: return RedeemSuccessScreenUIKt.invokeLightPreview(slot, (Composer) p0, (Integer) p1);
    case 9: return RedeemSuccessScreenUIKt.invokeDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 10: return OrdersScreenUIKt.invokeDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 11: return OrdersScreenUIKt.invokeLightPreview(slot, (Composer) p0, (Integer) p1);
    case 12: return ReservationsScreenUIKt.darkPreviewLambda(slot, (Composer) p0, (Integer) p1);
    case 13: return ReservationsScreenUIKt.lightPreviewLambda(slot, (Composer) p0, (Integer) p1);
    case 14: return SuccessReservationScreenUIKt.previewSuccessReservationDark(slot, (Composer) p0, (Integer) p1);
    case 15: return SuccessReservationScreenUIKt.previewSuccessReservationLight(slot, (Composer) p0, (Integer) p1);
    case 16: return CancelReservationScreenUIKt.invokeDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 17: return CancelReservationScreenUIKt.invokeLightPreview(slot, (Composer) p0, (Integer) p1);
    case 18: return MakeReservationScreenUIKt.invokeMakeReservationDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 19: return MakeReservationScreenUIKt.invokeMakeReservationPreview(slot, (Composer) p0, (Integer) p1);
    case 20: return BaseSheetHeaderKt.invokeSheetHeaderDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 21: return BaseSheetHeaderKt.invokeSheetHeaderLightPreview(slot, (Composer) p0, (Integer) p1);
    case 22: return SignUpScreenUIKt.invokeSignUpDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 23: return SignUpScreenUIKt.invokeSignUpLightPreview(slot, (Composer) p0, (Integer) p1);
    case 24: return EmailVerificationScreenUIKt.invokeLightPreview(slot, (Composer) p0, (Integer) p1);
    case 25: return EmailVerificationScreenUIKt.invokeDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 26: return PostVerificationScreenUIKt.recomposeSignInLightPreview(slot, (Composer) p0, (Integer) p1);
    case 27: return PostVerificationScreenUIKt.recomposeSignInDarkPreview(slot, (Composer) p0, (Integer) p1);
    case 28: return SMSVerificationScreenUIKt.SMSVerificationDarkPreviewRecompose(slot, (Composer) p0, (Integer) p1);
    // default also catches every selector outside 0 to 28, so an out-of-range value runs this
    // target rather than failing.
    default: return SMSVerificationScreenUIKt.SMSVerificationLightPreviewRecompose(slot, (Composer) p0, (Integer) p1);
  }
}}
}
