/*
 * Draws a configuration panel as one of two composable bodies, chosen by kind. The box body (kind
 * 1) emits a clickable Box node by hand and places inside it a Card whose height depends on the
 * item count. The card's content is a second instance of this class in kind 0, built from the same
 * list state, items, item renderer, click callback and config. The row body (kind 0) shows a
 * LazyRow over the items, with padding and spacing taken from the theme, and draws a shadow whose
 * alpha is animated from the row's scroll state. In both bodies, the remembered lambdas are
 * rebuilt only when their inputs change.
 */
package app.checkout.ui4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.lambdas.rememberLambda
import app.lists.ListContentLambda
import app.outlines.ComposerOutlines
import app.palette.Palette
import theme.AppTheme
import com.welmeLor.data.model.responses.config.ConfigResponse

class ConfigPanelContent : Function3<Any, Composer, Int, Unit> {
    // 0: card content with the scrolling row, 1: clickable box holding the card.
    val kind: Int
    val listState: LazyListState
    val items: List<*>
    val itemContent: Function3<*, *, *, *>
    val onClick: () -> Unit
    val config: ConfigResponse

    /**
     * Both constructors take the same values in a different order, and that order alone sets kind:
     * this one yields the row body (0).
     */
    constructor(
        listState: LazyListState,
        items: List<*>,
        itemContent: Function3<*, *, *, *>,
        onClick: () -> Unit,
        config: ConfigResponse,
    ) {
        kind = 0
        this.listState = listState
        this.items = items
        this.itemContent = itemContent
        this.onClick = onClick
        this.config = config
    }

    /**
     * Same values as the first constructor in another order; this one yields the box body (1),
     * which in turn creates a kind-0 instance for the card content.
     */
    constructor(
        onClick: () -> Unit,
        items: List<*>,
        listState: LazyListState,
        itemContent: Function3<*, *, *, *>,
        config: ConfigResponse,
    ) {
        kind = 1
        this.onClick = onClick
        this.items = items
        this.listState = listState
        this.itemContent = itemContent
        this.config = config
    }

    /**
     * receiver is never read; the output depends only on kind and the stored fields.
     */
    override operator fun invoke(receiver: Any, composer: Composer, changed: Int) {
        val smallValue = 150
        val fullAlpha = 1.0f
        when (kind) {
            0 -> {
                // The row group is skipped only when changed masked with 0x11 equals 16 and
                // composer.skipping is true; otherwise the whole row is recomposed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val edgeState = listState
                    val shadowColor = Palette.shadow
                    composer.startReplaceGroup(-199605760)
                    val shadowHeight = 6.dp
                    // The target alpha is 1.0 while the list is scrolling and 0.0 once it stops.
                    // The tween lasts 150 ms toward the visible state and 500 ms when fading out,
                    // so the shadow appears quickly and fades slowly.
                    val alpha = animateFloatAsState(
                        if (!edgeState.isScrollInProgress) 0.0f else fullAlpha,
                        tween(if (!edgeState.isScrollInProgress) 500 else smallValue),
                        label = ""
                    )
                    composer.startReplaceGroup(-101328676)
                    // The draw block is cached and rebuilt when the list state, the animated alpha
                    // state or the shadow height changes. FadingShadowDraw receives these values
                    // together with the shadow color.
                    val drawInvalid = composer.changed(edgeState) or composer.changed(alpha) or
                        composer.changed(shadowHeight.value)
                    var drawValue = composer.rememberedValue()
                    if (drawInvalid || drawValue == Composer.Empty) {
                        drawValue = FadingShadowDraw(edgeState, shadowHeight, shadowColor, alpha)
                        composer.updateRememberedValue(drawValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val drawBlock = drawValue as ContentDrawScope.() -> Unit
                    composer.endReplaceGroup()
                    val rowModifier = Modifier.drawWithContent(drawBlock)
                    composer.endReplaceGroup()
                    val top = AppTheme.dimens().extraLarge
                    val start = AppTheme.dimens().extraLarge
                    // The end padding is medium plus tiny, while the top, start and bottom all use
                    // extraLarge.
                    val end = AppTheme.dimens().medium + AppTheme.dimens().tiny
                    val bottom = AppTheme.dimens().extraLarge
                    val contentPadding = PaddingValues(start, top, end, bottom)
                    val arrangement = Arrangement.spacedBy(AppTheme.dimens().extraLarge)
                    composer.startReplaceGroup(-339785337)
                    // items and config are checked with changedInstance, so a new object counts as
                    // a change even if it is equal; itemContent and onClick use changed. Any
                    // change rebuilds ListContentLambda, which supplies the row's items.
                    val contentInvalid = composer.changedInstance(items) or composer.changed(itemContent) or
                        composer.changed(onClick) or composer.changedInstance(config)
                    var contentValue = composer.rememberedValue()
                    if (contentInvalid || contentValue == Composer.Empty) {
                        contentValue = ListContentLambda(items, itemContent, onClick, config, 11)
                        composer.updateRememberedValue(contentValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val listContent = contentValue as LazyListScope.() -> Unit
                    composer.endReplaceGroup()
                    LazyRow(
                        modifier = rowModifier,
                        state = listState,
                        contentPadding = contentPadding,
                        horizontalArrangement = arrangement,
                        content = listContent
                    )
                }
            }

            else -> {
                // The click wrapper is remembered and rebuilt only when onClick changes, so the
                // clickable modifier keeps the same lambda across recompositions.
                composer.startReplaceGroup(1158827150)
                val clickInvalid = composer.changed(onClick)
                var clickValue: Any? = composer.rememberedValue()
                if (clickInvalid || clickValue == Composer.Empty) {
                    clickValue = { onClick() }
                    composer.updateRememberedValue(clickValue)
                }
                @Suppress("UNCHECKED_CAST")
                val boxClick = clickValue as () -> Unit
                composer.endReplaceGroup()
                val boxModifier = Modifier.clickable(onClick = boxClick)
                // Box layout node built by hand.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, boxModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insert or when the remembered value differs
                // from the current hash, so an unchanged hash is not set again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val widthModifier = Modifier.fillMaxWidth(1.0f)
                // The height is 400.dp when there are more than two items and 150.dp otherwise:
                // three items give 400.dp, while two, one or none give 150.dp.
                val rowHeight = widthModifier.height((if (items.size > 2) 400 else smallValue).dp)
                val cardColors = CardDefaults.cardColors(containerColor = Palette.cardColor(AppTheme.colors()))
                val cardElevation = CardDefaults.cardElevation(defaultElevation = AppTheme.dimens().extraLarge)
                Card(
                    modifier = rowHeight,
                    shape = RoundedCornerShape(AppTheme.dimens().extraLarge),
                    colors = cardColors,
                    elevation = cardElevation,
                    content = rememberLambda(
                        -221245388,
                        ConfigPanelContent(listState, items, itemContent, onClick, config),
                        composer
                    )
                )
                // Closes the Box node opened by startReusableNode, leaving the Card as its only
                // child.
                composer.endNode()
            }
        }
    }
}
