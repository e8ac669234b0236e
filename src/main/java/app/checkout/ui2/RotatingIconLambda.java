package app.checkout.ui2;

import app.basket.ui2.CartUi;
import app.ui.compose.ComposeComponents;

import s0.v_2;

import l0.q_2;

import theme.AppTheme;

import ui.AppColors;

import Y.e0_2;
import Y.n_2;
import Y.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All four kinds run the same body, so kind never changes the output. The e0_2 passed in must hold
 * a Boolean.
 */
public final class RotatingIconLambda implements Function2 {
   public final int kind;
   public final e0_2 expanded;

   public RotatingIconLambda(e0_2 expanded, int kind) {
      this.kind = kind;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         n_2 composer = (n_2)composerArg;
         // When the low two bits of changedArg equal 2 and E returns true, T is called and nothing
         // is drawn. For example, changedArg 6 has low bits 2, while changedArg 3 has low bits 3
         // and always draws.
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         q_2 modifier;
         // The value handed to withAlpha follows the state: 0 when it holds true, 180 otherwise.
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = CartUi.withAlpha(l0.n_2.b, 0.0F);
         } else {
            modifier = CartUi.withAlpha(l0.n_2.b, 180.0F);
         }

         Integer iconRes = 2131231009;
         // The tint is looked up from the theme on every invocation rather than captured at
         // construction.
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeComponents.IconResource(modifier, iconRes, "", new v_2(tint), composer, 432, 0);
         return Unit.a;
      }
      case 1: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         q_2 modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = CartUi.withAlpha(l0.n_2.b, 0.0F);
         } else {
            modifier = CartUi.withAlpha(l0.n_2.b, 180.0F);
         }

         Integer iconRes = 2131231009;
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeComponents.IconResource(modifier, iconRes, "", new v_2(tint), composer, 432, 0);
         return Unit.a;
      }
      case 2: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         q_2 modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = CartUi.withAlpha(l0.n_2.b, 0.0F);
         } else {
            modifier = CartUi.withAlpha(l0.n_2.b, 180.0F);
         }

         Integer iconRes = 2131231009;
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeComponents.IconResource(modifier, iconRes, "", new v_2(tint), composer, 432, 0);
         return Unit.a;
      }
      default: {
         n_2 composer = (n_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && ((r)composer).E()) {
            ((r)composer).T();
            return Unit.a;
         }

         q_2 modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = CartUi.withAlpha(l0.n_2.b, 0.0F);
         } else {
            modifier = CartUi.withAlpha(l0.n_2.b, 180.0F);
         }

         Integer iconRes = 2131231009;
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeComponents.IconResource(modifier, iconRes, "", new v_2(tint), composer, 432, 0);
         return Unit.a;
      }
      }
   }
}
