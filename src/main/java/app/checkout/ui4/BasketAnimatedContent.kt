/*
 * Renders the animated body of a basket panel as a full-width, padded, clickable container whose
 * click calls onDismissRequest, laid out through a constraint-layout measurer and scope. invoke
 * first builds the modifier chain. It then fetches or creates the measurer, the layout scope and a
 * Boolean state that starts at false, always in this fixed group order so the slots line up across
 * recompositions. startContent turns these into a pair: the first value becomes the measure
 * policy, and the second goes to BasketLayoutContent together with the basket, cart handler, menu
 * id, title and subtitle.
 */
package app.checkout.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import app.basket.ui.BasketLayoutContent
import app.constraints.MeasurerSemanticsLambda
import app.helpers.ConstraintOutlines
import app.lambdas.composable
import app.layout.startContent
import app.menu.state.CartState
import theme.AppTheme
import com.facebook.stetho.common.android.a_2
import com.welmeLor.data.model.responses.cart.Basket

class BasketAnimatedContent(
    val modifier1: Modifier,
    val onDismissRequest: () -> Unit,
    val basket1: Basket,
    val cartHandler: CartState,
    val menuId: Long,
    val title: String,
    val subTitle: String
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(it: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val widthModifier = modifier1.fillMaxWidth(1.0f).wrapContentHeight()
            .padding(AppTheme.dimens().large)
        // The click wrapper is cached in the slot table and rebuilt only when onDismissRequest
        // changes, so a recomposition with the same callback reuses the same lambda and the
        // clickable modifier sees an equal onClick.
        composer.startReplaceGroup(89954490)
        val clickInvalid = composer.changed(onDismissRequest)
        var clickValue: Any? = composer.rememberedValue()
        if (clickInvalid || clickValue == Composer.Empty) {
            clickValue = { onDismissRequest() }
            composer.updateRememberedValue(clickValue)
        }
        @Suppress("UNCHECKED_CAST")
        val noRippleInteractionSource = clickValue as () -> Unit
        composer.endReplaceGroup()
        val modifier = widthModifier.clickable(onClick = noRippleInteractionSource)
        // Constraint layout state: measurer, scope and remeasure flag are remembered.
        val measurerValue = a_2.g(composer, -270267587, -3687241)
        // When the slot holds Composer.Empty, the measurer comes from
        // ConstraintOutlines.createMeasurer; otherwise the stored object is cast back to Measurer,
        // so this slot must only ever hold a Measurer.
        val onTopBasket = (if (measurerValue == Composer.Empty) ConstraintOutlines.createMeasurer(composer) else measurerValue) as Measurer
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-3687241)
        val scopeValue = composer.rememberedValue()
        // The scope follows the same rule: it is created only on an empty slot and is otherwise
        // cast back, so the slot must hold a ConstraintLayoutScope.
        val expandedBasket = (if (scopeValue == Composer.Empty) ConstraintOutlines.createScope(composer) else scopeValue) as ConstraintLayoutScope
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-3687241)
        var isScrolled = composer.rememberedValue()
        // The Boolean state is created as false only on first composition and is then reused, so
        // its value survives recompositions of this content.
        if (isScrolled == Composer.Empty) {
            isScrolled = mutableStateOf(false)
            composer.updateRememberedValue(isScrolled)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val pair = startContent(expandedBasket, isScrolled as MutableState<Boolean>, onTopBasket, composer)
        val basketTopState = pair.first
        val basketBottomInfoState = pair.second
        val finalModifier = modifier.semantics(false, MeasurerSemanticsLambda(onTopBasket, 11))
        val handler = cartHandler
        val setupId = menuId
        val basketJustified = basket1
        val textTitle = title
        val basketJustifiedText = subTitle
        // The first value of the pair measures this layout, while BasketLayoutContent composes the
        // children from the scope and the second value, so measuring and content both work from
        // the state built above.
        MultiMeasureLayout(
            modifier = finalModifier,
            content = composable(
                composer,
                BasketLayoutContent(
                    expandedBasket, basketBottomInfoState, basketJustified, handler,
                    setupId, textTitle, basketJustifiedText
                )
            ),
            measurePolicy = basketTopState
        )
        composer.endReplaceableGroup()
    }
}
