/*
 * Draws a single anchor-up icon whose rotation follows a Boolean held in a shared MutableState,
 * tinted with the theme's tint color. The state is read during composition, so Compose records
 * this body as a reader, and a later change to the state makes it draw again at the other angle.
 * The icon is drawn through ComposeBridge.iconResource with a rotate modifier built on each run.
 */
package app.checkout.ui2;

import com.welmeLor.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import app.ui.ComposeBridge;

import theme.AppTheme;

import ui.AppColors;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All four kinds run the same body, so kind never changes the output. The MutableState passed in must hold
 * a Boolean.
 */
public final class RotatingIconLambda implements Function2 {
   /**
    * Values other than 0, 1 and 2 reach the default branch, so no kind value throws.
    */
   public final int kind;
   /**
    * This class only reads the state and never writes it; flipping it is left to whoever shares
    * it.
    */
   public final MutableState expanded;

   public RotatingIconLambda(MutableState expanded, int kind) {
      this.kind = kind;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // When changed & 3 equals 2 (for example changed 6) and getSkipping() is true, the
         // composer jumps to the group end and nothing new is drawn. Any other combination runs
         // the drawing below.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }

         Modifier modifier;
         // The value handed to rotate follows the state: 0 when it holds true, 180 otherwise.
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = RotateKt.rotate(Modifier.Companion, 0.0F);
         } else {
            // Both angles are constants, so the icon switches between them at once with no
            // intermediate values.
            modifier = RotateKt.rotate(Modifier.Companion, 180.0F);
         }

         // Only this one drawable is used; the direction it points comes solely from the rotation
         // above.
         Integer iconRes = R.drawable.custom_anchor_up;
         // The tint is read from the theme colors each time the body runs, so a theme change
         // recolors the icon.
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeBridge.iconResource(modifier, iconRes, "", tint, composer, 432);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }

         Modifier modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = RotateKt.rotate(Modifier.Companion, 0.0F);
         } else {
            modifier = RotateKt.rotate(Modifier.Companion, 180.0F);
         }

         Integer iconRes = R.drawable.custom_anchor_up;
         long tint = AppColors.tint(AppTheme.colors(composer));
         // Any change to the drawing has to be made in all four branches, or the kinds would stop
         // producing the same output.
         ComposeBridge.iconResource(modifier, iconRes, "", tint, composer, 432);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }

         Modifier modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = RotateKt.rotate(Modifier.Companion, 0.0F);
         } else {
            modifier = RotateKt.rotate(Modifier.Companion, 180.0F);
         }

         Integer iconRes = R.drawable.custom_anchor_up;
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeBridge.iconResource(modifier, iconRes, "", tint, composer, 432);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }

         Modifier modifier;
         if(((Boolean)this.expanded.getValue()).booleanValue()) {
            modifier = RotateKt.rotate(Modifier.Companion, 0.0F);
         } else {
            modifier = RotateKt.rotate(Modifier.Companion, 180.0F);
         }

         Integer iconRes = R.drawable.custom_anchor_up;
         long tint = AppColors.tint(AppTheme.colors(composer));
         ComposeBridge.iconResource(modifier, iconRes, "", tint, composer, 432);
         return Unit.INSTANCE;
      }
      }
   }
}
