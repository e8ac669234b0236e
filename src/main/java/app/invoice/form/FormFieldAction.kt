/*
 * Bundles four unrelated actions behind one function type. It picks one by mode and casts the
 * untyped target, holder and callback fields to whatever that mode expects, so a wrong pairing
 * fails with a ClassCastException only when invoke runs. The secondary constructors only fix the
 * mode and place their arguments into those three slots.
 */
package app.invoice.form

import app.ui.compose.ComposeComponents
import runtime.MutableState
import app.menu.state.CartState
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import constraint.AnchorsObserver
import constraint.AnchoredDragScope
import constraint.ConstrainScope
import constraint.ConstrainedRefs
import layout.ConstraintHelper
import app.support.AppUtils

class FormFieldAction private constructor(
   /**
    * 0 = notes input
    * 1 = type refinement through KotlinTypeFactory
    * 2 = discount tip toggle
    * else = constraints between three references
    */
   val mode: Int,
   val target: Any?,
   val holder: Any?,
   val callback: Any?
) : (Any?) -> Any? {

   /**
    * Reorders the arguments into the primary layout; the caller supplies the mode.
    */
   constructor(target: Any?, callback: Any?, holder: Any?, mode: Int) :
           this(mode, target, holder, callback)

   constructor(target: MutableState<*>, holder: CartState, callback: () -> Unit) :
           this(2, target, holder, callback)

   /**
    * Fixes mode 1, storing typeConstructor as target, memberScope as holder and the argument list
    * as callback.
    */
   constructor(
      arguments: List<*>,
      memberScope: MemberScope,
      attributes: TypeAttributes,
      typeConstructor: TypeConstructor,
      nullable: Boolean
   ) : this(
      1,
      typeConstructor,
      memberScope,
      arguments
   )

   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any?): Any? {
      when (mode) {
         0 -> {
            val s1 = value as String
            val s2 = target as MutableState<String>
            s2.value = s1
            // The Boolean state becomes true exactly when the new text is empty, and the cart
            // notes then take the same text.
            ComposeComponents.updateValue(callback as MutableState<Boolean>, s2.value.length == 0)
            (holder as CartState).notes = s2.value
            return Unit
         }
         1 -> {
            val kotlinTypeRefiner = value as KotlinTypeRefiner
            // Combines the stored constructor and argument list with the refiner given at call
            // time, and returns that call's result instead of Unit.
            return KotlinTypeFactory.c(
               target as TypeConstructor,
               kotlinTypeRefiner,
               callback as List<Nothing>
            )
         }
         2 -> {
            val s1 = value as String
            val s2 = target as MutableState<String>
            // Both branches update CartState.discount and the text state together before the
            // callback runs; with current "10", input "10" clears both, while input "15" sets both
            // to "15".
            val b = s2.value == s1
            val cartState: () -> Unit = callback as () -> Unit
            val cartState2 = holder as CartState

            // selecting the current tip again clears it
            if (b) {
               s2.value = ""
               cartState2.discount = ""
               cartState()
            } else {
               cartState2.discount = s1
               s2.value = s1
               cartState()
            }
            return Unit
         }
         else -> {
            // Fills the width and pins the top to target's top, the start to callback's end and
            // the end to holder's start, each with 0f and the same trailing 6.
            val uc = value as ConstrainScope
            uc.setWidth(
               AnchoredDragScope(AnchorsObserver.FILL)
            )

            val placeholderRef = (target as ConstrainedRefs).top
            AppUtils.addAnchorConstraint(uc.top, placeholderRef, 0.0f, 6)

            val textStartImageRef = (callback as ConstrainedRefs).end
            ConstraintHelper.linkTo(uc.start, textStartImageRef, 0.0f, 6)

            val textFieldRef = (holder as ConstrainedRefs).start
            ConstraintHelper.linkTo(uc.end, textFieldRef, 0.0f, 6)
            return Unit
         }
      }
   }
}
