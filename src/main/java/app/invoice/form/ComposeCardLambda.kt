/*
 * Three composable bodies share one Function3 class, and caseId picks which one runs. Case 0 is a
 * padded constraint layout whose content is ComposeSectionLambda case 0. Case 1 is a payment
 * method item that remembers its click handler. Any other caseId draws a navigation graph, with
 * bottom padding taken from an AnchorsObserver. Every branch casts its call arguments to a scope,
 * a Composer and change flags, and casts the stored fields to types of its own, so the fields set
 * at construction must match caseId.
 */
package app.invoice.form

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import app.checkout.ui.SemanticsLambda
import app.menu.state.CartState
import com.facebook.stetho.common.android.a_2
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.presentation.navigation.NavGraph
import com.welmeLor.ui.main.MainActivity
import composable.ComposableLambdas
import constraint.ConstraintLayoutScope
import constraint.Measurer
import constraintpolicy.ConstraintPolicies
import constraintstate.ConstraintStates
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.main.ActivityConfigHandler
import measure.Layouts
import measure.MeasurePolicy
import modifier.ModifierCompanion
import navcore.NavController
import payment.PaymentClickLambda
import paymentui.PaymentMethodItems
import rowcolumn.AnchorsObserver
import rowcolumn.CardScope
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.EmptyMarker
import runtime.MutableState
import semantics.SemanticsModifiers

/**
 * first, second and third change meaning per branch: case 0 reads Context, CartState and String;
 * case 1 reads ConfigResponse, a Function1 and PaymentMethod; any other caseId reads
 * NavController, MainActivity and a Function1. A mismatch makes the casts throw ClassCastException
 * on invoke.
 */
class ComposeCardLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (caseId) {
            0 -> {
                val card = p1 as CardScope
                val n = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val r1 = n as ComposerImpl
                // The body is skipped only when the masked flags equal 16 and the composer is
                // skipping. For example, intValue 16 gives 16 and 0x11 = 16, so a skipping
                // composer jumps to the group end; intValue 17 gives 17, so the body composes.
                if ((intValue and 0x11) == 16 && r1.isSkipping()) {
                    r1.skipToGroupEnd()
                } else {
                    val q = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0F))
                    val f = 15f
                    val f1 = 10f
                    val q1 = androidx.compose.foundation.layout.a_2.m(q, f, f1, f, f1)
                    val r2 = n
                    // The measurer, the constraint layout scope and a MutableState starting at
                    // false are each read from a remembered slot. Each is created only when the
                    // slot holds the ComposerEmpty.instance sentinel, so it survives
                    // recomposition.
                    var o3: Any? = a_2.g(r2, -270267587, -3687241)
                    val empty = ComposerEmpty.instance
                    val o4 = if (o3 == empty) ConstraintStates.rememberMeasurer(r2) else o3
                    r2.end(false)
                    val x = o4 as Measurer
                    r2.startReplaceableGroup(-3687241)
                    val o5 = r2.rememberedValue()
                    val o6 = if (o5 == empty) ConstraintStates.rememberScope(r2) else o5
                    r2.end(false)
                    val s = o6 as ConstraintLayoutScope
                    r2.startReplaceableGroup(-3687241)
                    var o7 = r2.rememberedValue()
                    if (o7 == empty) {
                        o7 = ComposeUtils.mutableStateOf(false, EmptyMarker.policy)
                        r2.updateRememberedValue(o7)
                    }
                    r2.end(false)
                    // The measure policy and a Function0 come back as a pair. The Function0
                    // becomes ComposeSectionLambda's callback, which its case 0 invokes when the
                    // scope's helpersHashCode differs after building the constraints.
                    val pair: Pair<*, *> = ConstraintPolicies.rememberMeasurePolicy(s, o7 as MutableState<*>, x, r2)
                    val r3 = pair.first as MeasurePolicy
                    val function = pair.second as Function0<*>
                    val q2 = SemanticsModifiers.semantics(q1, false, SemanticsLambda(x, 3))
                    val u = third as String
                    val s1 = first as Context
                    val t = second as CartState
                    // The stored fields are passed in the order that ComposeSectionLambda case 0
                    // casts them: scope, the policy Function0, Context, CartState, then the
                    // String.
                    Layouts.layout(q2, ComposableLambdas.rememberLambda(r2, ComposeSectionLambda(s, function, s1, t, u, 0)), r3, r2, 48)
                    r2.end(false)
                }
                return Unit
            }
            1 -> {
                val a = p1 as LazyItemScope
                val n = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val r1 = n as ComposerImpl
                if ((intValue and 0x11) == 16 && r1.isSkipping()) {
                    r1.skipToGroupEnd()
                } else {
                    val q = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.instance, 0.0F, 0.0F, 3)
                    val r2 = n
                    r2.startReplaceGroup(-1455096387)
                    val t = second as Function1<*, *>
                    val g = r2.changed(t)
                    val u = third as PaymentMethod
                    // The PaymentClickLambda is rebuilt on first composition, when the Function1
                    // changed, or when the PaymentMethod is a different instance. Otherwise the
                    // remembered one is reused, so paymentMethodItem receives the same lambda
                    // across recompositions.
                    val z = g or r2.changedInstance(u)
                    var o3 = r2.rememberedValue()
                    if (z || o3 == ComposerEmpty.instance) {
                        o3 = PaymentClickLambda(t, u, 1)
                        r2.updateRememberedValue(o3)
                    }
                    val function = o3 as Function0<*>
                    r2.end(false)
                    // The change flags passed on are ConfigResponse's stability value shifted left
                    // by 3, ORed with 6.
                    val i = (ConfigResponse.`$stable` shl 3) or 6
                    PaymentMethodItems.paymentMethodItem(q, first as ConfigResponse, function, r2, i)
                }
                return Unit
            }
            else -> {
                val p0 = p1 as AnchorsObserver
                val n = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // When the low bits are unset, they are filled from whether p0 changed: 4 if it
                // changed, 2 if not. For example, intValue 16 with p0 unchanged becomes 18, and 18
                // and 0x13 = 18 lets a skipping composer skip. If p0 changed, 20 and 0x13 = 0, so
                // the graph composes.
                val changed = if ((intValue and 6) == 0) intValue or (if ((n as ComposerImpl).changed(p0)) 4 else 2) else intValue
                if ((changed and 0x13) == 18 && (n as ComposerImpl).isSkipping()) {
                    n.skipToGroupEnd()
                } else {
                    val q = androidx.compose.foundation.layout.a_2.n(ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, p0.bottomPadding(), 7)
                    val r2 = n as ComposerImpl
                    r2.startReplaceGroup(1800877505)
                    val t = second as MainActivity
                    val i = r2.changedInstance(t)
                    var o3 = r2.rememberedValue()
                    // ActivityConfigHandler is rebuilt only when the MainActivity instance changes
                    // or nothing is remembered yet.
                    if (i || o3 == ComposerEmpty.instance) {
                        o3 = ActivityConfigHandler(t, 1)
                        r2.updateRememberedValue(o3)
                    }
                    val function = o3 as Function1<*, *>
                    r2.end(false)
                    // NavGraph receives the padded modifier, the NavController from first, the
                    // remembered handler and the Function1 from third, with change flags 0.
                    NavGraph(q, first as NavController, function, third as Function1<*, *>, r2, 0)
                }
                return Unit
            }
        }
    }
}
