/*
 * Renders several Compose bodies from one function object, where the kind field picks which body
 * runs and the other fields are cast to whatever that body needs. Most kinds forward straight to
 * another composable with adjusted changed flags. Kind 3 draws the loyalty redeem row inside a
 * ConstraintLayoutScope: an image constrained by one reference, and beside it a row with the
 * points count and, when the config has a positive redeem multiplier, a styled title plus its
 * money value. Remembered blocks, node creation and group starts and ends must stay in matching
 * order, because the composer replays them by position. After composing, kind 3 compares the
 * scope's helpers hash with its earlier value and calls the supplied callback if it differs.
 */
package app.payment.ui

import app.checkout.ui.SwitchConstraintBlock
import android.content.Context
import blocks.ConstraintBlocks
import callbacks.ValueCallback
import ui.AppColors
import com.welmeLor.data.model.responses.config.ConfigResponse
import components.CommonComposables
import constraint.ConstraintLayoutScope
import font.FontEntry
import font.FontFamilyList
import font.FontWeightStyle
import image.ImageViews
import lambda.ComposableLambda
import layout.Arrangements
import layout.RowLayout
import material.BoxScope
import material.LayoutMeasurePolicy
import material.ScopeContent
import material.ScopedLayout
import material.TextViews
import node.NodeUpdaters
import nodes.NodeHelpers
import resources.LocalizedStrings
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import scale.ContentScales
import state.ValueSetter
import style.TextAlign
import text.AnnotatedTextBuilder
import text.SpanStyle
import text.TextStyle
import textutils.StringTools
import theme.ThemeValues
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import kotlin.reflect.KProperty0

/**
 * The six fields carry different meanings per kind, so each branch of invoke casts them to its own
 * types; a field read with the wrong kind fails with a ClassCastException.
 */
class RedeemPointsContent(
    val changedFlags: Int,
    val kind: Int,
    val holder: Any?,
    val onAction: Any?,
    val config: Any?,
    val context: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds a kind 1 instance with its arguments reordered: changed goes to changedFlags, setter
     * to holder, property to onAction, modifier to config and content to context, matching the
     * casts in branch 1.
     */
    constructor(
        property: KProperty0<*>,
        modifier: Modifier,
        setter: ValueSetter<Int>,
        content: Function2<*, *, *>,
        changed: Int
    ) : this(changed, 1, setter, property, modifier, content)

    /**
     * Builds a kind 3 instance, storing the points count in changedFlags, the scope in holder, the
     * helpers callback in onAction and the config response in config, so branch 3 reads points
     * from changedFlags.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        points: Int,
        response: ConfigResponse,
        context: Context
    ) : this(points, 3, scope, onHelpersChanged, response, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val kind = this.kind
        val context = this.context
        val config = this.config
        val holder = this.holder
        val onAction = this.onAction
        val changedFlags = this.changedFlags
        // kind selects which of the merged composable bodies runs
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The lowest bit is set before the flags go to updateChangedFlags; the branches
                // for kinds 1 and 2 do the same.
                val changed = ComposeUtils.updateChangedFlags(1 or changedFlags)
                CardHostViews.cardHost(
                    holder as CardHost,
                    onAction as () -> Unit,
                    config as Modifier,
                    context as ValueCallback,
                    composer,
                    changed
                )
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = ComposeUtils.updateChangedFlags(1 or changedFlags)
                CommonComposables.propertyContent(
                    onAction as KProperty0<*>,
                    config as Modifier,
                    holder as ValueSetter<Int>,
                    context as (Composer, Int) -> Unit,
                    composer,
                    changed
                )
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = ComposeUtils.updateChangedFlags(1 or changedFlags)
                ScopedLayout.scopedLayout(
                    holder as LayoutMeasurePolicy,
                    onAction as BoxScope,
                    config as ScopeContent,
                    context as (Composer, Int) -> Unit,
                    composer,
                    changed
                )
            }
            3 -> {
                val composer = composerArg as Composer
                // Masking with 0xb and comparing to 2 lets the body skip only when the composer
                // reports it can; for example changedArg 2 gives 2 and 0xb = 2, xor 2 = 0, so it
                // may skip, while 3 gives 1 and always recomposes.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 &&
                    (composer as ComposerImpl).shouldSkip()
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = holder as ConstraintLayoutScope
                    val previousHelpersHash = scope.helpersHashCode
                    // Reset runs before any refs are declared, and the hash was read just before
                    // it, so the check after composing sees only what this pass added.
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(2108926807)
                    val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                    val imageRef = refsScope.createRef()
                    val textRef = refsScope.createRef()
                    val modifier = ModifierCompanion.DEFAULT
                    impl.startReplaceableGroup(-901801921)
                    // On the first composition rememberedValue returns the EMPTY sentinel, so the
                    // image constraint block is stored once and reused on every later pass.
                    var imageBlock = impl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (imageBlock === empty) {
                        imageBlock = ConstraintBlocks.IMAGE
                        impl.updateRememberedValue(imageBlock)
                    }
                    impl.end(false)
                    val imageModifier = ConstraintLayoutScope.constrainAs(
                        modifier, imageRef, imageBlock as Function1<*, *>
                    )
                    // Draws the image from a painter resource with a fixed content description,
                    // scaled with FIT, under the image constraints.
                    ImageViews.image(
                        CommonComposables.painterResource(2131231046, impl, 6),
                        "image description",
                        imageModifier,
                        null,
                        ContentScales.FIT,
                        0.0f,
                        null,
                        impl,
                        24624,
                        104
                    )
                    impl.startReplaceableGroup(-901787497)
                    // The text constraint block captures imageRef, so it is rebuilt and stored
                    // again whenever the composer sees a different ref, not only on first use.
                    val refChanged = impl.changed(imageRef)
                    var textBlock = impl.rememberedValue()
                    if (refChanged || textBlock === empty) {
                        textBlock = SwitchConstraintBlock(imageRef, 9)
                        impl.updateRememberedValue(textBlock)
                    }
                    impl.end(false)
                    // The constrained text modifier is wrapped by a further call that takes 10,
                    // three zero floats and 14.
                    val textModifier = androidx.compose.foundation.layout.a_2.n(
                        ConstraintLayoutScope.constrainAs(modifier, textRef, textBlock as Function1<*, *>),
                        10, 0.0f, 0.0f, 0.0f, 14
                    )
                    val defaultArrangement = Arrangements.DEFAULT
                    // The row places its children from the start with zero spacing and centers
                    // them vertically.
                    val measurePolicy = RowLayout.measurePolicy(
                        Arrangements.spacedBy(
                            0,
                            Alignments.START),
                        Alignments.CENTER_VERTICALLY,
                        impl,
                        54
                    )
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(impl, textModifier)
                    val factory = NodeUpdaters.CONSTRUCTOR
                    // Without an applier of the expected type, invalidApplier is called and a
                    // NullPointerException is thrown, so no node is created.
                    if (impl.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Row node holding the points count and their redeem value
                    impl.startReusableNode()
                    // While inserting, a new node comes from the factory; on recomposition the
                    // existing node at this slot is reused and only updated.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNodeValue(impl, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
                    ComposeUtils.setNodeValue(impl, locals, NodeUpdaters.SET_COMPOSITION_LOCALS)
                    val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which spares a node update on unchanged passes.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(impl, materialized, NodeUpdaters.SET_MODIFIER)
                    // In kind 3 changedFlags holds the points count, so 120 points shows the text
                    // "120".
                    val pointsText = changedFlags.toString()
                    // Starts from the theme headline style and passes 39.5 sp in two places.
                    val pointsStyle = TextStyle.copyWith(
                        ThemeValues.typography(impl).headline,
                        0L,
                        ThemeValues.sp(39.5),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        ThemeValues.sp(39.5),
                        null,
                        null,
                        16646141
                    )
                    val highlight = AppColors.HIGHLIGHT
                    TextViews.text(
                        pointsText,
                        null,
                        highlight,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        pointsStyle,
                        impl,
                        0,
                        0,
                        65018
                    )
                    val textColor = AppColors.textColor(ThemeValues.colors(impl))
                    val response = config as ConfigResponse
                    // The multiplier comes from the config modules; for example 0.05 gives a value
                    // shown, while 0 or a missing value leaves only the points count.
                    val redeemMultiplier = response.modules.redeemMultiplier
                    // Only a positive multiplier is shown
                    val multiplier: Double? = if (redeemMultiplier != null) {
                        val parsed = redeemMultiplier.toDouble()
                        if (parsed > 0.0) parsed else null
                    } else null
                    impl.startReplaceableGroup(15076251)
                    if (multiplier != null) {
                        val amount = multiplier
                        val appContext = context as Context
                        // The localized title goes through removeToken once for each of the two
                        // placeholders before it is displayed.
                        val title = StringTools.removeToken(
                            StringTools.removeToken(
                                LocalizedStrings.getString(appContext, "title_loyalty_amount_to_redeem"),
                                "{points_value}"
                            ),
                            "{total_value}"
                        )
                        // The check reads the untouched localized string, because the title above
                        // has already been through removeToken.
                        val showsTotal = StringTools.containsToken(
                            LocalizedStrings.getString(appContext, "title_loyalty_amount_to_redeem"),
                            "{total_value}"
                        )
                        val builder = AnnotatedTextBuilder()
                        val innerBuilder = AnnotatedTextBuilder()
                        val titleSize = ThemeValues.spFromInt(14)
                        val titleFonts = arrayOf<FontEntry>(
                            com.google.common.util.concurrent.q_2.f(2131296256, null, 14)
                        )
                        val titleFamily = FontFamilyList(android.support.v4.media.session.b_2.c(titleFonts))
                        val weight = FontWeightStyle.EMPHASIZED
                        // pushStyle returns an index; pop runs in finally so the style stack stays
                        // balanced even if appending throws.
                        val titleStyleIndex = innerBuilder.pushStyle(
                            SpanStyle(
                                textColor, titleSize, weight, null, null, titleFamily, null, 0L, null,
                                null, null, 0L, null, null, 65496
                            )
                        )
                        try {
                            innerBuilder.appendText(title)
                        } finally {
                            innerBuilder.pop(titleStyleIndex)
                        }
                        val valueSize = ThemeValues.spFromInt(14)
                        val valueFonts = arrayOf<FontEntry>(
                            com.google.common.util.concurrent.q_2.f(2131296256, null, 14)
                        )
                        val valueFamily = FontFamilyList(android.support.v4.media.session.b_2.c(valueFonts))
                        // The value part uses the same size, weight and font family as the title
                        // but the highlight color.
                        val valueStyleIndex = innerBuilder.pushStyle(
                            SpanStyle(
                                highlight, valueSize, weight, null, null, valueFamily, null, 0L, null,
                                null, null, 0L, null, null, 65496
                            )
                        )
                        try {
                            // The total multiplies by the points count when the title has a total placeholder
                            val amountStr = android.support.v4.media.session.b_2.O(
                                if (showsTotal) amount * changedFlags else amount,
                                response.exchangeSymbol,
                                response.isCurrencyAfter
                            )
                            // With multiplier 0.05, 200 points and a total placeholder, the call
                            // gets 10.0; without the placeholder it gets 0.05, and the result is
                            // shown in parentheses after the title.
                            innerBuilder.appendText(" (" + amountStr + ")")
                        } finally {
                            innerBuilder.pop(valueStyleIndex)
                        }
                        // The styled inner text is copied into the outer builder, whose result is
                        // drawn with the theme body style.
                        builder.appendAnnotated(innerBuilder.build())
                        val annotated = builder.build()
                        val bodyStyle = ThemeValues.typography(impl).body
                        TextViews.annotatedText(
                            annotated,
                            null,
                            AppColors.textColor(ThemeValues.colors(impl)),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign(5),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            bodyStyle,
                            impl,
                            0,
                            0,
                            130554
                        )
                    }
                    // The ends close in reverse order of their starts: the multiplier group, then
                    // the row node (true), then the outer group begun before the refs.
                    impl.end(false)
                    impl.end(true)
                    impl.end(false)
                    // Constraint helpers changed during composition
                    if (scope.helpersHashCode != previousHelpersHash) {
                        (onAction as Function0<*>).invoke()
                    }
                }
            }
            else -> {
                // The fallback casts holder to a ComposableLambda and passes onAction, config and
                // context as its three arguments; here the lowest bit is set after
                // updateChangedFlags rather than before.
                val composer = composerArg as Composer
                val changed = ComposeUtils.updateChangedFlags(changedFlags) or 1
                (holder as ComposableLambda)
                    .invoke(this.onAction, this.config, this.context, composer, changed)
            }
        }
    }
}
