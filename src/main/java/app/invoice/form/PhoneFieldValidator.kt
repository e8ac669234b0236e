/*
 * Handles each text change on a checkout contact field, where the mode fixed by the constructor
 * decides how the input is normalized, which state stores it and how a flag state is computed.
 * Every branch that accepts the input then calls CheckoutUi.openEditor and afterwards
 * CheckoutUi.submitIfValid. The same shared states go to submitIfValid in a mode-specific order,
 * so the edited field takes a different argument position in each mode. Mode 3 and the default
 * branch return early, changing no state, when the input breaks a length limit.
 */
package app.invoice.form

import runtime.MutableState
import android.content.Context
import app.checkout.ui3.CheckoutUi
import app.ui.CheckoutUiUtils
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import text.StringExtensions
import user.UserController
import app.menu.state.CartState

/**
 * Holds one mode plus every state and callback any mode might need; each constructor fills these
 * same fields and differs only in argument order and in how the mode is set.
 */
class PhoneFieldValidator private constructor(
   /**
    * 0, 1 = text input checked with CheckoutUiUtils.isNumeric
    * 2 = email input
    * 3 = phone input validated by its Country
    * else = mobile input with the configured prefix
    */
   val mode: Int,

   val inputState: MutableState<*>,
   val validState: MutableState<*>,
   val extraState: MutableState<*>,
   val config: ConfigResponse,
   val mandatoryFlag: Boolean,
   val context: Context,
   val formState: CartState,
   val countryState: UserController,
   val enabled: Boolean,
   val onValidated: (String, String, String, String, String) -> Unit,
   val stateC: MutableState<*>,
   val stateD: MutableState<*>,
   val stateE: MutableState<*>,
   val onDismiss: () -> Unit
) : (String) -> Unit {

   /**
    * Fixes mode 3, the phone branch, where inputState must hold a Country, validState the phone
    * text and extraState the Boolean flag.
    */
   constructor(
      inputState: MutableState<*>,
      validState: MutableState<*>,
      extraState: MutableState<*>,
      config: ConfigResponse,
      mandatoryFlag: Boolean,
      context: Context,
      formState: CartState,
      countryState: UserController,
      enabled: Boolean,
      onValidated: (String, String, String, String, String) -> Unit,
      stateC: MutableState<*>,
      stateD: MutableState<*>,
      stateE: MutableState<*>,
      onDismiss: () -> Unit
   ) : this(
      3,
      inputState,
      validState,
      extraState,
      config,
      mandatoryFlag,
      context,
      formState,
      countryState,
      enabled,
      onValidated,
      stateC,
      stateD,
      stateE,
      onDismiss
   )

   /**
    * Fixes mode 2, the email branch; here extraState comes after onValidated, unlike in the mode 3
    * constructor, so callers must match this order.
    */
   constructor(
      inputState: MutableState<*>,
      validState: MutableState<*>,
      config: ConfigResponse,
      mandatoryFlag: Boolean,
      context: Context,
      formState: CartState,
      countryState: UserController,
      enabled: Boolean,
      onValidated: (String, String, String, String, String) -> Unit,
      extraState: MutableState<*>,
      stateC: MutableState<*>,
      stateD: MutableState<*>,
      stateE: MutableState<*>,
      onDismiss: () -> Unit
   ) : this(
      2,
      inputState,
      validState,
      extraState,
      config,
      mandatoryFlag,
      context,
      formState,
      countryState,
      enabled,
      onValidated,
      stateC,
      stateD,
      stateE,
      onDismiss
   )

   /**
    * Only constructor taking the mode explicitly, and so the only way to reach modes 0 and 1; any
    * value other than 0 to 3 runs the prefixed mobile branch.
    */
   constructor(
      inputState: MutableState<*>,
      validState: MutableState<*>,
      mandatoryFlag: Boolean,
      context: Context,
      formState: CartState,
      countryState: UserController,
      config: ConfigResponse,
      enabled: Boolean,
      onValidated: (String, String, String, String, String) -> Unit,
      extraState: MutableState<*>,
      stateC: MutableState<*>,
      stateD: MutableState<*>,
      stateE: MutableState<*>,
      onDismiss: () -> Unit,
      mode: Int
   ) : this(
      mode,
      inputState,
      validState,
      extraState,
      config,
      mandatoryFlag,
      context,
      formState,
      countryState,
      enabled,
      onValidated,
      stateC,
      stateD,
      stateE,
      onDismiss
   )

   /**
    * Fixes mode 4, which no branch names, so invoke runs the else branch that prepends the
    * configured mobile prefix.
    */
   constructor(
      config: ConfigResponse,
      inputState: MutableState<*>,
      validState: MutableState<*>,
      mandatoryFlag: Boolean,
      context: Context,
      formState: CartState,
      countryState: UserController,
      enabled: Boolean,
      onValidated: (String, String, String, String, String) -> Unit,
      extraState: MutableState<*>,
      stateC: MutableState<*>,
      stateD: MutableState<*>,
      stateE: MutableState<*>,
      onDismiss: () -> Unit
   ) : this(
      4,
      inputState,
      validState,
      extraState,
      config,
      mandatoryFlag,
      context,
      formState,
      countryState,
      enabled,
      onValidated,
      stateC,
      stateD,
      stateE,
      onDismiss
   )

   @Suppress("UNCHECKED_CAST")
   override fun invoke(v: String) {
      when (mode) {
         0 -> {
            val s = inputState as MutableState<String>
            // The trimmed text is stored, but the flag below becomes true for an empty stored
            // value or when CheckoutUiUtils.isNumeric accepts the raw, untrimmed v.
            s.value = StringExtensions.trim(v).toString()

            (validState as MutableState<Boolean>).value = s.value.isEmpty() ||
                  CheckoutUiUtils.isNumeric(v)

            // In every accepting branch openEditor runs before submitIfValid, always with the same
            // five arguments.
            CheckoutUi.openEditor(
               mandatoryFlag,
               context,
               formState,
               countryState,
               config
            )

            // Here inputState goes third and extraState fourth; mode 1 swaps exactly these two,
            // and that is the only difference between the branches.
            CheckoutUi.submitIfValid(
               enabled,
               onValidated,
               inputState,
               extraState,
               stateC,
               stateD,
               stateE,
               onDismiss
            )
         }
         1 -> {
            val s = inputState as MutableState<String>
            s.value = StringExtensions.trim(v).toString()
            (validState as MutableState<Boolean>).value = s.value.isEmpty() ||
                  CheckoutUiUtils.isNumeric(v)

            CheckoutUi.openEditor(
               mandatoryFlag,
               context,
               formState,
               countryState,
               config
            )

            // Same steps as mode 0 apart from this order: extraState third, inputState fourth.
            CheckoutUi.submitIfValid(
               enabled,
               onValidated,
               extraState,
               inputState,
               stateC,
               stateD,
               stateE,
               onDismiss
            )
         }
         2 -> { //isEmailInput
            val s = inputState as MutableState<String>
            // Because the test is != true, a null otpEmailAndPhoneMandatory acts like false: the
            // flag then tracks only isValidEmail, and when it is true an empty value also sets the
            // flag.
            s.value = StringExtensions.trim(v).toString()

            (validState as MutableState<Boolean>).value = if (
               config.otpEmailAndPhoneMandatory != true
            )
               !CheckoutUiUtils.isValidEmail(s.value)
            else
               s.value.isEmpty() || !CheckoutUiUtils.isValidEmail(s.value)

            CheckoutUi.openEditor(
               mandatoryFlag,
               context,
               formState,
               countryState,
               config
            )

            // inputState goes fifth here, after extraState and stateC.
            CheckoutUi.submitIfValid(
               enabled,
               onValidated,
               extraState,
               stateC,
               inputState,
               stateD,
               stateE,
               onDismiss
            )
         }
         3 -> { //isPhoneInput
            val s = inputState as MutableState<Country>
            // A true result from validateMaxMobileLength drops the keystroke before the Country's
            // phone or any state changes.
            if (s.value.validateMaxMobileLength(v)) return  // ignore

            s.value.setPhone(v)

            val s2 = validState as MutableState<String>
            // The Country keeps the number through setPhone while validState mirrors the raw text;
            // the flag then comes from Country.isValid, and a blank number also sets it only when
            // the mandatory setting is exactly true.
            s2.value = v

            (extraState as MutableState<Boolean>).value = if (
               config.otpEmailAndPhoneMandatory != true
            )
               !s.value.isValid(s2.value)
            else
               StringExtensions.isBlank(s2.value) || !s.value.isValid(s2.value)

            CheckoutUi.openEditor(
               mandatoryFlag,
               context,
               formState,
               countryState,
               config
            )

            // The phone text state goes sixth and the Country state seventh, after stateC, stateD
            // and stateE.
            CheckoutUi.submitIfValid(
               enabled,
               onValidated,
               stateC,
               stateD,
               stateE,
               s2,
               s,
               onDismiss
            )
         }
         else -> {
            val mobileValidation = config.mobileValidation
            // The limit counts the prefix plus the raw input: with a 3-character prefix and
            // maxLength 12, a 10-character input gives 13 and is ignored, while 9 characters gives
            // 12 and passes. A missing mobileValidation or maxLength counts as 0, so only an empty
            // input with an empty prefix gets through.
            val maxLength = mobileValidation?.prefix.orEmpty()
               .length +
                  v.length
            if (maxLength > (mobileValidation?.maxLength ?: 0)) return  // ignore

            // prefix + trimmed input
            val normalizedValue = (config.mobileValidation?.prefix.orEmpty() +
                  StringExtensions.trim(v))
               .toString()

            // The stored value includes the prefix, so the flag is true when prefix plus trimmed
            // input is blank or isValid is not exactly true; a null mobileValidation therefore
            // always sets it.
            val s = inputState as MutableState<String>
            s.value = normalizedValue

            (validState as MutableState<Boolean>).value =
               StringExtensions.isBlank(s.value) || config.mobileValidation?.isValid(
                  s.value
               ) != true

            CheckoutUi.openEditor(
               mandatoryFlag,
               context,
               formState,
               countryState,
               config
            )

            // The prefixed value state goes sixth here, between stateD and stateE.
            CheckoutUi.submitIfValid(
               enabled,
               onValidated,
               extraState,
               stateC,
               stateD,
               s,
               stateE,
               onDismiss
            )
         }
      }
   }
}
