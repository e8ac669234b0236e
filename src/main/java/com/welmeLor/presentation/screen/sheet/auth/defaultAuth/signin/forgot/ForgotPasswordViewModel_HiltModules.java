/*
 * Groups two nested module types for ForgotPasswordViewModel. Every class here has a private
 * constructor, so none can be created from outside.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot;

import androidx.lifecycle.ViewModel;

public final class ForgotPasswordViewModel_HiltModules {
	private ForgotPasswordViewModel_HiltModules() {}

	public abstract static class BindsModule {
		private BindsModule() {}

		public abstract ViewModel binds(ForgotPasswordViewModel vm);
	}

	public static final class KeyModule {
		private KeyModule() {}

		/**
		 * Takes no input and always returns the constant true.
		 */
		public static boolean provide() {
			return true;
		}
	}
}
