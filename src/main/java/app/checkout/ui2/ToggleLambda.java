/*
 * A one-argument callback whose kind picks the action. Kind 0 flips a Boolean state unless the
 * stored flag is set. Kinds 1 and 2 hand the flag and the received state to a home or menu
 * view-model function. Any other kind saves or updates an address through the address details
 * screen with the received request. Kinds 1 and up return whatever those functions return.
 */
package app.checkout.ui2;

import app.events.SessionViewModel;

import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest;
import com.welmeLor.presentation.screen.home.HomeViewModel;
import com.welmeLor.presentation.screen.menu.MenuViewModel;
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsScreenKt;
import com.welmeLor.presentation.screen.profile.address.detail.AddressDetailsViewModel;

import home.HomeViewState;
import menu.MenuState;

import Y.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function1 {
   public final int kind;
   public final boolean expanded;
   public final Object target;

   /**
    * The two constructors take kind in different positions (first here, last in the next one), so
    * check which one a call site uses before changing parameters.
    */
   public ToggleLambda(int kind, Object target, boolean expanded) {
      this.kind = kind;
      this.expanded = expanded;
      this.target = target;
   }

   public ToggleLambda(SessionViewModel viewModel, boolean expanded, int kind) {
      this.kind = kind;
      this.target = viewModel;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         ((Boolean)value).getClass();
         // In kind 0 the flag acts as a lock: when true, the state is left alone. The argument is
         // only checked to be a non-null Boolean and is otherwise ignored.
         boolean locked = this.expanded;
         Unit result;
         if(locked) {
            result = Unit.a;
         } else {
            // For example, with the lock false a state holding false becomes true, and the next
            // call makes it false again. The state must hold a non-null Boolean.
            e0_2 state = (e0_2)this.target;
            state.setValue(!((Boolean)state.getValue()).booleanValue());
            result = Unit.a;
         }

         return result;
      case 1:
         boolean homeExpanded = this.expanded;
         return HomeViewModel.applyHomeViewState((HomeViewModel)this.target, homeExpanded, (HomeViewState)value);
      case 2:
         boolean menuExpanded = this.expanded;
         return MenuViewModel.applyValidateOrderState((MenuViewModel)this.target, menuExpanded, (MenuState)value);
      default:
         AddressDetailsViewModel viewModel = (AddressDetailsViewModel)this.target;
         SaveAddressRequest request = (SaveAddressRequest)value;
         return AddressDetailsScreenKt.updateOrSaveAddress(this.expanded, viewModel, request);
      }
   }
}
