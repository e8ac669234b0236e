/*
 * Builds pieces of the checkout and menu screens by driving an explicit Composer: card tiles,
 * payment method lists, the delivery address form, guided offer sections, the search bar and its
 * results, and the basket footer. It also holds static helpers for event-binding JSON, app-event
 * persistence, font variations, scroll-capture discovery, RxJava queue draining and packed float
 * sizes. Each composable opens a restart group and folds its arguments into a changed-bit mask. It
 * skips when every compared argument reads unchanged and the composer is skipping; otherwise it
 * emits its node and children, closes the group and registers a restart with the same arguments.
 * Outer pieces pass derived masks to inner ones: paymentMethodsSection to paymentMethodItem, then
 * to cardItem and addCardButton; collapsibleContent to statefulContent; selectedProductCard to
 * productSummary. Shared state is one Paint per thread plus the slots each composable reads and
 * writes in its Composer in a fixed order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import com.welmeLor.R
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastJoinToString
import androidx.lifecycle.LifecycleOwner
import app.menu.state.CartState
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimplePlainQueue
import io.reactivex.internal.observers.QueueDrainObserver
import localization.StringResources
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTheme
import ui.AppColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose.ComposeComponents
import address.form.AddressFieldHandler
import address.form.AddressFieldText
import address.form.ClearAddressField
import address.form.CommentsFieldHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import com.welmeLor.util.formatPrice
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Build
import android.util.Patterns
import androidx.compose.ui.platform.LocalContext
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.offers.guided.GuidedItem
import com.welmeLor.data.model.menu.offers.guided.getProducts
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod
import com.welmeLor.data.model.objects.user.cards.Card
import com.welmeLor.data.model.objects.user.cards.getCardImageHolderByType
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.displayTotal
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.util.PhoneVisualTransformation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

/**
 * Remembered slots come back from the composer as Any? and are cast to state, lambda and list
 * types throughout, so unchecked-cast warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST")
abstract class CheckoutUiUtils {

    abstract fun applyOffset(target: Any, x: Float, y: Float)

    /**
     * Apart from threadLocalPaint, the companion keeps no fields of its own; composables keep
     * their per-call state in the composer's slot table, keyed by their position in the groups
     * they open.
     */
    companion object {

        // Builds one EventBinding from its JSON form. event_name, method, event_type, app_version
        // and path are required, and a missing one throws JSONException, as declared by @Throws.
        // method and event_type are upper-cased with Locale.ENGLISH before valueOf, so lower-case
        // input matches upper-case constant names whatever the device locale. A name that matches
        // no constant throws IllegalArgumentException instead of JSONException. path_type,
        // parameters, component_id and activity_name are optional.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEvent(eventJson: JSONObject): EventBinding {
            val eventName = eventJson.getString("event_name")
            val method = EventBinding.MappingMethod.valueOf(eventJson.getString("method").uppercase(Locale.ENGLISH))
            val type = EventBinding.ActionType.valueOf(eventJson.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = eventJson.getString("app_version")
            val eventPath = eventJson.getJSONArray("path")
            // The path keeps the array's order: element i of the JSON array becomes element i of
            // the list.
            val path = ArrayList<PathComponent>()
            run {
                var i = 0
                val length = eventPath.length()
                // The guard keeps an empty array from reaching getJSONObject(0), which would
                // throw; for a length of 3 the do-while adds indexes 0, 1 and 2 and stops once
                // next reaches 3.
                if (length > 0) {
                    do {
                        val next = i + 1
                        // Each element must itself be a JSON object; a non-object entry makes
                        // getJSONObject throw JSONException, which leaves this method.
                        path.add(LibraryInternals.pathComponent(eventPath.getJSONObject(i)))
                        i = next
                    } while (next < length)
                }
            }
            // An absent path_type is read as "absolute".
            val pathType = eventJson.optString("path_type", "absolute")
            // optJSONArray gives null when the key is absent or does not hold an array, and both
            // cases leave parameters as an empty list.
            val eventParameters = eventJson.optJSONArray("parameters")
            val parameters = ArrayList<ParameterComponent>()
            if (eventParameters != null){
                run {
                    var i = 0
                    val length = eventParameters.length()
                    if (length > 0) {
                        do {
                            val next = i + 1
                            // Each parameter object is handed whole to the ParameterComponent
                            // constructor, which reads its own fields from it.
                            parameters.add(ParameterComponent(eventParameters.getJSONObject(i)))
                            i = next
                        } while (next < length)
                    }
                }
            }
            // Without a fallback, org.json's optString yields an empty string for an absent key,
            // so componentId and activityName are never null here.
            val componentId = eventJson.optString("component_id")
            val activityName = eventJson.optString("activity_name")

            // The constructor is positional: pathType goes after componentId, not where it was
            // read, so a change to EventBinding's parameter order must be mirrored here.
            return EventBinding(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
        }

        // Returns true only when the whole input matches Android's Patterns.EMAIL_ADDRESS, since
        // matches() needs a full match, not a substring. A null target is not rejected directly;
        // it is tested as the empty string.
        @JvmStatic
        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) {
                Patterns.EMAIL_ADDRESS.matcher("").matches()
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        // Tests the input against an optional minus sign, one or more digits and an optional
        // fraction with at least one digit after the point. find() accepts a match anywhere in the
        // input, so "12", "-3.5" and also "x12" give true, while "abc" and "." give false. A null
        // target gives true.
        @JvmStatic
        fun isNumeric(target: CharSequence?): Boolean {
            val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
            return if (target != null) pattern.matcher(target).find() else true
        }

        // Merges a whole in-memory event collection into the persisted store. The store is read
        // and cleared, each key's events from eventsToPersist are added to it, and the merged
        // store is written back once. If CrashShieldHandler already marks this class as crashing,
        // the method returns without touching disk. Any Throwable inside is passed to
        // handleThrowable instead of reaching the caller. This method and persistAppEvents both
        // carry @Synchronized, so their read-clear-add-save cycles run one at a time.
        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: Any /* Facebook AppEventCollection */) {
            if (CrashShieldHandler.isObjectCrashing(CheckoutUiUtils::class.java)) return
            try {
                val persistedEvents = LibraryInternals.readAndClearStore()
                // The key set and lookups go through LibraryInternals because eventsToPersist is
                // typed as Any; each key is an access-token/app-id pair.
                val keys = LibraryInternals.keySet(eventsToPersist)
                val iterator = keys.iterator()
                while (iterator.hasNext()) {
                    val accessTokenAppId = iterator.next()
                    val appEvents =
                        LibraryInternals.get(eventsToPersist, accessTokenAppId) ?: throw IllegalStateException("Required value was null.")
                    LibraryInternals.addEvents(persistedEvents, accessTokenAppId, appEvents)
                }
                // The write happens once, after every key has been merged, rather than once per
                // key.
                LibraryInternals.saveEventsToDisk(persistedEvents)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CheckoutUiUtils::class.java)
            }
        }

        // Performs the same read, clear, add and save cycle as persistEvents, but for the events
        // of a single access-token/app-id pair. It uses the same crash-shield gate and the same
        // Throwable handling.
        @JvmStatic
        @Synchronized
        fun persistAppEvents(
            accessTokenAppIdPair: AccessTokenAppIdPair,
            appEvents: Any /* Facebook SessionEventsState */
        ) {
            if (CrashShieldHandler.isObjectCrashing(CheckoutUiUtils::class.java)) {
                return
            }
            try {
                val persistedEvents = LibraryInternals.readAndClearStore()
                // Events are added to what was already on disk, so earlier persisted events for
                // this pair are kept alongside the new ones.
                LibraryInternals.addEvents(persistedEvents, accessTokenAppIdPair, appEvents)
                LibraryInternals.saveEventsToDisk(persistedEvents)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CheckoutUiUtils::class.java)
            }
        }

        // Returns a typeface carrying the given font variation axes. A null typeface gives null.
        // Empty settings return the input typeface unchanged. Otherwise the settings are applied
        // through a Paint, and the Paint's resulting typeface is returned.
        @JvmStatic
        fun applyFontVariations(typeface: Typeface?, variationSettings: FontVariation.Settings, context: Context): Typeface? {
            if (typeface == null) {
                return null
            } else if (variationSettings.settings.isNotEmpty()) {
                val paintHolder = threadLocalPaint
                // The Paint is created on first use per thread and stored in threadLocalPaint, so
                // later calls on the same thread reuse it and threads never share one Paint.
                val tempPaintForCreation: Paint = paintHolder.get() as Paint? ?: run {
                    Paint().also { paintHolder.set(it) }
                }
                // The typeface must be set on the Paint before the variation settings, because
                // Paint derives the varied typeface from its current one.
                tempPaintForCreation.typeface = typeface
                // A Density from the context is needed because toVariationValue may convert a
                // setting's value using screen density.
                val density = Density(context)
                // Each setting becomes the axis tag in single quotes followed by its numeric
                // value, and entries are joined with ", "; a weight axis at 700 gives "'wght'
                // 700.0".
                tempPaintForCreation.setFontVariationSettings(
                    variationSettings.settings.fastJoinToString { setting -> "'${setting.axisName}' ${setting.toVariationValue(density)}" }
                )
                // After setFontVariationSettings, the Paint holds the derived typeface, and that
                // one is returned, not the input.
                return tempPaintForCreation.typeface
            }
            return typeface
        }

        // The receiver is the scope coroutine. The result of startUndispatchedOrReturn is returned
        // unchanged, and it may be the COROUTINE_SUSPENDED marker when the block suspends instead
        // of finishing.
        @JvmStatic
        fun Any.startUndispatched(thisOrNull: Any?, function: Function2<*, *, *>): Any? {
            // this is the scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine, internal to
            // the coroutines library): the library's startUndispatchedOrReturn runs the steps above.
            return LibraryInternals.startUndispatchedOrReturn(this, thisOrNull, function)
        }

        // Walks the semantics tree below currentNode depth-first and reports each vertically
        // scrollable node as a scroll-capture candidate through onNodeVisited. Transparent,
        // disabled, invisible and zero-area nodes are skipped with their whole subtree. A reported
        // candidate's own subtree is searched by recursion one depth deeper. Other nodes pass
        // their children to the same stack at the current depth.
        @JvmStatic
        fun traverseSemanticsNodes(
            currentNode: SemanticsNode,
            currentDepth: Int,
            onNodeVisited: (Any) -> Unit /* takes a ScrollCaptureCandidate */
        ) {
            // A stack of nodes still to visit; the loop ends when it is empty.
            val childNodes = mutableVectorOf<SemanticsNode>()

            // Only currentNode's children are pushed, so currentNode itself is never checked or
            // reported.
            childNodes.addAll(childNodes.size, LibraryInternals.children(currentNode))

            while (childNodes.isNotEmpty()) {
                // Popping from the end makes this a last-in, first-out walk: for children [A, B,
                // C], C is visited first, and C's children before B.
                val child = childNodes.removeAt(childNodes.size - 1)
                val coordinator = LibraryInternals.coordinator(child)
                // A node whose coordinator is transparent is dropped with all its descendants,
                // since its children are never pushed.
                if (coordinator != null && LibraryInternals.isTransparent(coordinator)) {
                    continue
                }

                val semanticsConfiguration = child.config
                // Disabled nodes are dropped with their subtree as well.
                if (semanticsConfiguration.contains(SemanticsProperties.Disabled)) {
                    continue
                }
                val properties = semanticsConfiguration
                // InvisibleToUser nodes are dropped the same way.
                if (properties.contains(SemanticsProperties.InvisibleToUser)) {
                    continue
                }

                // Here a missing coordinator throws, while the earlier lookup let null through the
                // transparency check.
                val coordinator2 = LibraryInternals.coordinator(child) ?: run {
                    throw IllegalStateException("Expected semantics node to have a coordinator.")
                }
                // Bounds are taken in root coordinates and rounded to whole pixels before the area
                // check.
                val bounds = coordinator2.boundsInRoot().roundToIntRect()

                // Nodes with empty bounds are skipped together with their children
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    // A node counts as scrollable only when it offers the ScrollByOffset action
                    // and also has a vertical scroll range.
                    val function = semanticsConfiguration.getOrNull(SemanticsActions.ScrollByOffset) as Function2<*, *, *>?
                    val iFrameScrollAction = properties.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    // maxValue must be above zero, so a list whose content fits (range max 0) is
                    // not reported and its children are searched at the same depth.
                    if (
                        function != null
                            && iFrameScrollAction != null
                            && (iFrameScrollAction.maxValue.invoke() as Number).toFloat() > 0.0f
                    ) {
                        // Depth counts scrollable ancestors, not tree levels: a scrollable inside
                        // a scrollable below a depth-0 node is reported at 1, then 2.
                        val intValue = currentDepth + 1

                        // The candidate carries the node, its depth, its rounded root bounds and
                        // its coordinator.
                        onNodeVisited.invoke(
                            LibraryInternals.scrollCaptureCandidate(
                                child,
                                intValue,
                                bounds,
                                coordinator2
                            )
                        )

                        // Nested scrollables inside a candidate are found by this recursive call
                        // with the new depth, not by the outer stack.
                        traverseSemanticsNodes(child, intValue, onNodeVisited)
                    } else {

                        // A non-candidate's children join the stack and are visited at the same
                        // depth, with no recursion.
                        childNodes.addAll(
                            childNodes.size,
                            LibraryInternals.children(child)
                        )
                    }
                }
            }
        }

        // Draws the add-card tile: a 120 by 75 dp area with a dashed rounded border, an add icon
        // and the "add_card" text, both in the config's accent colour. A click calls onAddCard.
        // Three arguments are tracked through changed: modifier, response and onAddCard.
        @JvmStatic
        fun addCardButton(
            modifier: Modifier,
            response: ConfigResponse,
            onAddCard: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(679083967)
            // Each argument owns three bits of changed. When the caller left modifier's bits
            // clear, the composer compares it and records 4 for changed or 2 for unchanged; bits
            // the caller already set are kept as they are.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 selects how response is compared: clear means equality through
                // changed(), set means instance identity through changedInstance(); the result
                // records 32 or 16.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(response) else composerImpl.changedInstance(response)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Lambdas are compared by instance, so a caller that builds a new lambda on each
                // pass makes this record 256 every time.
                dirty = dirty or (if (composerImpl.changedInstance(onAddCard)) 256 else 128)
            }
            // Skips when no argument changed
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                // Reached when masking with 0x93 leaves exactly 2 + 16 + 128 = 146: bit 0 clear
                // and all three arguments reading unchanged. The composer then keeps the previous
                // content.
                composerImpl.skipToGroupEnd()
            } else {
                // The context is used only to look up the translated "add_card" text.
                val context = composerImpl.consume(LocalContext)
                val color = response.styles?.color
                // A null color falls back to Color.Black. A non-null string that Color.parseColor cannot
                // read throws IllegalArgumentException during composition; the same holds wherever
                // this line recurs.
                val backgroundColor = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()

                val borderColor = ComposeColor(4292467161L).value.toLong()
                // One spacing value sets the corner radius, each dash and gap length of the
                // border, and the gap between icon and text.
                val spacing = 8f
                // A dashed 0.8 dp border in borderColor with rounded corners of spacing dp.
                val border: @Composable Modifier.() -> Modifier = {
                    drawBehind {
                        drawRoundRect(
                            color(borderColor), cornerRadius = CornerRadius(spacing.dp.toPx()),
                            style = Stroke(0.8f.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(spacing.dp.toPx(), spacing.dp.toPx())))
                        )
                    }
                }
                // The border is drawn behind the tile's content through a composed modifier, and
                // the fixed size comes after it, so the dashed outline follows the 120 by 75 dp
                // box.
                val sizedModifier = modifier.composed(NoInspectorInfo, border).width(120.dp).height(
                    75.dp
                )
                composerImpl.startReplaceGroup(-1124356956)
                // The remembered click lambda is rebuilt only when onAddCard's group reads 256 or
                // the slot still holds Composer.Empty, so a new lambda is not made on every composition.
                val onAddCardChanged = (dirty and 0x380) == 256
                // The click lambda sits in the slot that follows inside replace group -1124356956;
                // the group keeps this slot in the same place on every pass.
                var onClick = composerImpl.rememberedValue()
                if (onAddCardChanged || onClick === Composer.Empty) {
                    onClick = { onAddCard() }
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // clickable comes before padding, so the whole sized tile, padding included, takes
                // the click while the content is inset by the theme's normal dimension.
                val clickableModifier = sizedModifier.clickable(onClick = onClick as () -> Unit).padding(
                    AppTheme.dimens(composerImpl).normal
                )
                // Children are stacked with spacing dp between them, centred on both axes; 54 is
                // the flag value handed to ComposeNodes.columnMeasurePolicy.
                val rowPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp, Alignment.CenterVertically), Alignment.CenterHorizontally, composerImpl, 54)
                // The key hash, local map and materialized modifier are read before the node
                // starts, because they belong to the composition position outside the node.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(clickableModifier)
                val factory = ComposeNodes.constructor()
                // The check on composerImpl.applier comes before any node is started. If it fails,
                // ComposeNodes.invalidApplier() runs and NullPointerException is thrown.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                // After m(factory) or m0(), the node's values are set in a fixed order: measure
                // policy (ComposeNodes.setMeasurePolicy()), local map (ComposeNodes.setResolvedCompositionLocals()), key hash (ComposeNodes.setCompositeKeyHash()), modifier (ComposeNodes.setModifier()).
                // q(true) closes the node after its children.
                composerImpl.startReusableNode()
                // When inserting, a new node is built from factory; otherwise the node already in
                // the slot table is reused and only its values are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, rowPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                // The key hash is written only when composerImpl.inserting is true or the stored value
                // differs, which avoids a write on every composition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                val modifierCompanion = Modifier
                // Children appear in call order, so the icon sits above the text.
                emit(composerImpl) {
                    Image(
                        painterResource(R.drawable.ic_add), "",
                        modifierCompanion.wrapContentSize(), contentScale = ContentScale.FillBounds,
                        // The add-card icon is tinted with the accent colour (blend mode SrcIn).
                        colorFilter = ColorFilter.tint(color(backgroundColor), BlendMode.SrcIn)
                    )
                }
                emit(composerImpl) {
                    Text(
                        StringResources.getString(context, "add_card"), modifierCompanion.wrapContentSize(),
                        color(backgroundColor),
                        style = AppTheme.typography.labelMedium
                    )
                }
                // endNode closes the node opened by startReusableNode and has to come before
                // endRestartGroup so groups stay nested.
                composerImpl.endNode()
            }
            // Restarts this function with the same arguments on recomposition
            val scope = composerImpl.endRestartGroup()
            // endRestartGroup gives null when nothing needs a restart. Otherwise the lambda
            // re-enters with the same arguments and with changed with bit 0 set, passed through
            // ComposeNodes.updateChangedFlags.
            if (scope != null) {
                scope.updateScope { c, _ -> addCardButton(modifier, response, onAddCard, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws one saved card as a 120 by 75 dp tile with a 1 dp rounded border. The tile shows
        // the card type's image, when there is one, over its digits. A click calls updateSelection
        // with this card. The border colour depends on the card's isSelected state, so a selection
        // change redraws the tile.
        @JvmStatic
        fun cardItem(
            card: Card,
            response: ConfigResponse,
            updateSelection: (Card) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val modifierCompanion = Modifier
            val composerImpl = composer
            composerImpl.startRestartGroup(-1506292099)
            // Bit 8 picks how card is compared: clear means equality through changed(), set means
            // identity through changedInstance(); the result records 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(card) else composerImpl.changedInstance(card)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // modifierCompanion is always Modifier, so this group reads unchanged after the
                // first pass.
                dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(response) else composerImpl.changedInstance(response)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(updateSelection)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                // Masking with 0x493 keeps bit 0 and one bit per argument; skipping needs 2 + 16 +
                // 128 + 1024 = 1170, meaning card, modifier, response and updateSelection all read
                // unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext)
                val color = response.styles?.color
                val backgroundColor = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                val borderWidth = 1f

                // An unselected card gets ComposeColor(4292467161L).value.toLong(), the same border color as
                // addCardButton, while a selected one takes the accent color. isSelected.value is
                // read here, so its changes reach this composition.
                val borderColor =
                    if (!card.isSelected.value) ComposeColor(4292467161L).value.toLong()
                    else backgroundColor
                // The 8 dp shape is used only by the border; the clickable area is not clipped to
                // it.
                val shape = RoundedCornerShape(8.dp)
                val sizedModifier = modifierCompanion.border(borderWidth.dp, SolidColor(color(borderColor)), shape).width(
                    120.dp
                ).height(
                    75.dp
                )
                composerImpl.startReplaceGroup(-178521012)
                // True when updateSelection's group reads 2048, meaning a new callback instance
                // arrived.
                val selectionChanged = (dirty and 0x1c00) == 2048
                // card counts as changed when its group reads 4, or when bit 8 is set and
                // composerImpl.changedInstance(card) is true. Either that or a new updateSelection rebuilds the
                // click lambda, so it never holds an earlier card.
                val cardChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(card))
                var onClick = composerImpl.rememberedValue()
                if ((cardChanged or selectionChanged) || onClick === Composer.Empty) {
                    onClick = { updateSelection(card) }
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // Clicks cover the whole bordered tile, and the padding only insets the image and
                // digits.
                val clickableModifier = sizedModifier.clickable(onClick = onClick as () -> Unit).padding(
                    AppTheme.dimens(composerImpl).normal
                )
                // Image and digits stack from the start edge with the theme's extraSmall gap; 48
                // is the flag value passed along.
                val rowPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(AppTheme.dimens(composerImpl).extraSmall), Alignment.Start, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(clickableModifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, rowPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())

                emit(composerImpl) {
                    // A resource id of zero or less means no picture for that card type, so no
                    // Image is emitted and the digits move to the top.
                    getCardImageHolderByType(card.type).takeIf { it > 0 }?.let { Image(
                        painterResource(it), "",
                        modifierCompanion.wrapContentSize(), contentScale = ContentScale.FillBounds
                    ) }
                }

                // The digits use the full tile width in normal weight. Null digits show as an
                // empty string, and text beyond five lines is cut with an ellipsis.
                val digitsModifier = modifierCompanion.fillMaxWidth(1.0f)
                val digitsStyle = AppTheme.typography(composerImpl).labelMedium.copy(
                    fontWeight = FontWeight.Normal
                )
                val digitsColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                emit(composerImpl) {
                    Text(card.digits ?: "", digitsModifier, digitsColor, style = digitsStyle, maxLines = 5, overflow = TextOverflow.Ellipsis)
                }
                // Closes the column opened for this tile before the restart group ends.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Only card, response, updateSelection and changed go to the restart, since the
                // modifier is always Modifier.
                scope.updateScope { c, _ -> cardItem(card, response, updateSelection, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Shows the context menu popup for state only while its status reports open. On the skip
        // path the given modifier is kept for the restart. On a normal pass the popup gets a bare
        // Modifier and a position provider remembered per status value. A closed menu emits
        // nothing but still closes its restart group and registers a restart before returning.
        @JvmStatic
        fun statefulContent(
            state: Any /* ContextMenuState */,
            onClick: () -> Unit,
            modifier: Modifier?,
            contentPadding: Function1<*, Unit> /* ContextMenuScope.() -> Unit */,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(645832757)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            // OR-ing 0x180 writes fixed bits into modifier's group: 0x180 and 0x493 give 0x80 =
            // 128, which is the bit the skip test below needs, so modifier never blocks a skip.
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(contentPadding)) 2048 else 1024)
            }
            val usedModifier: Modifier?
            if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
                // Reached when state, onClick and contentPadding all read unchanged (1170 after
                // masking with 0x493) and the composer is skipping.
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                // Outside the skip path the modifier argument is not used. Modifier is passed on
                // and also stored for the restart.
                usedModifier = Modifier
                // The status is read on every non-skipped pass, so the popup follows it opening
                // and closing.
                val item = LibraryInternals.contextMenuStatus(state)
                if (!LibraryInternals.isOpen(item)) {
                    // The early exit must close the restart group itself, or the group started
                    // above would stay open for the caller.
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope { c, _ -> statefulContent(state, onClick, usedModifier, contentPadding, c, ComposeNodes.updateChangedFlags(changed or 1)) }
                    }
                    return
                }
                // The provider is rebuilt only when the status value differs from the one stored
                // last time; otherwise the remembered provider is reused.
                val itemChanged = composerImpl.changed(item)
                var items = composerImpl.rememberedValue()
                if (itemChanged || items === Composer.Empty) {
                    items = LibraryInternals.popupPositionProvider(item)
                    composerImpl.updateRememberedValue(items)
                }
                // Masking with 0x1ff0 passes the onClick, modifier and contentPadding groups (bits
                // 4 to 12) in the same positions and drops bit 0 and the state group, whose slot
                // the provider now fills.
                LibraryInternals.contextMenuPopup(items, onClick, usedModifier, contentPadding, composerImpl, dirtyAll and 0x1ff0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> statefulContent(state, onClick, usedModifier, contentPadding, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Lays out a top-start box holding content and, after it, the context menu popup from
        // statefulContent. The box gets the menu's gesture handling only when showContent is true.
        // The content lambda and statefulContent both receive masks shifted out of this call's own
        // mask.
        @JvmStatic
        fun collapsibleContent(
            state: Any /* ContextMenuState */,
            onClick: () -> Unit,
            contentPadding: Function1<*, Unit> /* ContextMenuScope.() -> Unit */,
            modifier: Modifier?,
            showContent: Boolean,
            content: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            // OR-ing 0xc00 fixes the modifier group to a value whose 1024 bit satisfies the skip
            // test, so the modifier never forces recomposition.
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                // Booleans are compared by value, recording 16384 when showContent flipped since
                // the last pass.
                dirtyAll = dirtyAll or (if (composerImpl.changed(showContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            val usedModifier: Modifier?
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                // Reached when 0x12493 leaves 74898: bit 0 clear and each of the six groups
                // reading unchanged.
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val modifierCompanion = Modifier
                // With showContent false, the box gets the bare Modifier and C_2.a is not applied.
                val boxModifier = if (showContent) LibraryInternals.contextMenuGestures(modifierCompanion, state) else modifierCompanion
                val measurePolicy = ComposeNodes.boxMeasurePolicy(Alignment.TopStart, true)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(boxModifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                // content's group sits at bits 16 to 18; shifting right by 15 and masking with 0xe
                // moves it to the lambda's first slot, so an unchanged content (65536) arrives as
                // 2.
                content.invoke(composerImpl, Integer.valueOf((dirtyAll shr 15) and 0xe))

                // 0x7e passes the state and onClick groups as they are; shifting left by 3 and
                // masking with 0x1c00 moves contentPadding's group from bits 7 to 9 into
                // statefulContent's fourth slot, bits 10 to 12.
                statefulContent(
                    state, onClick, null, contentPadding, composerImpl,
                    (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00)
                )
                composerImpl.endNode()
                // The restart lambda re-enters with the bare Modifier this pass used, not the
                // caller's modifier.
                usedModifier = modifierCompanion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> collapsibleContent(state, onClick, contentPadding, usedModifier, showContent, content, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws the delivery information block: a title, a card showing the address, text fields
        // for doorbell, floor, mobile and comments, and a divider. Each field's text and error
        // flag live in saveable state. The error flags are recomputed on every pass from the
        // config's rules. onValidateInfo then hears whether the form has no errors. Which fields
        // appear depends on the config's showDefaultAddressFormFields flag or each field's own
        // visible flag.
        @JvmStatic
        fun addressFormFields(
            address: CartState,
            modifier: Modifier,
            response: ConfigResponse,
            onValidateInfo: (Boolean) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(224338484)
            // Bit 8 chooses identity or equality comparison for address, the same way card is
            // handled in cardItem.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(address) else composerImpl.changedInstance(address)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(response)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onValidateInfo)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val color = response.styles?.color
                val currentColor = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                val localContext = LocalContext
                val context = composerImpl.consume(localContext) as Context
                val localFocusManager = LocalFocusManager
                composerImpl.consume(localFocusManager)
                val empty = Composer.Empty
                // addressDirty isolates address's group; a value of 4 means the address changed on
                // this pass, and the field initializers below test it.
                val addressDirty = dirtyAll and 0xe

                composerImpl.startReplaceGroup(-1012383570)
                // The initializer is rebuilt when address changes, so it reads from the current
                // address rather than the first one seen.
                val doorBellInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var doorBellInit = composerImpl.rememberedValue()
                if (doorBellInvalid || doorBellInit === empty) {
                    // The index passed to AddressFieldText chooses the field: 0 doorbell, 1 floor,
                    // 2 mobile, 3 comments; the handlers and clear actions below use the same
                    // numbering.
                    doorBellInit = AddressFieldText(address, 0)
                    composerImpl.updateRememberedValue(doorBellInit)
                }
                composerImpl.endReplaceGroup()
                // The text state is saveable, so typed input survives configuration changes; its
                // initializer reads the address only when no saved value exists.
                val doorBell = saveable(composerImpl, doorBellInit as () -> Any?) as MutableState<String>

                composerImpl.startReplaceGroup(-1012380929)
                var doorBellErrorInit = composerImpl.rememberedValue()
                // Error-flag initializers have no key and are created once, since every error flag
                // starts false and is overwritten below on each pass.
                if (doorBellErrorInit === empty) {
                    doorBellErrorInit = { mutableStateOf(false) }
                    composerImpl.updateRememberedValue(doorBellErrorInit)
                }
                composerImpl.endReplaceGroup()
                val doorBellError = saveable(composerImpl, doorBellErrorInit as () -> Any?) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012378993)
                val floorInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var floorInit = composerImpl.rememberedValue()
                if (floorInvalid || floorInit === empty) {
                    floorInit = AddressFieldText(address, 1)
                    composerImpl.updateRememberedValue(floorInit)
                }
                composerImpl.endReplaceGroup()
                val floor = saveable(composerImpl, floorInit as () -> Any?) as MutableState<String>

                composerImpl.startReplaceGroup(-1012376417)
                var floorErrorInit = composerImpl.rememberedValue()
                if (floorErrorInit === empty) {
                    floorErrorInit = { mutableStateOf(false) }
                    composerImpl.updateRememberedValue(floorErrorInit)
                }
                composerImpl.endReplaceGroup()
                val floorError = saveable(composerImpl, floorErrorInit as () -> Any?) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012374481)
                val mobileInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var mobileInit = composerImpl.rememberedValue()
                if (mobileInvalid || mobileInit === empty) {
                    mobileInit = AddressFieldText(address, 2)
                    composerImpl.updateRememberedValue(mobileInit)
                }
                composerImpl.endReplaceGroup()
                val mobile = saveable(composerImpl, mobileInit as () -> Any?) as MutableState<String>

                composerImpl.startReplaceGroup(-1012371905)
                var mobileErrorInit = composerImpl.rememberedValue()
                if (mobileErrorInit === empty) {
                    mobileErrorInit = { mutableStateOf(false) }
                    composerImpl.updateRememberedValue(mobileErrorInit)
                }
                composerImpl.endReplaceGroup()
                val mobileError = saveable(composerImpl, mobileErrorInit as () -> Any?) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012369870)
                val commentInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var commentInit = composerImpl.rememberedValue()
                if (commentInvalid || commentInit === empty) {
                    commentInit = AddressFieldText(address, 3)
                    composerImpl.updateRememberedValue(commentInit)
                }
                composerImpl.endReplaceGroup()
                val comment = saveable(composerImpl, commentInit as () -> Any?) as MutableState<String>

                composerImpl.startReplaceGroup(-1012367105)
                var commentErrorInit = composerImpl.rememberedValue()
                if (commentErrorInit === empty) {
                    commentErrorInit = { mutableStateOf(false) }
                    composerImpl.updateRememberedValue(commentErrorInit)
                }
                composerImpl.endReplaceGroup()
                val commentError = saveable(composerImpl, commentErrorInit as () -> Any?) as MutableState<Boolean>

                // A field's error is on only when its rule applies (showDefaultAddressFormFields,
                // or hasError set for that field) and its text is blank; when neither is set, the
                // flag is forced back to false.
                commentError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.comments?.hasError == true) {
                        isBlankText(comment.value)
                    } else {
                        false
                    }

                // Example: showDefaultAddressFormFields false, doorbell.hasError true and an empty
                // doorbell give true, and later "  " gives true too, because blank includes
                // whitespace.
                doorBellError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.doorbell?.hasError == true) {
                        isBlankText(doorBell.value)
                    } else {
                        false
                    }

                floorError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.floor?.hasError == true) {
                        isBlankText(floor.value)
                    } else {
                        false
                    }

                mobileError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.mobile?.hasError == true) {
                        isBlankText(mobile.value)
                    } else {
                        false
                    }

                // Error flags ignore visibility, so a field hidden by the config but marked
                // hasError with blank text still counts as an error here.
                val isOneElementHasError = mobileError.value
                        || doorBellError.value
                        || floorError.value
                        || commentError.value

                // onValidateInfo runs on every pass through this body, not only on edits; it gets
                // true when none of the four flags is set.
                onValidateInfo(!isOneElementHasError)

                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(AppTheme.dimens(composerImpl).medium), centerHorizontally, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(modifier)
                val factory = ComposeNodes.constructor()
                // The applier is read once and checked again before the inner row node, with the
                // same failure path.
                val applier = composerImpl.applier
                if (applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The setter references are kept in locals so the nested row node below can reuse
                // them.
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy()
                ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.setResolvedCompositionLocals()
                ComposeNodes.set(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodes.setModifier()
                ComposeNodes.set(composerImpl, materialized, setModifier)
                val modifierCompanion = Modifier
                val titleModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = AppTheme.dimens(composerImpl).medium)
                // The title text comes from the localized strings by key, using the context read
                // above.
                val title = StringResources.getString(context, "title_delivery_information")
                val titleStyle = AppTheme.typography(composerImpl).headline.copy(
                    lineHeight = 24.sp
                )
                emit(composerImpl) {
                    Text(
                        title, titleModifier, AppColors.textColor(AppTheme.colorScheme(composerImpl)),
                        textAlign = TextAlign.Start, style = titleStyle
                    )
                }
                // The address card spans the width with horizontal padding, the extraLarge corner
                // radius, the theme's card colour and small elevation.
                val cardModifier = modifierCompanion.fillMaxWidth(1.0f).wrapContentHeight().padding(horizontal = AppTheme.dimens(composerImpl).medium)
                val cardBackground = AppColors.cardBackground(AppTheme.colorScheme(composerImpl))
                val cardElevationDp = AppTheme.dimens(composerImpl).small
                emit(composerImpl) {
                    Card(
                        cardModifier, RoundedCornerShape(AppTheme.dimens(composerImpl).extraLarge), CardDefaults.cardColors(containerColor = cardBackground),
                        CardDefaults.cardElevation(defaultElevation = cardElevationDp)
                    ) {
                        // The delivery address: its title in the accent colour over street, number and city.
                        Column(Modifier.padding(16.dp)) {
                            Text(address.address?.title ?: "", color = color(currentColor), style = AppTheme.typography.title)
                            // listOfNotNull drops missing parts before joining: street "Main", no
                            // number and city "Town" give "Main, Town".
                            Text(listOfNotNull(address.address?.street, address.address?.number, address.address?.city).joinToString(", "), style = AppTheme.typography.body)
                        }
                    }
                }

                composerImpl.startReplaceGroup(-1507442016)
                // The doorbell field appears when default fields are on or the config marks
                // doorbell as visible; the replace group around it keeps the slots that follow in
                // place whether or not it shows.
                if (response.modules?.showDefaultAddressFormFields == true
                    || response.modules?.addressFormValidation?.doorbell?.visible == true) {
                    val doorBellModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = AppTheme.dimens(composerImpl).medium)
                    val value = doorBell.value
                    composerImpl.startReplaceGroup(-1507431131)
                    // The handler captures the field state, error state, address, response,
                    // onValidateInfo and the overall error flag, so it is rebuilt when any of them
                    // changes; otherwise it could act on values from an earlier pass.
                    val invalid = composerImpl.changed(doorBell) or
                            (addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))) or
                            composerImpl.changedInstance(response) or
                            composerImpl.changed(doorBellError) or
                            ((dirtyAll and 0x1c00) == 2048) or
                            composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        // The handler is built for field 0, so edits write through to the doorbell
                        // part of address.
                        onValueChange = AddressFieldHandler(address, response, onValidateInfo, isOneElementHasError, doorBell, doorBellError, 0)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    composerImpl.endReplaceGroup()
                    emit(composerImpl) {
                        // Enter moves focus to the next field; the supporting text is the
                        // localized empty-field message, and isError decides whether it is styled
                        // as an error.
                        ComposeComponents.TextFieldCore(
                            doorBellModifier, value, onValueChange as (String) -> Unit,
                            label = label(context, "title_doorbell"),
                            supportingText = StringResources.getString(context, "validation_field_empty"), isError = doorBellError.value,
                            trailingIcon = clearIcon(doorBell, doorBellError, ClearAddressField(address, doorBell, doorBellError, 0)),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                        )
                    }
                }
                composerImpl.endReplaceGroup()

                // Floor and mobile visibility are read before the row is built, because each one
                // sets the other's width.
                val floorVisible = response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.floor?.visible == true
                val mobileVisible = response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.mobile?.visible == true

                val rowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = AppTheme.dimens(composerImpl).medium)
                // The row spaces its fields by the medium dimension, centred horizontally, aligned
                // to the top; the row node reuses factory from the column above.
                val rowPolicy = ComposeNodes.rowMeasurePolicy(Arrangement.spacedBy(AppTheme.dimens(composerImpl).medium, centerHorizontally), Alignment.Top, composerImpl, 0)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                // Same failure path as the outer node: the check runs before startReusableNode.
                if (applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The row node gets its own measure policy, local map, key hash and modifier
                // through the setters kept from the column node.
                ComposeNodes.set(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeNodes.set(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeNodes.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, rowMaterialized, setModifier)

                composerImpl.startReplaceGroup(720559683)
                if (floorVisible) {
                    // Both fields visible gives each half the row; floor alone gives it the whole
                    // row.
                    val floorModifier = ComposeNodes.weight(modifierCompanion, if (mobileVisible) 0.5f else 1.0f)
                    val value = floor.value
                    val errorText = StringResources.getString(context, "validation_field_empty")
                    val hasError = floorError.value
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                    composerImpl.startReplaceGroup(720564979)
                    val floorChanged = composerImpl.changed(floor)
                    val addressChanged = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                    val invalid = floorChanged or addressChanged or composerImpl.changedInstance(response) or
                            composerImpl.changed(floorError) or ((dirtyAll and 0x1c00) == 2048) or
                            composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        val newOnValueChange = AddressFieldHandler(address, response, onValidateInfo, isOneElementHasError, floor, floorError, 1)
                        composerImpl.updateRememberedValue(newOnValueChange)
                        onValueChange = newOnValueChange
                    }
                    composerImpl.endReplaceGroup()
                    emit(composerImpl) {
                        ComposeComponents.TextFieldCore(
                            floorModifier, value, onValueChange as (String) -> Unit,
                            label = label(context, "title_floor"),
                            supportingText = errorText, isError = hasError,
                            trailingIcon = clearIcon(floor, floorError, ClearAddressField(address, floor, floorError, 1)),
                            keyboardOptions = keyboardOptions, maxLines = 1
                        )
                    }
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(720616437)
                if (mobileVisible) {
                    // The mirror of floor's rule: mobile takes half the row when floor is also
                    // visible, the whole row otherwise.
                    val mobileModifier = ComposeNodes.weight(modifierCompanion, if (floorVisible) 0.5f else 1.0f)
                    val value = mobile.value
                    val prefix = response.mobileValidation?.prefix ?: ""
                    // The config's prefix is hidden in the field: with prefix "+44" a stored
                    // "+447000" shows as "7000". A value without the prefix, or an empty prefix,
                    // shows unchanged.
                    val displayedValue = value.removePrefix(prefix)
                    val errorText = StringResources.getString(context, "validation_field_empty")
                    val hasError = mobileError.value
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                    val hasMask = response.mobileValidation?.hasMask == true
                    val placeholderMask = response.mobileValidation?.placeholderMask
                    val pattern = response.mobileValidation?.pattern ?: emptyList()
                    val mobileMaxLength = response.mobileMaxLength
                    // The visual transformation applies the configured mask, pattern and maximum
                    // length to what is displayed; the stored value is not changed by it.
                    val transformation = PhoneVisualTransformation(hasMask, placeholderMask, pattern.toMutableList(), mobileMaxLength)
                    composerImpl.startReplaceGroup(720622717)
                    val statesChanged = composerImpl.changedInstance(response) or composerImpl.changed(mobile) or composerImpl.changed(mobileError)
                    val invalid = (addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))) or
                            statesChanged or ((dirtyAll and 0x1c00) == 2048) or composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        val newOnValueChange = AddressFieldHandler(address, response, onValidateInfo, isOneElementHasError, mobile, mobileError, 2)
                        composerImpl.updateRememberedValue(newOnValueChange)
                        onValueChange = newOnValueChange
                    }
                    composerImpl.endReplaceGroup()
                    emit(composerImpl) {
                        ComposeComponents.TextFieldCore(
                            mobileModifier, displayedValue, onValueChange as (String) -> Unit,
                            label = label(context, "title_mobile"),
                            // The mobile number's mask from the config is its placeholder.
                            placeholder = { Text(response.mobileValidation?.placeholderMask ?: "") },
                            supportingText = errorText, isError = hasError,
                            trailingIcon = clearIcon(mobile, mobileError, ClearAddressField(address, mobile, mobileError, 2)),
                            visualTransformation = transformation, keyboardOptions = keyboardOptions, maxLines = 1
                        )
                    }
                }
                composerImpl.endReplaceGroup()
                // Closing the row here places the comments field below the row, as a child of the
                // outer column.
                composerImpl.endNode()

                composerImpl.startReplaceGroup(-1507222060)
                // The comments field follows the same visibility rule as the others, from its
                // comments entry.
                if (response.modules?.showDefaultAddressFormFields == true
                    || response.modules?.addressFormValidation?.comments?.visible == true) {
                    val commentModifier = modifierCompanion.padding(horizontal = AppTheme.dimens(composerImpl).medium)
                    val commentTitle = StringResources.getString(context, "title_comments")
                    val hasError = commentError.value
                    val value = comment.value
                    composerImpl.startReplaceGroup(-1100010445)
                    // The context and focus manager are read again inside the field's own replace
                    // group, where the comment field uses them.
                    val fieldContext = composerImpl.consume(localContext) as Context
                    val focusManager = composerImpl.consume(localFocusManager)
                    composerImpl.startReplaceGroup(-236385852)
                    // The text initializer is rebuilt whenever the comment's value changes, so it
                    // captures the current value.
                    val valueChanged = composerImpl.changed(value)
                    var textInit = composerImpl.rememberedValue()
                    if (valueChanged || textInit === empty) {
                        textInit = { mutableStateOf(value) }
                        composerImpl.updateRememberedValue(textInit)
                    }
                    composerImpl.endReplaceGroup()
                    val text = saveable(composerImpl, textInit as () -> Any?) as MutableState<String>
                    composerImpl.startReplaceGroup(-236383522)
                    var textErrorInit = composerImpl.rememberedValue()
                    if (textErrorInit === empty) {
                        textErrorInit = { mutableStateOf(false) }
                        composerImpl.updateRememberedValue(textErrorInit)
                    }
                    composerImpl.endReplaceGroup()
                    val textError = saveable(composerImpl, textErrorInit as () -> Any?) as MutableState<Boolean>
                    // The same blank-with-rule test as commentError, applied to this field's own
                    // text.
                    val textHasError =
                        if (response.modules?.showDefaultAddressFormFields == true
                            || response.modules?.addressFormValidation?.comments?.hasError == true) {
                            isBlankText(text.value)
                        } else {
                            false
                        }
                    textError.value = textHasError
                    val fieldModifier = commentModifier.fillMaxWidth(1.0f).height(120.dp)
                    val fieldValue = text.value
                    val errorText = StringResources.getString(fieldContext, "validation_field_empty")
                    // The error styling shows only when both the form-level comment flag and this
                    // field's own flag are set.
                    val showError = hasError && textError.value
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
                    composerImpl.startReplaceGroup(-236328834)
                    // The Done action clears focus, hiding the cursor; its lambda is rebuilt when
                    // a different focus manager instance is provided.
                    val focusManagerChanged = composerImpl.changedInstance(focusManager)
                    var onDone = composerImpl.rememberedValue()
                    if (focusManagerChanged || onDone === empty) {
                        onDone = { _: KeyboardActionScope -> focusManager.clearFocus() }
                        composerImpl.updateRememberedValue(onDone)
                    }
                    composerImpl.endReplaceGroup()
                    val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                    // The comments handler is built on every pass, not remembered; it receives
                    // both the field's own states and the form-level comment states so it can
                    // update them together.
                    val onCommentChange = CommentsFieldHandler(
                        response, text, textError, address, onValidateInfo, isOneElementHasError,
                        comment as MutableState<String?>, commentError
                    )
                    emit(composerImpl) {
                        ComposeComponents.TextFieldCore(
                            fieldModifier, fieldValue, onCommentChange,
                            label = { Text(commentTitle) }, supportingText = errorText, isError = showError,
                            trailingIcon = clearIcon(text, textError, { text.value = ""; comment.value = ""; address.address?.comments = null; textError.value = false }),
                            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = false,
                            maxLines = 10, minLines = 6
                        )
                    }
                    // Closes the comment field's own group (-1100010445), which must end before
                    // the outer visibility group (-1507222060) closes.
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                emit(composerImpl) {
                    // The divider sits at the bottom of the column, after every field.
                    ComposeComponents.Divider(
                        modifierCompanion.background(AppColors.background(AppTheme.colorScheme(composerImpl)), RectangleShape),
                        1.dp
                    )
                }
                // Closes the outer column opened before the title.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> addressFormFields(address, modifier, response, onValidateInfo, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws one step of a guided offer: a clickable header showing the selected product's
        // title, or a prompt, over an animated list of that step's products. The header opens and
        // closes the list and reports the new state through onExpanded. Choosing a product calls
        // onProductSelection. The open flag and the product list are created once and kept in the
        // composer's slots.
        @JvmStatic
        fun guidedItemSection(
            item: GuidedItem,
            modifier: Modifier,
            menu: Menu?,
            isEditMode: Boolean,
            config: ConfigResponse,
            calculateItem: CalculateItem?,
            onProductSelection: (Product) -> Unit,
            onExpanded: (Boolean) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1595262918)
            // item, menu, config, calculateItem and the two callbacks are compared by instance;
            // modifier and isEditMode by value.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(menu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(isEditMode)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(calculateItem)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onProductSelection)) 1048576 else 524288)
            }
            val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onExpanded)) 8388608 else 4194304) else dirty
            if ((dirtyAll and 0x492493) == 4793490 && composerImpl.skipping) {
                // 0x492493 keeps bit 0 and one bit for each of the eight groups; skipping needs
                // 4793490, meaning every argument read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext)
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                composerImpl.startReplaceGroup(-226363593)
                var expandedSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val structural = structuralEqualityPolicy<Boolean>()
                if (expandedSlot === empty) {
                    // The list starts open when the item already has a selection; the state is
                    // created once and not reset by later selection changes.
                    expandedSlot = mutableStateOf(item.selection.value != null, structural)
                    composerImpl.updateRememberedValue(expandedSlot)
                }
                val expanded = expandedSlot as MutableState<Boolean>
                // regroup closes group -226363593 and opens -226361290, so the product list gets a
                // slot of its own.
                var productsSlot = regroup(composerImpl, -226361290)
                if (productsSlot === empty) {
                    // Products are computed once, on the first pass: with a null menu the slot
                    // stores null and no list is ever shown, and later menu or calculateItem
                    // changes do not rebuild it.
                    productsSlot = if (menu != null) item.getProducts(menu, calculateItem) else null
                    composerImpl.updateRememberedValue(productsSlot)
                }
                val products = productsSlot as List<*>?
                composerImpl.endReplaceGroup()
                val productLabel = StringResources.getString(context, "title_product")
                // Title fallback order: the selected product's title, then the item's title, then
                // the localized "title_select_product".
                val title = item.selection.value?.title
                    ?: item.title
                    ?: StringResources.getString(context, "title_select_product")
                // The open flag and selection are read here, so the header reflects the values at
                // this pass.
                val isExpanded = expanded.value
                val hasSelection = item.selection.value != null
                // This group stays open until after endNode below and wraps the whole column.
                composerImpl.startReplaceGroup(-1752428412)
                val columnModifier = modifier.padding(vertical = AppTheme.dimens(composerImpl).normal).fillMaxWidth(1.0f)
                val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(columnModifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                // The column scope is needed to call AnimatedVisibility as a column child.
                val columnScope = ComposeNodes.columnScope()
                val modifierCompanion = Modifier
                val headerModifier = modifierCompanion.fillMaxWidth(1.0f)
                // The measurer, constraint scope and remeasure flag each sit in a group keyed
                // -3687241 and are created once. pair.first is the measure policy and pair.second
                // the helpers callback passed to the content.
                // The header: the "product" label over the title (in the accent colour once a
                // product is selected) and an arrow; a click opens or closes the product list and
                // tells onExpanded.
                emit(composerImpl) {
                    // Both the state and onExpanded get the flipped value of isExpanded read at
                    // this pass: a closed list sets true and reports true.
                    Row(
                        headerModifier.clickable { expanded.value = !isExpanded; onExpanded(!isExpanded) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(productLabel, style = AppTheme.typography.label)
                            Text(title, color = if (hasSelection) color(tint) else AppTheme.colors().textColor, style = AppTheme.typography.title)
                        }
                        Icon(if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null, tint = color(tint))
                    }
                }
                // The product rows are inset horizontally by the medium dimension and take only
                // their content height.
                val contentModifier = modifierCompanion.padding(horizontal = AppTheme.dimens(composerImpl).medium).wrapContentHeight()
                composerImpl.startReplaceGroup(-967610619)
                emit(composerImpl) {
                    with(columnScope) {
                        AnimatedVisibility(expanded.value, contentModifier, fadeIn(), fadeOut()) {
                            // The item's products; the selected one in the accent colour. A pick
                            // goes to onProductSelection (not while editing a basket line).
                            Column {
                                // A null list shows nothing. A row is tinted when the item's
                                // selection equals that product by equals().
                                products?.forEach { entry ->
                                    val product = entry as Product
                                    Text(
                                        product.title ?: "",
                                        Modifier.fillMaxWidth().clickable(enabled = !isEditMode) { onProductSelection(product) }
                                            .padding(vertical = 8.dp),
                                        color = if (item.selection.value == product) color(tint) else AppTheme.colors().textColor,
                                        style = AppTheme.typography.body
                                    )
                                }
                            }
                        }
                    }
                }
                // Closes the group around the animated list.
                composerImpl.endReplaceGroup()
                emit(composerImpl) {
                    // The divider under each step is pushed down by the normal dimension.
                    ComposeComponents.Divider(
                        modifierCompanion.padding(top = AppTheme.dimens(composerImpl).normal).background(AppColors.background(AppTheme.colorScheme(composerImpl)), RectangleShape),
                        1.dp
                    )
                }
                composerImpl.endNode()
                // Closes group -1752428412, which was opened before the column.
                composerImpl.endReplaceGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> guidedItemSection(item, modifier, menu, isEditMode, config, calculateItem, onProductSelection, onExpanded, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws a guided offer's bottom bar: minus, the current quantity, plus, the offer total
        // when known, and an add-to-cart button in accentColor. The quantity is kept in a
        // remembered int state seeded from the offer. Changes go through updateQuantity, which
        // reports them to onQuantityChange.
        @JvmStatic
        fun guidedSum(
            guided: Guided,
            accentColor: Long,
            config: ConfigResponse,
            onAddToCart: () -> Unit,
            onQuantityChange: (Int) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val modifierCompanion = Modifier
            val composerImpl = composer
            composerImpl.startRestartGroup(-28617059)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(guided)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // modifierCompanion is always Modifier, so this group reads unchanged after the
                // first pass.
                dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // accentColor is a raw colour Long, compared by value.
                dirty = dirty or (if (composerImpl.changed(accentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToCart)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onQuantityChange)) 131072 else 65536) else dirty
            if ((dirtyAll and 0x12493) == 74898 && composerImpl.skipping) {
                // Reached when 0x12493 leaves 74898, meaning all six groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext)
                composerImpl.startReplaceGroup(756895912)
                var quantitySlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (quantitySlot === empty) {
                    // Seed order: the calculated offer's quantity, then guided.quantity converted
                    // with toInt(), then 1. The state is created once and not reset when guided
                    // changes.
                    val initialQuantity = guided.calculatedOffer.value?.quantity
                        ?: guided.quantity?.toInt()
                        ?: 1
                    quantitySlot = mutableIntStateOf(initialQuantity)
                    composerImpl.updateRememberedValue(quantitySlot)
                }
                val quantity = quantitySlot as MutableIntState
                composerImpl.endReplaceGroup()
                // The total is formatted here only to test for a non-empty result; the Row formats
                // it again for display.
                val hasTotal = guidedTotalText(guided, config).length > 0
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f).heightIn(max = 70.dp)
                // The offer's bar: quantity minus / count / plus (never below one), the total when
                // there is one, and the add-to-basket action.
                emit(composerImpl) {
                    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                        // Minus and plus share updateQuantity, which changes the state and calls
                        // onQuantityChange only when the change is made.
                        IconButton(onClick = { updateQuantity(quantity, onQuantityChange, false) }) { Text("-", color = color(accentColor)) }
                        Text(quantity.intValue.toString(), style = AppTheme.typography.title)
                        IconButton(onClick = { updateQuantity(quantity, onQuantityChange, true) }) { Text("+", color = color(accentColor)) }
                        Spacer(Modifier.weight(1f))
                        if (hasTotal) Text(guidedTotalText(guided, config), style = AppTheme.typography.title)
                        TextButton(onClick = onAddToCart) { Text(StringResources.getString(context, "title_add_to_cart"), color = color(accentColor)) }
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> guidedSum(guided, accentColor, config, onAddToCart, onQuantityChange, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Formats the guided offer's calculated total with the config's currency symbol and
        // placement. It returns an empty string when there is no total or when formatting gives
        // null.
        @JvmStatic
        fun guidedTotalText(guided: Guided, config: ConfigResponse): String {
            config.showTaxManually()
            val total = guided.calculatedOffer.value?.total
            if (total != null) {
                // isCurrencyAfter() decides whether the symbol goes after or before the amount in
                // formatPrice's result.
                val text: String? = total.formatPrice(config.exchangeSymbol, config.isCurrencyAfter())
                if (text != null) {
                    return text
                }
            }
            return ""
        }

        // Draws the menu's filters button inside the given column scope. The button fades in when
        // visible is true. It is tinted with tint while filters are applied and is clickable only
        // while filtersEnabled is true.
        @JvmStatic
        fun menuFilters(
            columnScope: ColumnScope,
            modifier: Modifier,
            tint: Long,
            visible: Boolean,
            filtersApplied: Boolean,
            filtersEnabled: Boolean,
            onFiltersToggle: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-611849718)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // tint is a raw colour Long, compared by value like the booleans after it.
                dirty = dirty or (if (composerImpl.changed(tint)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(visible)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(filtersApplied)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(filtersEnabled)) 131072 else 65536)
            }
            val dirtyAll = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onFiltersToggle)) 1048576 else 524288) else dirty
            if ((dirtyAll and 0x92493) == 599186 && composerImpl.skipping) {
                // 0x92493 keeps bit 0 and one bit per argument; skipping needs 599186, meaning all
                // seven groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                // Only end padding is added, with the medium dimension.
                val filtersModifier = modifier.padding(end = AppTheme.dimens(composerImpl).medium)
                emit(composerImpl) {
                    with(columnScope) {
                        // Only the enter transition is set, so hiding uses AnimatedVisibility's
                        // default exit.
                        AnimatedVisibility(visible, filtersModifier, fadeIn()) {
                            // The filters button: in the accent colour while filters are applied;
                            // a click toggles the filters when they are enabled.
                            IconButton(onClick = onFiltersToggle, enabled = filtersEnabled) {
                                Icon(Icons.Default.List, null, tint = if (filtersApplied) color(tint) else AppTheme.colors().textColor)
                            }
                        }
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> menuFilters(columnScope, modifier, tint, visible, filtersApplied, filtersEnabled, onFiltersToggle, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws the basket bar on the accent colour. It shows a single- or multiple-item title
        // with the formatted total, and a click opens the checkout. The bar expands into view only
        // when a basket exists and reports products for menuController.
        @JvmStatic
        fun basketFooter(
            modifier: Modifier,
            basket: Basket?,
            menuController: CartState,
            config: ConfigResponse,
            openCheckout: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-161377116)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(basket)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(menuController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(openCheckout)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                // Reached when 0x2493 leaves 9362, meaning all five groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext)
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                // The total comes from displayTotal with the config and cart state. A null basket,
                // a null total or a null formatting result all give an empty string.
                val totalText = basket?.displayTotal(config, menuController)?.let { total ->
                    total.formatPrice(config.exchangeSymbol, config.isCurrencyAfter())
                } ?: ""
                // More than one product selects the multiple-items title; 1, 0 or a null basket
                // select the single-item title.
                val itemsTitle = if ((basket?.getProductsCounter(menuController.menu) ?: 0) > 1)
                    StringResources.getString(context, "footer_multiple_items_title") else StringResources.getString(context, "footer_single_item_title")
                // The accent background is applied to the animated container, so it expands
                // together with the bar.
                val footerModifier = modifier.background(color(tint), RectangleShape)
                emit(composerImpl) {
                    // basket is tested for null inside the condition, so getHasProducts runs only
                    // when a basket exists.
                    AnimatedVisibility(basket != null && basket.getHasProducts(menuController), footerModifier, expandVertically()) {
                        // The basket bar: item count title and total on the accent colour; a
                        // click opens the checkout.
                        Row(
                            modifier.fillMaxWidth().clickable(onClick = openCheckout).padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(itemsTitle, Modifier.weight(1f), color = ComposeColor.White, style = AppTheme.typography.button)
                            Text(totalText, color = ComposeColor.White, style = AppTheme.typography.button)
                        }
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> basketFooter(modifier, basket, menuController, config, openCheckout, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws one payment method: a clickable row with a radio button and title, and, while the
        // method is selected and online, a horizontal strip with its saved cards and an add-card
        // tile. A row click calls onChangePaymentMethod with this method. Card taps go to
        // onSelectedCard. The add tile calls onAddCard with this method.
        @JvmStatic
        fun paymentMethodItem(
            method: PaymentMethod,
            config: ConfigResponse,
            enabled: Boolean,
            cards: ArrayList<Card>,
            onChangePaymentMethod: (PaymentMethod) -> Unit,
            onSelectedCard: (Card) -> Unit,
            onAddCard: (PaymentMethod) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val modifierCompanion = Modifier
            val composerImpl = composer
            composerImpl.startRestartGroup(-708231283)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(method) else composerImpl.changedInstance(method)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(config) else composerImpl.changedInstance(config)) 256 else 128)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(cards)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChangePaymentMethod)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelectedCard)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddCard)) 8388608 else 4194304)
            }
            if ((0x492093 and dirty) == 4792466 && composerImpl.skipping) {
                // 0x492093 keeps bit 0 and the bits for method, modifier, config, cards and the
                // three callbacks; skipping needs 4792466, meaning those groups all read
                // unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.consume(LocalContext)
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                // The column takes the full width and stacks the row above the cards strip.
                val columnModifier = modifierCompanion.fillMaxWidth(1.0f)
                val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(columnModifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                val columnScope = ComposeNodes.columnScope()
                val rowModifier = modifierCompanion.padding(horizontal = AppTheme.dimens(composerImpl).medium).fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(-1002228669)
                // True when onChangePaymentMethod's group (bits 16 to 18) reads 131072, meaning a
                // new callback.
                val onChangeChanged = (0x70000 and dirty) == 131072
                // method counts as changed when its group reads 4, or when bit 8 is set and the
                // instance differs.
                val methodChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(method))
                var onClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if ((methodChanged or onChangeChanged) || onClick === empty) {
                    onClick = { onChangePaymentMethod(method) }
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                // The whole padded row is clickable, so a tap anywhere on it picks the method.
                val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
                // The method's row: its title, in the accent colour while selected.
                emit(composerImpl) {
                    Row(clickableModifier, verticalAlignment = Alignment.CenterVertically) {
                        // With onClick null the radio button only displays the state; the row's
                        // clickable handles taps.
                        RadioButton(selected = method.isSelected.value, onClick = null)
                        Text(method.title ?: "", color = if (method.isSelected.value) color(tint) else AppTheme.colors().textColor, style = AppTheme.typography.body)
                    }
                }
                emit(composerImpl) {
                    with(columnScope) {
                        // Both conditions are read on each pass, so selecting an online method
                        // expands its cards strip.
                        AnimatedVisibility(method.isSelected.value && method.isOnline, enter = expandVertically()) {
                            // The saved cards of this method, then the add-card tile.
                            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Passing changed as 0 leaves every group unset, so cardItem
                                // compares each argument itself.
                                cards.forEach { card -> cardItem(card, config, onSelectedCard, currentComposer, 0) }
                                // A new lambda is passed on each pass, so addCardButton records
                                // onAddCard as changed whenever this strip recomposes.
                                addCardButton(Modifier, config, { onAddCard(method) }, currentComposer, 0)
                            }
                        }
                    }
                }
                // Closes the column node opened for this method.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> paymentMethodItem(method, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws the payments section: a title, one paymentMethodItem per method with only the
        // cards whose service matches that method, and a divider. Picking a method marks it
        // selected and clears the others before the caller is told. An empty methods list draws
        // nothing.
        @JvmStatic
        fun paymentMethodsSection(
            methods: List<PaymentMethod>,
            modifier: Modifier,
            config: ConfigResponse,
            enabled: Boolean,
            cards: List<Card>,
            onChangePaymentMethod: (PaymentMethod) -> Unit,
            onSelectedCard: (Card) -> Unit,
            onAddCard: (PaymentMethod) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(2140917374)
            // methods is compared by instance, so a new list with the same methods still reads as
            // changed.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(methods)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(config) else composerImpl.changedInstance(config)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(cards)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChangePaymentMethod)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelectedCard)) 1048576 else 524288)
            }
            val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onAddCard)) 8388608 else 4194304) else dirty
            if ((0x492493 and dirtyAll) == 4793490 && composerImpl.skipping) {
                // Reached when 0x492493 leaves 4793490, meaning all eight groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                // The early exit still closes the restart group and registers the restart, so the
                // caller's groups stay balanced.
                if (methods.isEmpty()) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope { c, _ -> paymentMethodsSection(methods, modifier, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, c, ComposeNodes.updateChangedFlags(changed or 1)) }
                    }
                    return
                }
                val context = composerImpl.consume(LocalContext)
                // Title and method items are stacked with the medium gap and centred horizontally.
                val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.spacedBy(AppTheme.dimens(composerImpl).medium), Alignment.CenterHorizontally, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(modifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                val modifierCompanion = Modifier
                val titleModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = AppTheme.dimens(composerImpl).medium)
                val title = StringResources.getString(context, "title_basket_header_payments")
                val titleStyle = AppTheme.typography(composerImpl).headline.copy(
                    lineHeight = 24.sp
                )
                emit(composerImpl) {
                    Text(
                        title, titleModifier, AppColors.textColor(AppTheme.colorScheme(composerImpl)),
                        textAlign = TextAlign.Start, style = titleStyle
                    )
                }
                composerImpl.startReplaceGroup(-1150687696)
                // Each method gets its own card list and its own selection wrapper; every item is
                // composed in loop order inside one replace group.
                for (method in methods) {
                    val methodCards = ArrayList<Card>()
                    val iterator = cards.iterator()
                    while (iterator.hasNext()) {
                        val card = iterator.next()
                        // A card belongs to a method when their service values are equal; a card
                        // matching no method is not shown.
                        if (card.service == method.service) {
                            methodCards.add(card)
                        }
                    }
                    composerImpl.startReplaceGroup(1555281229)
                    // The wrapper is rebuilt when methods is a different instance or
                    // onChangePaymentMethod's group reads changed.
                    val invalid = composerImpl.changedInstance(methods) or ((0x70000 and dirtyAll) == 131072)
                    var onMethodChange = composerImpl.rememberedValue()
                    if (invalid || onMethodChange === Composer.Empty) {
                        // Example: with methods [A, B, C] and B picked, A and C get false, B gets
                        // true, and then onChangePaymentMethod(B) runs.
                        onMethodChange = { picked: PaymentMethod ->
                            // Only the picked method stays selected, then the caller hears of it.
                            methods.forEach { it.isSelected.value = it == picked }
                            onChangePaymentMethod(picked)
                        }
                        composerImpl.updateRememberedValue(onMethodChange)
                    }
                    composerImpl.endReplaceGroup()
                    // config, enabled, onSelectedCard and onAddCard keep their groups in the same
                    // positions in both functions. 0x30 marks the modifier group with fixed bits.
                    // The method, cards and onChangePaymentMethod slots stay 0, so
                    // paymentMethodItem compares those itself.
                    val itemChanged = 0x30 or (dirtyAll and 0x380) or (dirtyAll and 0x1c00) or
                            (0x380000 and dirtyAll) or (0x1c00000 and dirtyAll)
                    paymentMethodItem(
                        method, config, enabled, methodCards, onMethodChange as (PaymentMethod) -> Unit,
                        onSelectedCard, onAddCard, composerImpl, itemChanged
                    )
                }
                // Closes the group that wraps the loop.
                composerImpl.endReplaceGroup()
                // The divider closes the section, below the last method.
                emit(composerImpl) {
                    ComposeComponents.Divider(
                        modifierCompanion.background(AppColors.background(AppTheme.colorScheme(composerImpl)), RectangleShape),
                        1.dp
                    )
                }
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> paymentMethodsSection(methods, modifier, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws a rounded, shadowed search field bound to query. It shows a search icon and a hint
        // while the query is empty. The trailing icon is a clear button when the query has text,
        // which empties it, notifies onQueryChange and closes the keyboard; otherwise it is a
        // speech button that calls openTextToSpeech. Typing writes to query and then calls
        // onQueryChange.
        @JvmStatic
        fun searchBar(
            modifier: Modifier,
            context: Context,
            onQueryChange: (String) -> Unit,
            closeKeyboard: () -> Unit,
            openTextToSpeech: () -> Unit,
            query: MutableState<String>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(42296298)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(context)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onQueryChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(closeKeyboard)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(openTextToSpeech)) 16384 else 8192)
            }
            val dirtyAll = if ((changed and 0x30000) == 0) dirty or (if (composerImpl.changed(query)) 131072 else 65536) else dirty
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                // Reached when 0x12493 leaves 74898, meaning all six groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                // The defaults group holds no default values here. On a restart call, where
                // changed has bit 0 set and the defaults are still valid, the composer just skips
                // to its end.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-2016872173)
                var showClearInit = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (showClearInit === empty) {
                    showClearInit = { mutableStateOf(false) }
                    composerImpl.updateRememberedValue(showClearInit)
                }
                composerImpl.endReplaceGroup()
                val showClear = saveable(composerImpl, showClearInit as () -> Any?) as MutableState<Boolean>
                // showClear is set from the query's length on every pass: "" gives false and "a"
                // gives true.
                if (query.value.length == 0) {
                    showClear.value = false
                } else if (query.value.length > 0) {
                    showClear.value = true
                }
                val themeColors = AppTheme.colorScheme(composerImpl)
                // Light themes get black actions; other themes get the fixed colour constant.
                val actionColor = if (AppColors.isLight(themeColors)) ComposeColor.Black.value.toLong() else ComposeColor(4282466625L).value.toLong()
                val columnModifier = modifier.padding(AppTheme.dimens(composerImpl).medium)
                val columnPolicy = ComposeNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(columnModifier)
                val factory = ComposeNodes.constructor()
                if (composerImpl.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodes.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy())
                ComposeNodes.set(composerImpl, localMap, ComposeNodes.setResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeNodes.setCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodes.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, materialized, ComposeNodes.setModifier())
                val modifierCompanion = Modifier
                // CornerSize(50) is fifty percent, so the shadow follows a pill shape while the
                // background uses a 31 dp radius.
                val corner = CornerSize(50)
                // Modifier order matters: the shadow is drawn first, the height is then fixed at
                // 50 dp, and the surface background follows.
                val fieldModifier = modifierCompanion.shadow(5.dp, RoundedCornerShape(corner, corner, corner, corner)).height(50.dp).padding(0.dp).background(AppColors.surface(AppTheme.colorScheme(composerImpl)), RoundedCornerShape(31.dp)).fillMaxWidth(1.0f)
                val value = query.value
                val textStyle = AppTheme.typography(composerImpl).title.copy(
                    fontWeight = FontWeight.Normal, textAlign = TextAlign.Start
                )
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                val clearColor = ComposeColor.Transparent
                // Every text, icon, label, cursor and selection colour is the theme's text colour;
                // they are read separately only to fill each TextFieldDefaults slot.
                val textColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val focusedColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val disabledColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val unfocusedColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val placeholderColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val iconColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val labelColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val trailingColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val leadingColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val indicatorColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val cursorColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                val selectionColor = AppColors.textColor(AppTheme.colorScheme(composerImpl))
                composerImpl.startReplaceGroup(627716579)
                // query's group is bits 16 to 18. If unset (0), 0 xor 0x30000 = 196608 exceeds
                // 131072, so the composer compares. If unchanged (65536), the xor gives 131072,
                // which is not greater, so the answer is false. If changed (131072), the second
                // test is true.
                val queryChanged = ((((0x70000 and dirtyAll) xor 0x30000) > 131072 && composerImpl.changed(query))
                        || (dirtyAll and 0x30000) == 131072)
                // The value-change lambda is also rebuilt when onQueryChange's group reads 256.
                val invalid = queryChanged or ((dirtyAll and 0x380) == 256)
                var onValueChange = composerImpl.rememberedValue()
                if (invalid || onValueChange === empty) {
                    // The state is written before the callback, so onQueryChange sees query
                    // already holding the new text.
                    onValueChange = { text: String -> query.value = text; onQueryChange(text) }
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceGroup()
                emit(composerImpl) {
                    // Transparent container and indicators; text, icons, label and placeholder in the text colour.
                    val fieldColors = TextFieldDefaults.colors(
                        focusedTextColor = focusedColor, unfocusedTextColor = unfocusedColor, disabledTextColor = disabledColor,
                        focusedContainerColor = clearColor, unfocusedContainerColor = clearColor, disabledContainerColor = clearColor,
                        cursorColor = cursorColor, focusedIndicatorColor = clearColor, unfocusedIndicatorColor = clearColor,
                        disabledIndicatorColor = clearColor, focusedLeadingIconColor = leadingColor, unfocusedLeadingIconColor = iconColor,
                        focusedTrailingIconColor = trailingColor, unfocusedTrailingIconColor = trailingColor,
                        focusedLabelColor = labelColor, unfocusedLabelColor = indicatorColor,
                        focusedPlaceholderColor = placeholderColor, unfocusedPlaceholderColor = placeholderColor,
                        selectionColors = TextSelectionColors(selectionColor, selectionColor.copy(alpha = 0.4f))
                    )
                    TextField(
                        value, onValueChange as (String) -> Unit, fieldModifier, textStyle = textStyle,
                        // The hint shows while the query is empty.
                        placeholder = { if (query.value.isEmpty()) Text(StringResources.getString(context, "search_hint"), style = textStyle) },
                        leadingIcon = { Icon(Icons.Default.Search, null) },
                        // With text: a clear button that empties the query and closes the keyboard;
                        // without: the microphone, which opens speech input.
                        trailingIcon = {
                            if (showClear.value) {
                                IconButton(onClick = { query.value = ""; onQueryChange(""); closeKeyboard() }) { Icon(Icons.Default.Clear, null, tint = color(actionColor)) }
                            } else {
                                IconButton(onClick = openTextToSpeech) { Icon(Icons.Default.Edit, "speech", tint = color(actionColor)) }
                            }
                        },
                        keyboardOptions = keyboardOptions, singleLine = true, maxLines = 1, colors = fieldColors
                    )
                }
                // Closes the column that holds the text field.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> searchBar(modifier, context, onQueryChange, closeKeyboard, openTextToSpeech, query, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Shows the products matching a search in a lazy list driven by searchListState. The list
        // slides in while there are products and fades out when the list becomes empty. Tapping a
        // row calls onProductSelection with the product, its index and config, then closes the
        // search through onDismissSearch.
        @JvmStatic
        fun searchResults(
            modifier: Modifier,
            products: List<*>,
            config: ConfigResponse,
            searchListState: LazyListState,
            onProductSelection: Function3<Any?, Any?, Any?, Unit>,
            onDismissSearch: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(2103485444)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(products)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(searchListState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onProductSelection)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onDismissSearch)) 131072 else 65536) else dirty
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                // Reached when 0x12493 leaves 74898, meaning all six groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                emit(composerImpl) {
                    // Visibility depends only on whether products is empty; a non-empty list is
                    // always shown.
                    AnimatedVisibility(!products.isEmpty(), modifier, slideInVertically(), fadeOut()) {
                        // The matching products; a pick goes to onProductSelection and closes the search.
                        LazyColumn(state = searchListState) {
                            // The index passed on is the position in products, which is also the
                            // lazy list's item position.
                            itemsIndexed(products) { index, entry ->
                                val product = entry as Product
                                Text(
                                    product.title ?: "",
                                    Modifier.fillMaxWidth().clickable { onProductSelection.invoke(product, index, config); onDismissSearch() }.padding(12.dp),
                                    style = AppTheme.typography.body
                                )
                            }
                        }
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> searchResults(modifier, products, config, searchListState, onProductSelection, onDismissSearch, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws a product's title over its description in a full-width column with end padding. A
        // missing title or description shows as empty text, and the description is cut at two
        // lines.
        @JvmStatic
        fun productSummary(modifier: Modifier, product: Product, config: ConfigResponse, composer: Composer, changed: Int) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1847441523)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(product)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(config)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.skipping) {
                // Reached when 0x93 leaves 146, meaning modifier, product and config all read
                // unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val spacing = 100.dp
                // The column takes its content's height; the end padding uses the normal
                // dimension.
                val rowModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(end = AppTheme.dimens(composerImpl).normal)
                // The product's title over its description.
                emit(composerImpl) {
                    Column(rowModifier) {
                        Text(product.title ?: "", style = AppTheme.typography.title)
                        Text(product.description ?: "", style = AppTheme.typography.body, maxLines = 2)
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> productSummary(modifier, product, config, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Draws the chosen product in an elevated card with a "change" button and, in edit mode,
        // an "edit" button. Both are tinted with the config's accent colour. The product summary
        // is drawn only when product is not null. The change button shows either way.
        @JvmStatic
        fun selectedProductCard(
            product: Product?,
            config: ConfigResponse,
            menu: Menu?,
            isEditMode: Boolean,
            onEditProduct: (Product) -> Unit,
            onChangeProduct: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1871597169)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(product)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(menu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(isEditMode)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEditProduct)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onChangeProduct)) 131072 else 65536) else dirty
            if ((dirtyAll and 0x12493) == 74898 && composerImpl.skipping) {
                // Reached when 0x12493 leaves 74898, meaning all six groups read unchanged.
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext)
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                // Top padding uses the medium dimension and separates the card from what sits
                // above it.
                val cardModifier = Modifier.wrapContentHeight().fillMaxWidth(1.0f).padding(top = AppTheme.dimens(composerImpl).medium)
                val cardBackground = AppColors.cardBackground(AppTheme.colorScheme(composerImpl))
                val cardElevationDp = AppTheme.dimens(composerImpl).small
                emit(composerImpl) {
                    Card(
                        cardModifier, RoundedCornerShape(AppTheme.dimens(composerImpl).extraLarge), CardDefaults.cardColors(containerColor = cardBackground),
                        CardDefaults.cardElevation(defaultElevation = cardElevationDp)
                    ) {
                        // The chosen product, with "change" (another product) and, while editing, "edit".
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            // changed 0 makes productSummary compare all of its arguments itself.
                            Column(Modifier.weight(1f)) { if (product != null) productSummary(Modifier, product, config, currentComposer, 0) }
                            TextButton(onClick = onChangeProduct) { Text(StringResources.getString(context, "title_change"), color = color(tint)) }
                            // "edit" needs both edit mode and a product; onEditProduct receives
                            // that product.
                            if (isEditMode && product != null) TextButton(onClick = { onEditProduct(product) }) { Text(StringResources.getString(context, "title_edit"), color = color(tint)) }
                        }
                    }
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> selectedProductCard(product, config, menu, isEditMode, onEditProduct, onChangeProduct, c, ComposeNodes.updateChangedFlags(changed or 1)) }
            }
        }

        // Packs two floats into one long, the first in the high 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toRawBits keeps the exact bit pattern. For example, 1.0f (0x3F800000) and 2.0f
            // (0x40000000) pack to 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            // The 0xffffffffL mask stops sign extension: -1.0f's bits give a negative Int whose
            // Long form has all upper bits set. Shifting left by 32 drops the first value's extra
            // bits on its own.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Never lowers the quantity below one
        @JvmStatic
        fun updateQuantity(quantity: MutableIntState, onQuantityChange: (Int) -> Unit, increase: Boolean) {
            // Changes quantity by one and then reports the new value to onQuantityChange.
            val state = quantity
            // A decrease is refused only when the value is exactly 1: from 3 a decrease gives 2
            // and reports 2, while from 1 nothing happens. An increase always goes ahead.
            if (state.intValue - 1 != 0 || increase) {
                if (increase) {
                    state.intValue = state.intValue + 1
                    onQuantityChange(state.intValue)
                } else {
                    state.intValue = state.intValue - 1
                    onQuantityChange(state.intValue)
                }
            }
        }

        // Registers a back-press callback that is enabled from the start and passes itself to
        // onBackPressed, so the handler can disable or remove it.
        @JvmStatic
        fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, onBackPressed: Function1<OnBackPressedCallback, Unit>) {
            // The callback hands its own instance to onBackPressed, so the caller can set
            // isEnabled or call remove() from within the handler.
            val callback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { onBackPressed(this) } }
            if (owner != null) {
                // With an owner, OnBackPressedDispatcher ties the callback to the owner's
                // lifecycle: it takes part only while the owner is started and is removed when the
                // owner is destroyed.
                dispatcher.addCallback(owner, callback)
            } else {
                // Without an owner the callback stays registered until it is removed.
                dispatcher.addCallback(callback)
            }
        }

        // Decides whether a queue drain must stop, and settles the observer when it must. A
        // cancelled drain clears the queue and disposes. A finished drain with an error clears the
        // queue, disposes and signals onError. A finished drain whose last poll was empty disposes
        // and signals onComplete. It returns true in those cases and false otherwise.
        @JvmStatic
        fun checkTerminated(
            done: Boolean,
            empty: Boolean,
            observer: Observer<Any?>,
            queue: SimplePlainQueue<Any?>,
            disposable: Disposable?,
            drainer: QueueDrainObserver<*, Any?, Any?>
        ): Boolean {
            // Cancellation is checked first, so a cancelled drain sends neither an error nor a
            // completion.
            if (drainer.cancelled()) {
                queue.clear()
                disposable!!.dispose()
                return true
            }
            if (done) {
                val error = drainer.error()
                // An error is delivered as soon as the drain is done, even with items still
                // queued; the queue is cleared before onError.
                if (error != null) {
                    queue.clear()
                    disposable?.dispose()
                    observer.onError(error)
                    return true
                }
                // Completion needs both done and an empty poll, so items queued before done was
                // set are still delivered first.
                if (empty) {
                    disposable?.dispose()
                    observer.onComplete()
                    return true
                }
            }
            // false tells drainLoop to keep polling.
            return false
        }

        // Returns a boolean state that is true while interactionSource has at least one press not
        // yet released or cancelled. The state is remembered once. The collecting effect is
        // remembered in the next slot and rebuilt when the source changes.
        @JvmStatic
        fun collectInteractionState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
            val composerImpl = composer
            var stateSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The state slot is created on the first pass and then reused, so callers read the
            // same state object across passes.
            if (stateSlot === empty) {
                stateSlot = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as MutableState<Boolean>
            // Group value 0 gives 0 xor 6 = 6 > 4, so the composer compares. 4 fails the first
            // test, since 4 xor 6 = 2, but passes the second. 2 gives 4 and then 2, so it is
            // false.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.changed(interactionSource)) || (changed and 6) == 4
            // The effect sits in the slot right after the state; both are read in this order on
            // every call.
            var effect = composerImpl.rememberedValue()
            if (sourceChanged || effect === empty) {
                // The effect lambda is rebuilt when the source changes, so it always captures the
                // current interactionSource.
                // Follows the source's presses: true from a Press until its Release or Cancel.
                effect = suspend {
                    val pressInteractions = mutableListOf<PressInteraction.Press>()
                    interactionSource.interactions.collect { interaction ->
                        when (interaction) {
                            is PressInteraction.Press -> pressInteractions.add(interaction)
                            is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                            is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
                        }
                        // Presses are tracked one by one: Press A, Press B, then Release A leaves
                        // B in the list, so the state stays true until B is also released or
                        // cancelled.
                        state.value = pressInteractions.isNotEmpty()
                    }
                }
                composerImpl.updateRememberedValue(effect)
            }
            val block = effect as suspend () -> Unit
            // LaunchedEffect is keyed on interactionSource, so a new source cancels the old
            // collection and starts a new one.
            emit(composerImpl) { LaunchedEffect(interactionSource) { block() } }
            return state
        }

        @JvmStatic
        fun createVersionComponent(name: String, version: String): Component<*> {
            // A set member of LibraryVersion whose factory gives the one (name, version) value.
            return LibraryVersionComponent.create(name, version)
        }

        // Delivers queued values to observer until the queue is empty and no further drain was
        // requested, or until checkTerminated ends it. missed counts pending drain requests and is
        // settled through drainer.leave.
        @JvmStatic
        fun drainLoop(queue: SimplePlainQueue<Any?>, observer: Observer<Any?>, disposable: Disposable?, drainer: QueueDrainObserver<*, Any?, Any?>) {
            // The caller is taken to hold one drain request, so leaving subtracts 1 on the first
            // empty poll.
            var missed = 1
            // The outer test runs before each batch and also catches termination when the queue is
            // already empty.
            while (!checkTerminated(drainer.done(), queue.isEmpty(), observer, queue, disposable, drainer)) {
                while (true) {
                    // done is read before poll, and checkTerminated then treats done together with
                    // an empty poll as completion.
                    val done = drainer.done()
                    val value = queue.poll()
                    val isEmpty = value == null
                    if (checkTerminated(done, isEmpty, observer, queue, disposable, drainer)) {
                        return
                    }
                    if (isEmpty) {
                        // leave gives the requests that arrived meanwhile: 0 ends the drain, and a
                        // value such as 1 starts another pass with that count.
                        missed = drainer.leave(-missed)
                        if (missed == 0) {
                            return
                        }
                        break
                    }
                    // Each non-null value is passed to drainer.accept, which decides how it
                    // reaches observer.
                    drainer.accept(observer, value)
                }
            }
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun createContextVersionComponent(name: String, versionExtractor: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            // A set member of LibraryVersion that needs the Context; its version comes from
            // versionExtractor applied to that Context.
            return LibraryVersionComponent.fromContext(name, versionExtractor)
        }

        // Halves both packed dimensions; the unspecified value is rejected
        @JvmStatic
        fun center(size: Long): Long {
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            // Each half is unpacked from its 32 bits, halved and packed again: (100f, 40f) gives
            // (50f, 20f).
            return packFloats(
                Float.fromBits((size shr 32).toInt()) / 2.0f,
                Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
            )
        }

        // Runs a composable with the composer this hand-expanded code was given.
        @Suppress("UNCHECKED_CAST")
        private fun emit(composer: Composer, content: @Composable () -> Unit) =
            (content as (Composer, Int) -> Unit)(composer, 0)

        // The colours here travel as the raw Long of a Compose Color.
        private fun color(value: Long): ComposeColor = ComposeColor(value.toULong())

        // rememberSaveable with the given initializer, kept in the composer this code was given.
        @Suppress("UNCHECKED_CAST")
        private fun saveable(composer: Composer, init: () -> Any?): Any? {
            var value: Any? = null
            // emit runs the lambda at once with the given composer, so value is set before it is
            // returned.
            emit(composer) { value = rememberSaveable(init = { init() as Any }) }
            return value
        }

        // Blank means empty or whitespace only: "" and "   " give true, while " a " gives false.
        private fun isBlankText(text: CharSequence): Boolean = text.isBlank()

        // A form field's label: the translated text of key.
        private fun label(context: Context, key: String): @Composable () -> Unit = { Text(StringResources.getString(context, key)) }

        // A field's trailing icon: a warning while it is in error, else a clear button while it
        // holds text (clear empties the field, its flag and the address's value).
        private fun clearIcon(field: MutableState<String>, fieldError: MutableState<Boolean>, clear: () -> Any?): @Composable () -> Unit = {
            if (fieldError.value) {
                Icon(Icons.Default.Warning, null)
            } else if (field.value.isNotEmpty()) {
                // clear is the caller's action: ClearAddressField for the address fields, or the
                // comment field's own reset lambda.
                IconButton(onClick = { clear() }) { Icon(Icons.Default.Clear, null) }
            }
        }

        // Ends the open replace group and starts the one keyed key, answering its remembered value.
        private fun regroup(composer: Composer, key: Int): Any? {
            // The caller must have a replace group open; regroup closes it and opens the next one,
            // so the caller later ends only the new group.
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        // The Paint that applies font variation settings, one per thread.
        private val threadLocalPaint = ThreadLocal<Paint>()
    }
}
