/*
 * Groups two nested module types for ForgotPasswordResendViewModel. The outer class and both
 * nested classes have private constructors, so none can be created from outside.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordResendViewModel_HiltModules {
	private ForgotPasswordResendViewModel_HiltModules() {}

	public abstract static class BindsModule {
		private BindsModule() {}

		public abstract ViewModel binds(ForgotPasswordResendViewModel vm);
	}

	public static final class KeyModule {
		private KeyModule() {}

		/**
		 * Always returns the constant true, whatever the state.
		 */
		public static boolean provide() {
			return true;
		}
	}
}
