/*
 * Emits one row of a constraint layout: a tinted icon, a label and, when a usable price is
 * present, a price text. kind chooses between two variants that differ in drawables and in the
 * constraint objects used. Each non-skipped pass reads the layout scope's helpers hash, resets the
 * scope, creates three refs, stores constraint lambdas in composer slots and emits the elements.
 * The startReplaceableGroup and end calls nest in a fixed order that later recompositions rely on
 * to find remembered values in the same slots. After the groups close, a changed helpers hash
 * triggers onRetry.
 */
package app.customiser.ui

import com.common.template.IconContent
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.viridis.skrine.zysk.R
import common.ComposeHelpers
import constraint.ConstrainScope
import constraint.ConstraintLayoutScope
import constraintlambdas.LinkedRefsLambda
import font.FontWeight
import material.TextContent
import modifiers.EmptyModifier
import modifiers.Modifier
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import text.TextStyle
import textstyle.TextAlignment
import theme.AppTheme
import ui.AppColors

/**
 * state is shared with the caller and rebuilt on every non-skipped pass. price and text may be
 * null, and config supplies the currency symbol and its placement flag for the price. kind 0
 * selects the home drawables; any other value selects the notes drawables.
 */
class PriceRowContent(
    @JvmField val state: ConstraintLayoutScope,
    @JvmField val onRetry: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val isSelected: Boolean,
    @JvmField val tintColor: Long,
    @JvmField val text: String?,
    @JvmField val price: Double?,
    @JvmField val config: ConfigResponse,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * composer must be a ComposerImpl; any other Composer makes this cast throw
     * ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping
                if (((changed and 0xb) xor 2) == 0 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val layoutScope = state
                    // The hash is read before reset, so the comparison after the groups close
                    // measures only the change made by this pass.
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    // reset comes before any ref is created. Refs are then created in the fixed
                    // order text, icon, price, and the other branch keeps the same order.
                    layoutScope.reset()
                    composerImpl.startReplaceableGroup(1004138145)
                    val refsScope = layoutScope.createRefs().scope as ConstraintLayoutScope
                    val textRef = refsScope.createRef()
                    val iconRef = refsScope.createRef()
                    val priceRef = refsScope.createRef()
                    composerImpl.startReplaceableGroup(1140772396)
                    // On first composition rememberedValue returns the EMPTY sentinel. The shared
                    // startTopEnd object, which links end, start and top to the parent, is then
                    // stored once and read back on later passes.
                    var rememberedIcon = composerImpl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (rememberedIcon === empty) {
                        rememberedIcon = ConstraintLambda.startTopEnd
                        composerImpl.updateRememberedValue(rememberedIcon)
                    }
                    val iconConstraints = rememberedIcon as Function1<ConstrainScope, Unit>
                    composerImpl.end(false)
                    // Only the icon receives the caller's modifier; the label and price start from
                    // EmptyModifier.
                    val modifier1 = ConstraintLayoutScope.constrainAs(modifier, iconRef, iconConstraints)
                    val selected = isSelected
                    // isSelected chooses both the drawable and the tint: tintColor when selected,
                    // otherwise the icon color of the current theme.
                    val iconRes: Int = if (selected) R.drawable.home_icon else R.drawable.home_icon_selected
                    // This group surrounds the tint choice, including the theme color lookup;
                    // ComposeHelpers.endGroupWith is given the composer, false and the chosen
                    // color.
                    composerImpl.startReplaceableGroup(1140783031)
                    IconContent.TintedIcon(
                        modifier1,
                        iconRes,
                        "",
                        ComposeHelpers.endGroupWith(
                            composerImpl,
                            false,
                            if (selected) tintColor else AppColors.iconColor(AppTheme.colors(composerImpl))
                        ),
                        composerImpl,
                        384,
                        0
                    )
                    val emptyModifier = EmptyModifier.INSTANCE
                    composerImpl.startReplaceableGroup(1140788135)
                    // or is used instead of || so both changed calls run on every pass. Each one
                    // reads and records a composer slot, and skipping the second would shift every
                    // slot read after it.
                    val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(priceRef)
                    var rememberedText = composerImpl.rememberedValue()
                    // The label's constraints capture iconRef and priceRef. They are rebuilt on
                    // first composition, or whenever either ref differs from the one recorded on
                    // the last pass.
                    if (refsChanged || rememberedText === empty) {
                        rememberedText = LinkedRefsLambda(iconRef, priceRef, 2)
                        composerImpl.updateRememberedValue(rememberedText)
                    }
                    val textConstraints = rememberedText as Function1<ConstrainScope, Unit>
                    composerImpl.end(false)
                    // The spacing passed with the constrained label modifier is smallPadding plus
                    // tinyPadding, both read from the current theme dimens on each pass.
                    val modifier2 = androidx.compose.foundation.layout.a_2.l(
                        ConstraintLayoutScope.constrainAs(emptyModifier, textRef, textConstraints),
                        AppTheme.dimens(composerImpl).smallPadding + AppTheme.dimens(composerImpl).tinyPadding,
                        0.0f,
                        2
                    )
                    val label = text
                    // A null text becomes an empty string, so the label Text call is made on every
                    // pass.
                    val labelText = label ?: ""
                    // The label starts from the theme body style with NORMAL weight; the price
                    // below starts from caption with BOLD.
                    val labelStyle = TextStyle.copyWith(
                        AppTheme.typography(composerImpl).body,
                        0L,
                        0L,
                        FontWeight.NORMAL,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211
                    )
                    TextContent.Text(
                        labelText,
                        modifier2,
                        AppColors.primaryText(AppTheme.colors(composerImpl)),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        0,
                        0,
                        65016
                    )
                    // This group opens whether or not the price shows. The conditional content
                    // therefore sits inside its own group, and the groups and slots that follow
                    // keep their positions when a price appears or disappears.
                    composerImpl.startReplaceableGroup(1140807689)
                    val amount = price
                    // A null or NaN price skips the whole price block while the label still
                    // renders. For example, 0.0 is shown and Double.NaN is not.
                    if (amount != null && !amount.isNaN()) {
                        composerImpl.startReplaceableGroup(1140811064)
                        var rememberedPrice = composerImpl.rememberedValue()
                        if (rememberedPrice === empty) {
                            // bottomTop links the price's bottom, end and start to the parent.
                            rememberedPrice = ConstraintLambda.bottomTop
                            composerImpl.updateRememberedValue(rememberedPrice)
                        }
                        val priceConstraints = rememberedPrice as Function1<ConstrainScope, Unit>
                        composerImpl.end(false)
                        val modifier3 = ConstraintLayoutScope.constrainAs(emptyModifier, priceRef, priceConstraints)
                        val currentConfig = config
                        // A null exchangeSymbol is passed to b_2.O as an empty string, and a null
                        // result from it becomes an empty price text.
                        val exchangeSymbol = currentConfig.exchangeSymbol
                        val formatted = android.support.v4.media.session.b_2.O(
                            amount,
                            exchangeSymbol ?: "",
                            currentConfig.isCurrencyAfter
                        )
                        val priceText = formatted ?: ""
                        val priceStyle = TextStyle.copyWith(
                            AppTheme.typography(composerImpl).caption,
                            0L,
                            0L,
                            FontWeight.BOLD,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211
                        )
                        TextContent.Text(
                            priceText,
                            modifier3,
                            AppColors.accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(6),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            priceStyle,
                            composerImpl,
                            0,
                            0,
                            65016
                        )
                    }
                    // These close the price-visibility group and then the group opened right after
                    // reset; both come before the hash check.
                    composerImpl.end(false)
                    composerImpl.end(false)
                    // onRetry runs only when this pass left a helpersHashCode different from the
                    // value read at the start; an equal hash calls nothing.
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        onRetry.invoke()
                    }
                }
            }

            else -> {
                // Nothing changed and the composer allows skipping
                if (((changed and 0xb) xor 2) == 0 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Same sequence as kind 0, with its own group keys and the notes drawables.
                    // The icon uses bottomEnd, which links end, start and top to the parent. The
                    // label uses a LinkedRefsLambda built with 11, and the price uses endTopStart,
                    // which links bottom, end and start.
                    val layoutScope = state
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    layoutScope.reset()
                    composerImpl.startReplaceableGroup(-1033290962)
                    val refsScope = layoutScope.createRefs().scope as ConstraintLayoutScope
                    val textRef = refsScope.createRef()
                    val iconRef = refsScope.createRef()
                    val priceRef = refsScope.createRef()
                    composerImpl.startReplaceableGroup(-448971780)
                    var rememberedIcon = composerImpl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (rememberedIcon === empty) {
                        rememberedIcon = ConstraintLambda.bottomEnd
                        composerImpl.updateRememberedValue(rememberedIcon)
                    }
                    val iconConstraints = rememberedIcon as Function1<ConstrainScope, Unit>
                    composerImpl.end(false)
                    val modifier4 = ConstraintLayoutScope.constrainAs(modifier, iconRef, iconConstraints)
                    val selected = isSelected
                    val iconRes: Int = if (selected) R.drawable.notes_icon else R.drawable.notes_icon_selected
                    composerImpl.startReplaceableGroup(-448961017)
                    IconContent.TintedIcon(
                        modifier4,
                        iconRes,
                        "",
                        ComposeHelpers.endGroupWith(
                            composerImpl,
                            false,
                            if (selected) tintColor else AppColors.iconColor(AppTheme.colors(composerImpl))
                        ),
                        composerImpl,
                        384,
                        0
                    )
                    val emptyModifier = EmptyModifier.INSTANCE
                    composerImpl.startReplaceableGroup(-448955945)
                    // Both changed calls must still run on every pass, as in kind 0.
                    val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(priceRef)
                    var rememberedText = composerImpl.rememberedValue()
                    if (refsChanged || rememberedText === empty) {
                        rememberedText = LinkedRefsLambda(iconRef, priceRef, 11)
                        composerImpl.updateRememberedValue(rememberedText)
                    }
                    val textConstraints = rememberedText as Function1<ConstrainScope, Unit>
                    composerImpl.end(false)
                    val modifier5 = androidx.compose.foundation.layout.a_2.l(
                        ConstraintLayoutScope.constrainAs(emptyModifier, textRef, textConstraints),
                        AppTheme.dimens(composerImpl).smallPadding + AppTheme.dimens(composerImpl).tinyPadding,
                        0.0f,
                        2
                    )
                    val label = text
                    val labelText = label ?: ""
                    val labelStyle = TextStyle.copyWith(
                        AppTheme.typography(composerImpl).body,
                        0L,
                        0L,
                        FontWeight.NORMAL,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777211
                    )
                    TextContent.Text(
                        labelText,
                        modifier5,
                        AppColors.primaryText(AppTheme.colors(composerImpl)),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composerImpl,
                        0,
                        0,
                        65016
                    )
                    composerImpl.startReplaceableGroup(-448936391)
                    val amount = price
                    // The same null and NaN rule as kind 0 applies here.
                    if (amount != null && !amount.isNaN()) {
                        composerImpl.startReplaceableGroup(-448933016)
                        var rememberedPrice = composerImpl.rememberedValue()
                        if (rememberedPrice === empty) {
                            rememberedPrice = ConstraintLambda.endTopStart
                            composerImpl.updateRememberedValue(rememberedPrice)
                        }
                        val priceConstraints = rememberedPrice as Function1<ConstrainScope, Unit>
                        composerImpl.end(false)
                        val modifier6 = ConstraintLayoutScope.constrainAs(emptyModifier, priceRef, priceConstraints)
                        val currentConfig = config
                        val exchangeSymbol = currentConfig.exchangeSymbol
                        val formatted = android.support.v4.media.session.b_2.O(
                            amount,
                            exchangeSymbol ?: "",
                            currentConfig.isCurrencyAfter
                        )
                        val priceText = formatted ?: ""
                        val priceStyle = TextStyle.copyWith(
                            AppTheme.typography(composerImpl).caption,
                            0L,
                            0L,
                            FontWeight.BOLD,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211
                        )
                        TextContent.Text(
                            priceText,
                            modifier6,
                            AppColors.accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment(6),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            priceStyle,
                            composerImpl,
                            0,
                            0,
                            65016
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        onRetry.invoke()
                    }
                }
            }
        }
    }
}
