/*
 * Supplies the body of three different composable lambdas, chosen by kind, all with the (n_2, Int)
 * signature. Kinds 0 and 1 lay out two texts inside a constraint scope. Kind 0 shows a title
 * looked up by string key beside the basket's display total. Kind 1 shows a tips title beside a
 * tips amount worked out from the basket total plus delivery cost. Any other kind drives an
 * animated content swap built from a transition, a transition-spec function and a content lambda.
 * The six Any? fields hold different types per kind, so each branch casts them, and a wrong type
 * for the kind throws ClassCastException.
 */
package app.basket.summary

import C.H0
import F.K0_2
import G.g_2
import N.x0_2
import T0.I_2
import V.I2_2
import Y.m_2
import Y.n_2
import Y.r
import android.content.Context
import app.checkout.ui.ReferenceConstraintBlock
import app.menu.state.CartState
import app.support.ContextStrings
import ui.AppColors
import theme.AppTheme
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.displayTotal
import com.welmeLor.data.model.responses.config.ConfigResponse
import m1.s_2

/**
 * Holds the captured values untyped, and kind decides both how invoke casts them and what it
 * renders. For kinds above 1, state is a z.y0_2, onClick is the target state, context is a
 * Function1, basket is a y.k, response is a j0.p_2 and callbacks is a Function4.
 */
class ComposeContentLambda(
    val state: Any?,
    val onClick: Any?,
    val context: Any?,
    val basket: Any?,
    val response: Any?,
    val callbacks: Any?,
    val kind: Int
) : (n_2, Int) -> Unit {

    /**
     * Always builds kind 1, the tips row; here callbacks and response come before basket, while
     * the primary constructor takes basket first, so arguments must not be moved between the two.
     */
    constructor(
        state: s_2,
        onClick: () -> Unit,
        context: Context,
        callbacks: CartState,
        response: ConfigResponse,
        basket: Basket
    ) : this(state, onClick, context, basket, response, callbacks, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Rendering is bypassed only when changed and 0xb equals exactly 2 and E() returns
                // true, and then T() is called instead: changed = 2 gives 2 xor 2 = 0 and consults
                // E(), while changed = 3 gives 1 and always renders.
                if (((changed and 0xb) xor 2) == 0 && (composer as r).E()) {
                    (composer as r).T()
                } else {
                    val scope = state as s_2
                    // scope.b is read before scope.i() so that, once both texts are emitted, a
                    // changed value can be detected and passed on through onClick.
                    val helpersHashCode = scope.b
                    scope.i()
                    val composerImpl = composer as r
                    composerImpl.Z(489591913)
                    val references = scope.g().s as s_2
                    // Two successive f() calls on the same references object give the title
                    // reference first and the price reference second; swapping them would swap
                    // which text gets which constraints.
                    val titleRef = references.f()
                    val priceRef = references.f()
                    val modifier = l0.n_2.b
                    composerImpl.Z(-1508224641)
                    val priceRefChanged = composerImpl.g(priceRef)
                    var titleBlock = composerImpl.O()
                    val empty = m_2.a
                    // A new ReferenceConstraintBlock is built only when g(priceRef) reports a
                    // change or O() returns the m_2.a marker; otherwise the value from O() is used
                    // as is.
                    if (priceRefChanged || titleBlock === empty) {
                        titleBlock = ReferenceConstraintBlock(priceRef, 18)
                        composerImpl.j0(titleBlock)
                    }
                    val titleConstraints = titleBlock as Function1<*, *>
                    composerImpl.q(false)
                    val titleModifier = androidx.compose.foundation.layout.a_2.l(
                        s_2.a(modifier, titleRef, titleConstraints),
                        AppTheme.dimens(composerImpl).contentPadding,
                        0.0f,
                        2
                    )
                    val title = ContextStrings.stringByKey(context as Context, "title_button_pay_and_ordner")
                    // Both texts use buttonText and differ only in size: 16 sp for the title here
                    // and 22 sp for the price.
                    val titleStyle = I_2.a(
                        AppTheme.typography(composerImpl).buttonText, 0L, AppTheme.sp(16), null, null, 0L, null,
                        0, 0L, null, null, 16777213
                    )
                    val textColor = AppColors.onButton
                    I2_2.b(
                        title, titleModifier, textColor, 0L, null, null, null, 0L, null, e1.i_2(5), 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                    )
                    composerImpl.Z(-1508204837)
                    var priceBlock = composerImpl.O()
                    // ConstraintBlockLambda takes no inputs, so unlike the title block it has no
                    // key check; it links the price to the parent's end, top and bottom.
                    if (priceBlock === empty) {
                        priceBlock = ConstraintBlockLambda
                        composerImpl.j0(priceBlock)
                    }
                    val priceConstraints = priceBlock as Function1<*, *>
                    composerImpl.q(false)
                    val priceModifier = s_2.a(modifier, priceRef, priceConstraints)
                    val cartState = callbacks as CartState
                    val basketValue = basket as Basket
                    val config = response as ConfigResponse
                    val total = basketValue.displayTotal(config, cartState)
                    // displayTotal may return null, in which case the price shows as an empty
                    // string.
                    val price = total?.let {
                        android.support.v4.media.session.b_2.O(it, config.exchangeSymbol, config.isCurrencyAfter)
                    } ?: ""
                    val priceStyle = I_2.a(
                        AppTheme.typography(composerImpl).buttonText, 0L, AppTheme.sp(22), null, null, 0L, null,
                        0, 0L, null, null, 16777213
                    )
                    I2_2.b(
                        price, priceModifier, textColor, 0L, null, null, null, 0L, null, e1.i_2(6), 0L, 0,
                        false, 0, 0, null, priceStyle, composerImpl, 0, 0, 65016
                    )
                    composerImpl.q(false)
                    // When scope.b no longer matches the value read before scope.i(), onClick is
                    // invoked once, after all content has been emitted.
                    if (scope.b != helpersHashCode) {
                        (onClick as Function0<*>).invoke()
                    }
                }
            }

            1 -> {
                if (((changed and 0xb) xor 2) == 0 && (composer as r).E()) {
                    (composer as r).T()
                } else {
                    val scope = state as s_2
                    val helpersHashCode = scope.b
                    scope.i()
                    val composerImpl = composer as r
                    composerImpl.Z(1099368097)
                    val references = scope.g().s as s_2
                    val titleRef = references.f()
                    val amountRef = references.f()
                    // The value from scope.c(0.5f) is the key for both constraint blocks, and each
                    // block runs its own g() check on it, so dropping either check leaves that
                    // block rebuilt only when O() returns the marker.
                    val guideline = scope.c(0.5f)
                    val modifier = l0.n_2.b
                    composerImpl.Z(-934362612)
                    val guidelineChanged = composerImpl.g(guideline)
                    var titleBlock = composerImpl.O()
                    val empty = m_2.a
                    if (guidelineChanged || titleBlock === empty) {
                        titleBlock = GuidelineConstraintBlock(guideline, 4)
                        composerImpl.j0(titleBlock)
                    }
                    val titleConstraints = titleBlock as Function1<*, *>
                    composerImpl.q(false)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(
                        s_2.a(modifier, titleRef, titleConstraints),
                        0.0f,
                        0.0f,
                        AppTheme.dimens(composerImpl).spacing,
                        0.0f,
                        11
                    )
                    val title = ContextStrings.stringByKey(context as Context, "title_basket_tips")
                    val titleStyle = I_2.a(
                        AppTheme.typography(composerImpl).bodyText, 0L, AppTheme.sp(15), null, null, 0L, null,
                        0, 0L, null, null, 16777213
                    )
                    I2_2.b(
                        title, titleModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null, null,
                        null, 0L, null, e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                    )
                    composerImpl.Z(-934338678)
                    val guidelineChangedAgain = composerImpl.g(guideline)
                    var amountBlock = composerImpl.O()
                    if (guidelineChangedAgain || amountBlock === empty) {
                        amountBlock = GuidelineConstraintBlock(guideline, 5)
                        composerImpl.j0(amountBlock)
                    }
                    val amountConstraints = amountBlock as Function1<*, *>
                    composerImpl.q(false)
                    val amountModifier = androidx.compose.foundation.layout.a_2.n(
                        s_2.a(modifier, amountRef, amountConstraints),
                        AppTheme.dimens(composerImpl).spacing,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val basketValue = basket as Basket
                    val total = basketValue.total
                    // Tips are based on total plus delivery cost: a total of 20.0 with
                    // delivery_cost 3 gives 23.0, a null delivery_cost counts as 0.0, and a null
                    // total passes null to tipsAmount.
                    val totalWithDelivery: Double? = if (total != null) {
                        val deliveryCost = basketValue.delivery_cost
                        total + (if (deliveryCost != null) deliveryCost.toDouble() else 0.0)
                    } else {
                        null
                    }
                    val cartState = callbacks as CartState
                    val config = response as ConfigResponse
                    val tips = cartState.tipsAmount(config, totalWithDelivery)
                    // A null tips amount shows as an empty string; otherwise it is converted to
                    // Double and formatted with exchangeSymbol and isCurrencyAfter.
                    val tipsText = tips?.let {
                        android.support.v4.media.session.b_2.O(
                            it.toDouble(),
                            config.exchangeSymbol,
                            config.isCurrencyAfter
                        )
                    } ?: ""
                    val amountStyle = I_2.a(
                        AppTheme.typography(composerImpl).bodyText, 0L, AppTheme.sp(15), null, null, 0L, null,
                        0, 0L, null, null, 16777213
                    )
                    I2_2.b(
                        tipsText, amountModifier, AppColors.textColor(AppTheme.colors(composerImpl)), 0L, null,
                        null, null, 0L, null, e1.i_2(2), 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 0,
                        0, 65016
                    )
                    composerImpl.q(false)
                    if (scope.b != helpersHashCode) {
                        (onClick as Function0<*>).invoke()
                    }
                }
            }

            else -> {
                // This branch tests only the low two bits: changed = 6 gives 6 and 3 = 2, so E()
                // is consulted, while changed = 7 gives 3 and always renders.
                if ((changed and 3) == 2 && (composer as r).E()) {
                    (composer as r).T()
                } else {
                    val composerImpl = composer as r
                    var transformValue = composerImpl.O()
                    val empty = m_2.a
                    val transitionSpec = context as Function1<Any?, Any?>
                    val transitionScope = basket as y.k
                    // transitionSpec runs here only when O() returns the marker; there is no key,
                    // so a new transitionSpec alone does not trigger a new call.
                    if (transformValue === empty) {
                        transformValue = transitionSpec.invoke(transitionScope) as y.s_2
                        composerImpl.j0(transformValue)
                    }
                    val contentTransform = transformValue as y.s_2
                    val transition = state as z.y0_2
                    val currentState = transition.f().c()
                    val targetState = onClick
                    // The exit value is recomputed when h() reports a change in whether the
                    // current state equals targetState. When they match it is D_2.b; otherwise it
                    // is the b of a fresh transitionSpec result.
                    val targetChanged = composerImpl.h(currentState == targetState)
                    var exitValue = composerImpl.O()
                    if (targetChanged || exitValue === empty) {
                        exitValue = if (transition.f().c() == targetState) {
                            y.D_2.b
                        } else {
                            (transitionSpec.invoke(transitionScope) as y.s_2).b
                        }
                        composerImpl.j0(exitValue)
                    }
                    val exit = exitValue as y.D_2
                    var sizeValue = composerImpl.O()
                    val targetStateHolder = transition.d
                    // The y.h_2 holder is created once, but its b value is reset on every render,
                    // so it keeps following whether targetState is held by transition.d.
                    if (sizeValue === empty) {
                        val isTarget = targetState == targetStateHolder.getValue()
                        sizeValue = y.h_2(isTarget)
                        composerImpl.j0(sizeValue)
                    }
                    val sizeModifier = sizeValue as y.h_2
                    val enter = contentTransform.a
                    val modifier = l0.n_2.b
                    val transformChanged = composerImpl.i(contentTransform)
                    var layoutValue = composerImpl.O()
                    if (transformChanged || layoutValue === empty) {
                        layoutValue = K0_2(contentTransform, 4)
                        composerImpl.j0(layoutValue)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, layoutValue as Function3<*, *, *, *>)
                    val isTarget = targetState == targetStateHolder.getValue()
                    sizeModifier.b.setValue(isTarget)
                    val combinedModifier = layoutModifier.d(sizeModifier)
                    val targetInstanceChanged = composerImpl.i(targetState)
                    var visibleValue = composerImpl.O()
                    if (targetInstanceChanged || visibleValue === empty) {
                        visibleValue = g_2(targetState, 2)
                        composerImpl.j0(visibleValue)
                    }
                    val visible = visibleValue as Function1<*, *>
                    val exitChanged = composerImpl.g(exit)
                    var disposeValue = composerImpl.O()
                    if (exitChanged || disposeValue === empty) {
                        disposeValue = H0(exit, 14)
                        composerImpl.j0(disposeValue)
                    }
                    val shouldDispose = disposeValue as Function2<*, *, *>
                    val content = callbacks as Function4<*, *, *, *> as g0.a_2
                    val stateMap = response as j0.p_2
                    val contentLambda = g0.b_2.c(
                        -616195562,
                        x0_2(stateMap, targetState, transitionScope, content, 1),
                        composerImpl
                    )
                    // The enter value is read from contentTransform.a on every call, while exit
                    // comes from the value computed above.
                    androidx.compose.animation.a_2.a(
                        state as z.y0_2, visible, combinedModifier, enter, exit, shouldDispose, contentLambda,
                        composerImpl, 12582912
                    )
                }
            }
        }
    }
}
