package app.ui

import E0.C_2
import F.w0_2
import F.z0_2
import F.z_2
import I0.MeasurePolicy
import I0.e0_2
import L0.r0_2
import O5.S
import O5.w_2
import P5.Y_2
import Q5.x_2
import V.D2_2
import V.I2_2
import V.U1_2
import V.z2_2
import Y.MutableIntState
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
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
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.fastJoinToString
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.lifecycle.LifecycleOwner
import app.menu.state.CartState
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.SessionEventsState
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
import ec.F_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONException
import org.json.JSONObject
import s0.O_2
import s0.W_2
import s0.v_2
import java.util.Locale
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
abstract class CheckoutUiUtils {

    abstract fun applyOffset(target: N7.u_2, x: Float, y: Float)

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun parseEvent(eventJson: JSONObject): EventBinding {
            val eventName = eventJson.getString("event_name")
            // Upper-casing with Locale.ENGLISH keeps valueOf independent of the device locale.
            // Under a Turkish default locale, a lower-case i would become a dotted capital İ and
            // match no constant. An unknown name throws IllegalArgumentException, which @Throws
            // does not list.
            val method = EventBinding.MappingMethod.valueOf(eventJson.getString("method").uppercase(Locale.ENGLISH))
            val type = EventBinding.ActionType.valueOf(eventJson.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = eventJson.getString("app_version")
            val eventPath = eventJson.getJSONArray("path")
            val path = ArrayList<PathComponent>()
            run {
                var i = 0
                val length = eventPath.length()
                // The length > 0 guard makes the do-while act like a for loop. An empty array adds
                // nothing, and [a, b] adds h4.e_2(a) then h4.e_2(b) in order.
                if (length > 0) {
                    do {
                        val next = i + 1
                        // Every element must be a JSON object, since getJSONObject throws
                        // JSONException for any other element type.
                        path.add(PathComponent(eventPath.getJSONObject(i)))
                        i = next
                    } while (next < length)
                }
            }
            val pathType = eventJson.optString("path_type", "absolute")
            val eventParameters = eventJson.optJSONArray("parameters")
            val parameters = ArrayList<ParameterComponent>()
            // A missing or non-array parameters field gives an empty list, unlike path, which is
            // required.
            if (eventParameters != null){
                run {
                    var i = 0
                    val length = eventParameters.length()
                    if (length > 0) {
                        do {
                            val next = i + 1
                            parameters.add(ParameterComponent(eventParameters.getJSONObject(i)))
                            i = next
                        } while (next < length)
                    }
                }
            }
            val componentId = eventJson.optString("component_id")
            val activityName = eventJson.optString("activity_name")

            // The constructor takes componentId before pathType, the reverse of the order they are
            // read in. Keep these positions when editing the call.
            return EventBinding(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
        }

        @JvmStatic
        fun isValidEmail(target: CharSequence?): Boolean {
            // null is matched as an empty string rather than answered directly, so both cases
            // follow Patterns.EMAIL_ADDRESS. matches() requires the whole input to fit the
            // pattern.
            return if (target == null) {
                Patterns.EMAIL_ADDRESS.matcher("").matches()
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        @JvmStatic
        fun isNumeric(target: CharSequence?): Boolean {
            // The pattern allows an optional leading minus and an optional fraction with at least
            // one digit after the point. "-12.5" matches whole, while "1." matches only in its "1"
            // part.
            val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
            // find() succeeds when any part of the input matches, so "a1b" returns true just like
            // "12". A null input returns true.
            return if (target != null) pattern.matcher(target).find() else true
        }

        // Both persist methods carry @Synchronized in the same companion, so the h_2.D, merge,
        // h_2.E sequence of one call never interleaves with another call to either method.
        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: AppEventCollection) {
            // When x4.a_2.b reports true for this class, nothing is read or written.
            if (CrashShieldHandler.isObjectCrashing(CheckoutUiUtils::class.java)) return
            try {
                val persistedEvents = h_2.D()
                val keys = eventsToPersist.keySet()
                val iterator = keys.iterator()
                while (iterator.hasNext()) {
                    val accessTokenAppId = iterator.next()
                    val appEvents =
                        eventsToPersist.get(accessTokenAppId) ?: throw IllegalStateException("Required value was null.")
                    persistedEvents.a(accessTokenAppId, appEvents.c())
                }
                h_2.E(persistedEvents)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CheckoutUiUtils::class.java)
            }
        }

        // Single-pair form of persistEvents, with the same guard, lock and error handling.
        @JvmStatic
        @Synchronized
        fun persistAppEvents(
            accessTokenAppIdPair: AccessTokenAppIdPair,
            appEvents: SessionEventsState
        ) {
            if (CrashShieldHandler.isObjectCrashing(CheckoutUiUtils::class.java)) {
                return
            }
            try {
                val persistedEvents = h_2.D()
                persistedEvents.a(accessTokenAppIdPair, appEvents.c())
                h_2.E(persistedEvents)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CheckoutUiUtils::class.java)
            }
        }

        // Returns null for a null typeface and the same typeface when variationSettings.a is
        // empty. Otherwise it returns a typeface derived through a shared Paint.
        @JvmStatic
        fun applyFontVariations(typeface: Typeface?, variationSettings: FontVariation.Settings, context: Context): Typeface? {
            if (typeface == null) {
                return null
            } else if (variationSettings.settings.isNotEmpty()) {
                val paintHolder = threadLocalPaint
                // The Paint is created once and kept in I_2.a, so later calls reuse it instead of
                // allocating.
                val tempPaintForCreation: Paint = paintHolder.get() as Paint? ?: run {
                    Paint().also { paintHolder.set(it) }
                }
                // The typeface must be set before the variation settings, which apply to the
                // paint's current typeface. The result is read back from the same paint.
                // Paint.setFontVariationSettings exists from API 26.
                tempPaintForCreation.typeface = typeface
                val density = Density(context)
                tempPaintForCreation.setFontVariationSettings(
                    variationSettings.settings.fastJoinToString { setting -> "'${setting.axisName}' ${setting.toVariationValue(density)}" }
                )
                return tempPaintForCreation.typeface
            }
            return typeface
        }

        // Runs function at once on the calling thread, with thisOrNull as its first argument and
        // this as its second. Returns COROUTINE_SUSPENDED when the call suspended or when this.Z
        // answers F_2.e. Otherwise it returns F_2.o of Z's state, or throws when that state is a
        // q_2.
        @JvmStatic
        fun jc.r.startUndispatched(thisOrNull: jc.r, function: Function2<*, *, *>): Any? {
            var result: Any?
            try {
                result = (function as Function2<Any?, Any?, Any?>).invoke(thisOrNull, this)
            } catch (throwable: Throwable) {
                // A thrown exception is wrapped with false instead of being rethrown. It then
                // passes through Z like a normal result and is rethrown below only when Z's state
                // is a q_2.
                result = ec.q_2(throwable, false)
            }
            // The return value starts as COROUTINE_SUSPENDED and is replaced only by F_2.o(state).
            var coroutinesSuspendResult: Any? = COROUTINE_SUSPENDED
            if (result !== coroutinesSuspendResult) {
                val state = this.Z(result)
                if (state !== F_2.e) {
                    if (state is ec.q_2) {
                        throw state.a
                    }
                    coroutinesSuspendResult = F_2.o(state)
                }
            }
            return coroutinesSuspendResult
        }

        // Depth-first walk under currentNode. A child is reported to onNodeVisited only when it
        // has the R0.j_2.e entry and an R0.r.q value whose b, cast to Number, is above 0 as a
        // Float. A reported child's subtree is walked by a recursive call with depth + 1. Other
        // children are not reported. Their own children are pushed onto this walk at the unchanged
        // depth.
        @JvmStatic
        fun traverseSemanticsNodes(
            currentNode: R0.o_2,
            currentDepth: Int,
            onNodeVisited: Q0.k
        ) {
            // The stack starts with room for 16 entries. Items are taken from index t - 1, so the
            // last child pushed is handled first.
            val childNodes = a0.d_2(arrayOfNulls<R0.o_2>(16))

            childNodes.e(childNodes.t, currentNode.g(false, false, false))

            while (childNodes.m()) {
                val child = childNodes.o(childNodes.t - 1) as R0.o_2
                val coordinator = child.c()
                // A child whose coordinator answers d1() true is dropped with its whole subtree,
                // since its children are never pushed. A null coordinator does not skip here but
                // fails the check further down.
                if (coordinator != null && coordinator.d1()) {
                    continue
                }

                val semanticsConfiguration = child.d
                // Nodes whose configuration holds R0.r.n or R0.r.j are dropped together with their
                // subtrees in the same way.
                if (semanticsConfiguration.r.containsKey(R0.r.n)) {
                    continue
                }
                val properties = semanticsConfiguration.r
                if (properties.containsKey(R0.r.j)) {
                    continue
                }

                // From here a coordinator is required. Without one, h_2.L gets the message and
                // NullPointerException is thrown.
                val coordinator2 = child.c() ?: run {
                    h_2.L("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = C0.c_2.w(e0_2.f(coordinator2))

                // Nodes with empty bounds are skipped together with their children
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val function = v0_2.D(semanticsConfiguration, R0.j_2.e) as Function2<*, *, *>?
                    val iFrameScrollAction = properties[R0.r.q] as R0.i_2?
                    if (
                        function != null
                            && iFrameScrollAction != null
                            && (iFrameScrollAction.b.invoke() as Number).toFloat() > 0.0f
                    ) {
                        val intValue = currentDepth + 1

                        onNodeVisited.invoke(
                            Q0.m_2(
                                child,
                                intValue,
                                bounds,
                                coordinator2
                            )
                        )

                        // Each reported node starts a fresh stack in the recursive call, so call
                        // depth grows only at reported nodes.
                        traverseSemanticsNodes(child, intValue, onNodeVisited)
                    } else {

                        childNodes.e(
                            childNodes.t,
                            child.g(false, false, false)
                        )
                    }
                }
            }
        }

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
            // Each parameter has its own group of bits in changed and dirty: mask 6 for modifier,
            // 0x30 for response, 0x180 for onAddCard. A group the caller already set is kept as
            // is. Otherwise the argument is checked here: 4, 32 or 256 is set when the check is
            // true, and 2, 16 or 128 when it is false.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed selects composerImpl.i instead of composerImpl.g for
                // response.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(response) else composerImpl.changedInstance(response)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddCard)) 256 else 128)
            }
            // Skips when no argument changed
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                val color = response.styles?.color
                // A null color falls back to Color.Black. A non-null string that Color.parseColor cannot
                // read throws IllegalArgumentException during composition; the same holds wherever
                // this line recurs.
                val backgroundColor = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()

                val borderColor = ComposeColor(4292467161L).value.toLong()
                val spacing = 8f
                val border = x_2(0.8f, spacing, 1, borderColor)
                val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.q(l0.a_2.b(modifier, L0.o_2.w, border), 120f),
                    75f
                )
                composerImpl.startReplaceGroup(-1124356956)
                // The remembered click lambda is rebuilt only when onAddCard's group reads 256 or
                // the slot still holds Composer.Empty, so a new lambda is not made on every composition.
                val onAddCardChanged = (dirty and 0x380) == 256
                var onClick = composerImpl.rememberedValue()
                if (onAddCardChanged || onClick === Composer.Empty) {
                    onClick = O5.m_2(4, onAddCard)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.c_2.c(sizedModifier, false, null, onClick as () -> Unit, 7),
                    R6.a_2.x(composerImpl).e
                )
                val rowPolicy = z_2.a(F.l_2.k(spacing, Alignment.CenterVertically), Alignment.CenterHorizontally, composerImpl, 54)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(clickableModifier)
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
                a.a_2.c(
                    A4.a_2.x(2131230994, composerImpl, 6), "",
                    androidx.compose.foundation.layout.c_2.t(modifierCompanion), null, I0.l_2.f, 0.0f,
                    s0.n_2(
                        backgroundColor, 5,
                        if (Build.VERSION.SDK_INT >= 29) s0.o_2.a.a(backgroundColor, 5)
                        else PorterDuffColorFilter(O_2.E(backgroundColor), O_2.I(5))
                    ),
                    composerImpl, 25008, 40
                )
                I2_2.b(
                    StringResources.getString(context, "add_card"), androidx.compose.foundation.layout.c_2.t(modifierCompanion),
                    backgroundColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    R6.a_2.y(composerImpl).n, composerImpl, 48, 0, 65528
                )
                composerImpl.endNode()
            }
            // Restarts this function with the same arguments on recomposition
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = R5.a_2(modifier, response, onAddCard, changed)
            }
        }

        // Same bit layout as addCardButton. card uses bits 1-3, where bit 8 selects i over g. The
        // fixed modifier uses 0x30, response 0x180 (bit 0x200 selects i), and updateSelection
        // 0xc00.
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
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.changed(card) else composerImpl.changedInstance(card)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(response) else composerImpl.changedInstance(response)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(updateSelection)) 2048 else 1024)
            }
            // 0x493 tests bit 0 and one bit of each of the four groups. 1170 is 0x492, so the test
            // holds only when the groups read 2, 16, 128 and 1024 and bit 0 is clear.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                val color = response.styles?.color
                val backgroundColor = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                val borderWidth = 1f

                // An unselected card gets ComposeColor(4292467161L).value.toLong(), the same border color as
                // addCardButton, while a selected one takes the accent color. isSelected.value is
                // read here, so its changes reach this composition.
                val borderColor =
                    if (!card.isSelected.value) ComposeColor(4292467161L).value.toLong()
                    else backgroundColor
                val shape = M.g_2.a(8)
                val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.q(
                        A4.a_2.k(modifierCompanion, borderWidth, W_2(borderColor), shape), 120f
                    ),
                    75f
                )
                composerImpl.startReplaceGroup(-178521012)
                val selectionChanged = (dirty and 0x1c00) == 2048
                // card counts as changed when its group reads 4, or when bit 8 is set and
                // composerImpl.changedInstance(card) is true. Either that or a new updateSelection rebuilds the
                // click lambda, so it never holds an earlier card.
                val cardChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(card))
                var onClick = composerImpl.rememberedValue()
                if ((cardChanged or selectionChanged) || onClick === Composer.Empty) {
                    onClick = Y_2(4, updateSelection, card)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.c_2.c(sizedModifier, false, null, onClick as () -> Unit, 7),
                    R6.a_2.x(composerImpl).e
                )
                val rowPolicy = z_2.a(F.l_2.i(R6.a_2.x(composerImpl).c), Alignment.Start, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(clickableModifier)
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

                a.a_2.c(
                    A4.a_2.x(getCardImageHolderByType(card.type), composerImpl, 0), "",
                    androidx.compose.foundation.layout.c_2.t(modifierCompanion), null, I0.l_2.f,
                    0.0f, null, composerImpl, 25008, 104
                )

                val digitsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                // A null digits value shows as "".
                g4.i_2.j(
                    digitsModifier, card.digits ?: "",
                    T0.I_2.a(
                        R6.a_2.y(composerImpl).n, 0L, 0L, Y0.z_2.y, null, 0L, null, 0, 0L, null, null, 16777211
                    ),
                    5,
                    j6.a_2.j(R6.a_2.w(composerImpl)), composerImpl, 6, 0
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Only card, response, updateSelection and changed go to the restart, since the
                // modifier is always Modifier.
                scope.d = R5.a_2(card, response, updateSelection, changed, 1)
            }
        }

        @JvmStatic
        fun statefulContent(
            state: B.o_2,
            onClick: () -> Unit,
            modifier: Modifier?,
            contentPadding: A.v_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(645832757)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            // "or 0x180" sets both bits of modifier's group regardless of the caller, so modifier
            // is never checked.
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(contentPadding)) 2048 else 1024)
            }
            val usedModifier: Modifier?
            if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                // Outside the skip path the modifier argument is not used. Modifier is passed on
                // and also stored for the restart.
                usedModifier = Modifier
                val item = state.a.value as B.n_2
                // When state.a.value is not a B.m_2, nothing is emitted. The restart is registered
                // with last argument 0 and the function returns early.
                if (item !is B.m_2) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.d = B.a_2(state, onClick, usedModifier, contentPadding, changed, 0)
                    }
                    return
                }
                // items is rebuilt from item.a only when composerImpl.g reports item as changed,
                // not on every composition.
                val itemChanged = composerImpl.changed(item)
                var items = composerImpl.rememberedValue()
                if (itemChanged || items === Composer.Empty) {
                    items = B.h_2(A4.a_2.A(item.a))
                    composerImpl.updateRememberedValue(items)
                }
                // "dirtyAll and 0x1ff0" passes the groups at bits 4-12 (onClick, modifier,
                // contentPadding). It drops state's group, since B.u_2.c receives items instead of
                // state.
                B.u_2.c(items as B.h_2, onClick, usedModifier, contentPadding, composerImpl, dirtyAll and 0x1ff0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = B.a_2(state, onClick, usedModifier, contentPadding, changed, 1)
            }
        }

        @JvmStatic
        fun collapsibleContent(
            state: B.o_2,
            onClick: () -> Unit,
            contentPadding: A.v_2,
            modifier: Modifier?,
            showContent: Boolean,
            content: g0.a_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            // "or 0xc00" fixes modifier's group whatever the caller passed, so modifier is never
            // checked. showContent sits in 0x6000 and content in 0x30000.
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(showContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            val usedModifier: Modifier?
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val modifierCompanion = Modifier
                // With showContent false, the box gets the bare Modifier and C_2.a is not applied.
                val boxModifier = if (showContent) C_2.a(modifierCompanion, B.g_2.a, B.e_2(state, null)) else modifierCompanion
                val measurePolicy = F.s_2.e(Alignment.TopStart, true)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(boxModifier)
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
                // shr 15 moves content's group from bits 16-17 down to bits 1-2. 131072 shr 15 is
                // 4 and 65536 shr 15 is 2, the values of a first group.
                content.invoke(composerImpl, Integer.valueOf((dirtyAll shr 15) and 0xe))

                // content is invoked before statefulContent, so it comes first inside the box. In
                // the changed value, "and 0x7e" keeps the state and onClick groups in place. "shl
                // 3 and 0x1c00" moves contentPadding from 0x380 up to 0x1c00, its position as
                // statefulContent's fourth parameter; for example, 256 becomes 2048. The modifier
                // slot gets null and no bits.
                statefulContent(
                    state, onClick, null, contentPadding, composerImpl,
                    (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00)
                )
                composerImpl.endNode()
                usedModifier = modifierCompanion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = B.b_2(state, onClick, contentPadding, usedModifier, showContent, content, changed)
            }
        }

        // Delivery-information form. Each field (doorbell, floor, mobile, comments) is shown when
        // showDefaultAddressFormFields is true or its own visible flag is true. Its error is
        // computed under the same rule with its own hasError flag. onValidateInfo receives true
        // only when none of the four errors is set.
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
                val localFocusManager = r0_2.g
                composerImpl.consume(localFocusManager)
                val empty = Composer.Empty
                val addressDirty = dirtyAll and 0xe

                composerImpl.startReplaceGroup(-1012383570)
                // Each field's value initializer is rebuilt when address changes: its group reads
                // 4, or bit 8 is set and i(address) is true. The error initializers below have no
                // key and are built once.
                val doorBellInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var doorBellInit = composerImpl.rememberedValue()
                if (doorBellInvalid || doorBellInit === empty) {
                    doorBellInit = U5.a_2(address, 0)
                    composerImpl.updateRememberedValue(doorBellInit)
                }
                composerImpl.endReplaceGroup()
                val doorBell = j4.l_2.U(arrayOf<Any?>(), null, null, doorBellInit as () -> Any?, composerImpl, 0, 6) as MutableState<String>

                composerImpl.startReplaceGroup(-1012380929)
                var doorBellErrorInit = composerImpl.rememberedValue()
                if (doorBellErrorInit === empty) {
                    doorBellErrorInit = J3.f_2(13)
                    composerImpl.updateRememberedValue(doorBellErrorInit)
                }
                composerImpl.endReplaceGroup()
                val doorBellError = j4.l_2.U(arrayOf<Any?>(), null, null, doorBellErrorInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012378993)
                val floorInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var floorInit = composerImpl.rememberedValue()
                if (floorInvalid || floorInit === empty) {
                    floorInit = U5.a_2(address, 1)
                    composerImpl.updateRememberedValue(floorInit)
                }
                composerImpl.endReplaceGroup()
                val floor = j4.l_2.U(arrayOf<Any?>(), null, null, floorInit as () -> Any?, composerImpl, 0, 6) as MutableState<String>

                composerImpl.startReplaceGroup(-1012376417)
                var floorErrorInit = composerImpl.rememberedValue()
                if (floorErrorInit === empty) {
                    floorErrorInit = J3.f_2(14)
                    composerImpl.updateRememberedValue(floorErrorInit)
                }
                composerImpl.endReplaceGroup()
                val floorError = j4.l_2.U(arrayOf<Any?>(), null, null, floorErrorInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012374481)
                val mobileInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var mobileInit = composerImpl.rememberedValue()
                if (mobileInvalid || mobileInit === empty) {
                    mobileInit = U5.a_2(address, 2)
                    composerImpl.updateRememberedValue(mobileInit)
                }
                composerImpl.endReplaceGroup()
                val mobile = j4.l_2.U(arrayOf<Any?>(), null, null, mobileInit as () -> Any?, composerImpl, 0, 6) as MutableState<String>

                composerImpl.startReplaceGroup(-1012371905)
                var mobileErrorInit = composerImpl.rememberedValue()
                if (mobileErrorInit === empty) {
                    mobileErrorInit = J3.f_2(15)
                    composerImpl.updateRememberedValue(mobileErrorInit)
                }
                composerImpl.endReplaceGroup()
                val mobileError = j4.l_2.U(arrayOf<Any?>(), null, null, mobileErrorInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>

                composerImpl.startReplaceGroup(-1012369870)
                val commentInvalid = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                var commentInit = composerImpl.rememberedValue()
                if (commentInvalid || commentInit === empty) {
                    commentInit = U5.a_2(address, 3)
                    composerImpl.updateRememberedValue(commentInit)
                }
                composerImpl.endReplaceGroup()
                val comment = j4.l_2.U(arrayOf<Any?>(), null, null, commentInit as () -> Any?, composerImpl, 0, 6) as MutableState<String>

                composerImpl.startReplaceGroup(-1012367105)
                var commentErrorInit = composerImpl.rememberedValue()
                if (commentErrorInit === empty) {
                    commentErrorInit = J3.f_2(16)
                    composerImpl.updateRememberedValue(commentErrorInit)
                }
                composerImpl.endReplaceGroup()
                val commentError = j4.l_2.U(arrayOf<Any?>(), null, null, commentErrorInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>

                // Errors are reassigned on every composition from the current values, so they
                // follow edits and config changes without a separate effect. A field whose two
                // flags are both false always has no error.
                commentError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.comments?.hasError == true) {
                        StringsKt.isBlank(comment.value)
                    } else {
                        false
                    }

                doorBellError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.doorbell?.hasError == true) {
                        StringsKt.isBlank(doorBell.value)
                    } else {
                        false
                    }

                floorError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.floor?.hasError == true) {
                        StringsKt.isBlank(floor.value)
                    } else {
                        false
                    }

                mobileError.value =
                    if (response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.mobile?.hasError == true) {
                        StringsKt.isBlank(mobile.value)
                    } else {
                        false
                    }

                val isOneElementHasError = mobileError.value
                        || doorBellError.value
                        || floorError.value
                        || commentError.value

                // onValidateInfo runs during composition, once for each recomposition of this
                // function, so it may receive the same value many times.
                onValidateInfo(!isOneElementHasError)

                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = z_2.a(F.l_2.i(R6.a_2.x(composerImpl).f), centerHorizontally, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(modifier)
                val factory = ComposeNodes.constructor()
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
                val titleModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    R6.a_2.x(composerImpl).f, 0.0f, 2
                )
                val title = StringResources.getString(context, "title_delivery_information")
                val titleStyle = T0.I_2.a(
                    R6.a_2.y(composerImpl).a, 0L, 0L, null, null, 0L, null, 0, R6.a_2.E(24), null, null, 16646143
                )
                I2_2.b(
                    title, titleModifier, j6.a_2.j(R6.a_2.w(composerImpl)), 0L, null, null, null, 0L, null,
                    e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                )
                val cardModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)),
                    R6.a_2.x(composerImpl).f, 0.0f, 2
                )
                val cardColors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val cardElevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    cardModifier, M.g_2.a(R6.a_2.x(composerImpl).j), cardColors, cardElevation, null,
                    g0.b_2.c(1422260044, U5.c_2(currentColor, address), composerImpl), composerImpl, 196608, 16
                )

                composerImpl.startReplaceGroup(-1507442016)
                if (response.modules?.showDefaultAddressFormFields == true
                    || response.modules?.addressFormValidation?.doorbell?.visible == true) {
                    val doorBellModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        R6.a_2.x(composerImpl).f, 0.0f, 2
                    )
                    val value = doorBell.value
                    composerImpl.startReplaceGroup(-1507431131)
                    // The doorbell change lambda captures isOneElementHasError and the error
                    // state. It is rebuilt whenever either changes, or when the field state,
                    // address, response or onValidateInfo (group 2048) changes, so it never passes
                    // on an earlier flag.
                    val invalid = composerImpl.changed(doorBell) or
                            (addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))) or
                            composerImpl.changedInstance(response) or
                            composerImpl.changed(doorBellError) or
                            ((dirtyAll and 0x1c00) == 2048) or
                            composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        onValueChange = U5.b_2(address, response, onValidateInfo, isOneElementHasError, doorBell, doorBellError, 0)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    composerImpl.endReplaceGroup()
                    S.o(
                        doorBellModifier, value, onValueChange as (Any?) -> Unit, false, false, false, null,
                        g0.b_2.c(-296164431, Q5.p_2(context, 15), composerImpl),
                        null, null, null, StringResources.getString(context, "validation_field_empty"), doorBellError.value,
                        g0.b_2.c(1998126660, U5.e_2(doorBell, address, doorBellError, modifier, 0), composerImpl),
                        null, N.g0_2(null, 1, 6, 115),
                        null, false, 0, 0, null, null, null, composerImpl, 12582912, 3072, 0, 8341368
                    )
                }
                composerImpl.endReplaceGroup()

                val floorVisible = response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.floor?.visible == true
                val mobileVisible = response.modules?.showDefaultAddressFormFields == true
                        || response.modules?.addressFormValidation?.mobile?.visible == true

                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    R6.a_2.x(composerImpl).f, 0.0f, 2
                )
                val rowPolicy = w0_2.b(F.l_2.j(R6.a_2.x(composerImpl).f, centerHorizontally), Alignment.Top, composerImpl, 0)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materializeModifier(rowModifier)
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
                ComposeNodes.set(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeNodes.set(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeNodes.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                ComposeNodes.set(composerImpl, rowMaterialized, setModifier)

                composerImpl.startReplaceGroup(720559683)
                if (floorVisible) {
                    // Floor and mobile share the row: each takes 0.5 when the other is visible and
                    // 1.0 when alone.
                    val floorModifier = z0_2.a(modifierCompanion, if (mobileVisible) 0.5f else 1.0f)
                    val value = floor.value
                    val errorText = StringResources.getString(context, "validation_field_empty")
                    val hasError = floorError.value
                    val keyboardOptions = N.g0_2(null, 3, 6, 115)
                    composerImpl.startReplaceGroup(720564979)
                    val floorChanged = composerImpl.changed(floor)
                    val addressChanged = addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))
                    val invalid = floorChanged or addressChanged or composerImpl.changedInstance(response) or
                            composerImpl.changed(floorError) or ((dirtyAll and 0x1c00) == 2048) or
                            composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        val newOnValueChange = U5.b_2(address, response, onValidateInfo, isOneElementHasError, floor, floorError, 1)
                        composerImpl.updateRememberedValue(newOnValueChange)
                        onValueChange = newOnValueChange
                    }
                    composerImpl.endReplaceGroup()
                    S.o(
                        floorModifier, value, onValueChange as (Any?) -> Unit, false, false, false, null,
                        g0.b_2.c(925569165, Q5.p_2(context, 16), composerImpl),
                        null, null, null, errorText, hasError,
                        g0.b_2.c(1290904032, U5.e_2(floor, address, floorError, modifier, 1), composerImpl),
                        null, keyboardOptions, null, false, 1, 0, null, null, null, composerImpl,
                        12582912, 100666368, 0, 8079224
                    )
                }
                composerImpl.endReplaceGroup()

                composerImpl.startReplaceGroup(720616437)
                if (mobileVisible) {
                    val mobileModifier = z0_2.a(modifierCompanion, if (floorVisible) 0.5f else 1.0f)
                    val value = mobile.value
                    // A missing prefix becomes "". The shown text is cc.k.m0(prefix, value), not
                    // value alone.
                    val prefix = response.mobileValidation?.prefix ?: ""
                    val displayedValue = cc.k.m0(prefix, value)
                    val errorText = StringResources.getString(context, "validation_field_empty")
                    val hasError = mobileError.value
                    val keyboardOptions = N.g0_2(null, 3, 6, 115)
                    val hasMask = response.mobileValidation?.hasMask == true
                    val placeholderMask = response.mobileValidation?.placeholderMask
                    val pattern = response.mobileValidation?.pattern ?: emptyList()
                    val mobileMaxLength = response.mobileMaxLength
                    // A new PhoneVisualTransformation is made on every composition from the
                    // mobileValidation settings and mobileMaxLength.
                    val transformation = PhoneVisualTransformation(hasMask, placeholderMask, pattern, mobileMaxLength)
                    composerImpl.startReplaceGroup(720622717)
                    val statesChanged = composerImpl.changedInstance(response) or composerImpl.changed(mobile) or composerImpl.changed(mobileError)
                    val invalid = (addressDirty == 4 || ((dirtyAll and 8) != 0 && composerImpl.changedInstance(address))) or
                            statesChanged or ((dirtyAll and 0x1c00) == 2048) or composerImpl.changed(isOneElementHasError)
                    var onValueChange = composerImpl.rememberedValue()
                    if (invalid || onValueChange === empty) {
                        // Unlike the doorbell and floor lambdas, response comes first here and no
                        // index argument is passed.
                        val newOnValueChange = U5.b_2(response, address, onValidateInfo, isOneElementHasError, mobile, mobileError)
                        composerImpl.updateRememberedValue(newOnValueChange)
                        onValueChange = newOnValueChange
                    }
                    composerImpl.endReplaceGroup()
                    S.o(
                        mobileModifier, displayedValue, onValueChange as (Any?) -> Unit, false, false, false, null,
                        g0.b_2.c(575622070, Q5.p_2(context, 17), composerImpl),
                        g0.b_2.c(1152817783, R5.m_2(response, 1), composerImpl), null, null, errorText, hasError,
                        g0.b_2.c(-524889015, U5.e_2(mobile, mobileError, address, modifier, 2), composerImpl),
                        transformation, keyboardOptions, null, false,
                        1, 0, null, null, null, composerImpl, 113246208, 100666368, 0, 8062584
                    )
                }
                // This closes the mobile group. The q(true) on the next line closes the row node
                // opened above, so the two must stay in this order after both field groups.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()

                composerImpl.startReplaceGroup(-1507222060)
                if (response.modules?.showDefaultAddressFormFields == true
                    || response.modules?.addressFormValidation?.comments?.visible == true) {
                    val commentModifier = androidx.compose.foundation.layout.a_2.l(
                        modifierCompanion, R6.a_2.x(composerImpl).f, 0.0f, 2
                    )
                    val commentTitle = StringResources.getString(context, "title_comments")
                    val hasError = commentError.value
                    val value = comment.value
                    composerImpl.startReplaceGroup(-1100010445)
                    val fieldContext = composerImpl.consume(localContext) as Context
                    val focusManager = composerImpl.consume(localFocusManager) as FocusManager
                    composerImpl.startReplaceGroup(-236385852)
                    // The comment field keeps its own text state, re-seeded from comment.value
                    // whenever that value changes. textError is created once.
                    val valueChanged = composerImpl.changed(value)
                    var textInit = composerImpl.rememberedValue()
                    if (valueChanged || textInit === empty) {
                        textInit = Ab.g_2(value, 6)
                        composerImpl.updateRememberedValue(textInit)
                    }
                    composerImpl.endReplaceGroup()
                    val text = j4.l_2.U(arrayOf<Any?>(), null, null, textInit as () -> Any?, composerImpl, 0, 6) as MutableState<String>
                    composerImpl.startReplaceGroup(-236383522)
                    var textErrorInit = composerImpl.rememberedValue()
                    if (textErrorInit === empty) {
                        textErrorInit = O5.z_2.r
                        composerImpl.updateRememberedValue(textErrorInit)
                    }
                    composerImpl.endReplaceGroup()
                    val textError = j4.l_2.U(arrayOf<Any?>(), null, null, textErrorInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>
                    // Same rule as commentError above, applied to the field's own text.
                    val textHasError =
                        if (response.modules?.showDefaultAddressFormFields == true
                            || response.modules?.addressFormValidation?.comments?.hasError == true) {
                            StringsKt.isBlank(text.value)
                        } else {
                            false
                        }
                    S.s(textError, textHasError)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(commentModifier, 1.0f), 120f
                    )
                    val fieldValue = text.value
                    val errorText = StringResources.getString(fieldContext, "validation_field_empty")
                    // The error shows only when both commentError and the field's own textError
                    // are set.
                    val showError = hasError && textError.value
                    val keyboardOptions = N.g0_2(null, 1, 7, 115)
                    composerImpl.startReplaceGroup(-236328834)
                    val focusManagerChanged = composerImpl.changedInstance(focusManager)
                    var onDone = composerImpl.rememberedValue()
                    // The keyboard Done action is rebuilt only when the focus manager instance
                    // changes.
                    if (focusManagerChanged || onDone === empty) {
                        onDone = Ab.a_2(focusManager, 13)
                        composerImpl.updateRememberedValue(onDone)
                    }
                    composerImpl.endReplaceGroup()
                    val keyboardActions = N.f0_2(onDone as (Any?) -> Unit, null, 62)
                    S.o(
                        fieldModifier, fieldValue,
                        U5.f_2(response, text, textError, address, onValidateInfo, isOneElementHasError, comment, commentError),
                        false, false, false,
                        null, g0.b_2.c(-1673442363, w_2(commentTitle, 0), composerImpl), null, null, null, errorText, showError,
                        g0.b_2.c(-1143437166, O5.y_2(hasError, text, textError, commentModifier), composerImpl),
                        null, keyboardOptions, keyboardActions, false,
                        10, 6, null, null, null, composerImpl, 12582912, 918555648, 0, 7358328
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                S.a(
                    androidx.compose.foundation.a_2.b(modifierCompanion, j6.a_2.g(R6.a_2.w(composerImpl)), O_2.a),
                    1, composerImpl, 48, 0
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = S5.i_2(address, modifier, response, onValidateInfo, changed, 3)
            }
        }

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
            // There are eight groups, the last at 0xc00000 for onExpanded. The skip test 0x492493
            // == 4793490 (0x492492) requires all eight to read their lower value and bit 0 to be
            // clear.
            val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onExpanded)) 8388608 else 4194304) else dirty
            if ((dirtyAll and 0x492493) == 4793490 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                composerImpl.startReplaceGroup(-226363593)
                var expandedSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val structural = structuralEqualityPolicy()
                if (expandedSlot === empty) {
                    // The expanded flag starts true only if a product is already selected. It is
                    // stored once, so later changes to item.selection do not reset it.
                    expandedSlot = mutableStateOf(item.selection.value != null, structural)
                    composerImpl.updateRememberedValue(expandedSlot)
                }
                val expanded = expandedSlot as MutableState<Boolean>
                var productsSlot = A.x_2.e(composerImpl, false, -226361290)
                if (productsSlot === empty) {
                    // products is computed only on the first composition, from menu and
                    // calculateItem as they are then. Later arguments do not recompute it, and a
                    // null menu leaves it null for as long as this slot lives.
                    productsSlot = if (menu != null) item.getProducts(menu, calculateItem) else null
                    composerImpl.updateRememberedValue(productsSlot)
                }
                val products = productsSlot as List<*>?
                composerImpl.endReplaceGroup()
                val productLabel = StringResources.getString(context, "title_product")
                // The title falls back from the selected product's title to the item's title, then
                // to the "title_select_product" text.
                val title = item.selection.value?.title
                    ?: item.title
                    ?: StringResources.getString(context, "title_select_product")
                val isExpanded = expanded.value
                val hasSelection = item.selection.value != null
                composerImpl.startReplaceGroup(-1752428412)
                val columnModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, R6.a_2.x(composerImpl).e, 1), 1.0f
                )
                val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(columnModifier)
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
                val columnScope = ColumnScopeInstance
                val modifierCompanion = Modifier
                val headerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                // The measurer, constraint scope and remeasure flag each sit in a group keyed
                // -3687241 and are created once. pair.first is the measure policy and pair.second
                // the helpers callback passed to the content.
                composerImpl.startReplaceableGroup(-270267587)
                composerImpl.startReplaceableGroup(-3687241)
                val measurerSlot = composerImpl.rememberedValue()
                val measurer = (if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot) as Measurer
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                val scopeSlot = composerImpl.rememberedValue()
                val constraintScope = (if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot) as ConstraintLayoutScope
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot === empty) {
                    remeasureSlot = mutableStateOf(false, structural)
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                composerImpl.endReplaceGroup()
                val pair = j4.l_2.T(constraintScope, remeasureSlot as MutableState<Boolean>, measurer, composerImpl)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as () -> Unit
                e0_2.a(
                    R0.m_2.a(headerModifier, false, c6.j_2(measurer, 2)),
                    g0.b_2.b(
                        composerImpl,
                        c6.e_2(constraintScope, onHelpersChanged, productLabel, tint, hasSelection, title, isExpanded, expanded, onExpanded, item)
                    ),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
                val contentModifier = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, R6.a_2.x(composerImpl).f, 0.0f, 2)
                )
                composerImpl.startReplaceGroup(-967610619)
                androidx.compose.animation.a_2.b(
                    columnScope, expanded.value, contentModifier, y.y_2.b(null, 0.0f, 3),
                    y.y_2.c(null, 3), null,
                    g0.b_2.c(-1706031285, Q5.n_2(item, config, menu, products, onProductSelection, isEditMode), composerImpl),
                    composerImpl, 1600518, 16
                )
                composerImpl.endReplaceGroup()
                S.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0f, R6.a_2.x(composerImpl).e, 0.0f, 0.0f, 13),
                        j6.a_2.g(R6.a_2.w(composerImpl)), O_2.a
                    ),
                    1, composerImpl, 48, 0
                )
                // q(true) closes the column node, and the q(false) after it closes the group
                // opened with -1752428412.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = c6.a_2(item, modifier, menu, isEditMode, config, calculateItem, onProductSelection, onExpanded, changed)
            }
        }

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
                dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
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
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(756895912)
                var quantitySlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (quantitySlot === empty) {
                    // The initial quantity is the calculated offer's quantity if present, else
                    // guided.quantity as an Int, else 1. It is stored once, so a later
                    // calculatedOffer does not reset a quantity already shown.
                    val initialQuantity = guided.calculatedOffer.value?.quantity
                        ?: guided.quantity?.toInt()
                        ?: 1
                    quantitySlot = mutableIntStateOf(initialQuantity)
                    composerImpl.updateRememberedValue(quantitySlot)
                }
                val quantity = quantitySlot as MutableIntState
                composerImpl.endReplaceGroup()
                // hasTotal is false whenever guidedTotalText gives "".
                val hasTotal = guidedTotalText(guided, config).length > 0
                val rowModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 70f, 1
                )
                val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                val measurer = (if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot) as Measurer
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                val scopeSlot = composerImpl.rememberedValue()
                val constraintScope = (if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot) as ConstraintLayoutScope
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot === empty) {
                    remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                composerImpl.endReplaceGroup()
                val pair = j4.l_2.T(constraintScope, remeasureSlot as MutableState<Boolean>, measurer, composerImpl)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as () -> Unit
                e0_2.a(
                    R0.m_2.a(rowModifier, false, c6.j_2(measurer, 0)),
                    g0.b_2.b(
                        composerImpl,
                        c6.k(constraintScope, onHelpersChanged, hasTotal, accentColor, context, onAddToCart, onQuantityChange, quantity, config, guided)
                    ),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = c6.b_2(guided, accentColor, config, onAddToCart, onQuantityChange, changed)
            }
        }

        // Formatted total of the calculated offer. Returns "" when there is no calculated offer,
        // no total, or the formatter returns null.
        @JvmStatic
        fun guidedTotalText(guided: Guided, config: ConfigResponse): String {
            config.showTaxManually()
            val total = guided.calculatedOffer.value?.total
            if (total != null) {
                val text = android.support.v4.media.session.b_2.O(total, config.exchangeSymbol, config.isCurrencyAfter)
                if (text != null) {
                    return text
                }
            }
            return ""
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                // The changed argument is rebuilt for a_2.b. columnScope's group stays in bits
                // 1-3, and visible moves from 0xc00 down to 0x70 (2048 shr 6 is 32). 0x180c00 adds
                // fixed bits.
                androidx.compose.animation.a_2.b(
                    columnScope, visible,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, R6.a_2.x(composerImpl).f, 0.0f, 11),
                    y.y_2.d(null, 0.0f, 7), null, null,
                    g0.b_2.c(-1736036126, e6.k(filtersEnabled, filtersApplied, onFiltersToggle, tint), composerImpl),
                    composerImpl,
                    (dirtyAll and 0xe) or 0x180c00 or ((dirtyAll shr 6) and 0x70), 24
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = e6.g_2(columnScope, modifier, tint, visible, filtersApplied, filtersEnabled, onFiltersToggle, changed)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                // The result is "" when basket is null, displayTotal returns null, or the
                // formatter returns null.
                val totalText = basket?.displayTotal(config, menuController)?.let { total ->
                    android.support.v4.media.session.b_2.O(total, config.exchangeSymbol, config.isCurrencyAfter)
                } ?: ""
                // The plural title is used only above one product. A null basket counts as 0 and
                // gets the single-item title.
                val itemsTitle = if ((basket?.getProductsCounter(menuController.a) ?: 0) > 1)
                    StringResources.getString(context, "footer_multiple_items_title") else StringResources.getString(context, "footer_single_item_title")
                val footerModifier = androidx.compose.foundation.a_2.b(modifier, tint, O_2.a)
                // The footer shows only for a non-null basket whose getHasProducts is true.
                androidx.compose.animation.a_2.c(
                    basket != null && basket.getHasProducts(menuController), footerModifier, y.y_2.a(), null, null,
                    g0.b_2.c(-1988702004, e6.m_2(modifier, openCheckout, basket, menuController, tint, itemsTitle, totalText), composerImpl),
                    composerImpl, 196992, 24
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = P5.f_2(modifier, basket, menuController, config, openCheckout, changed, 5)
            }
        }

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
            // 4792466 is 0x492092. The mask has no bit in the 0xc00 group, so that group takes no
            // part in the skip test.
            if ((0x492093 and dirty) == 4792466 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.consume(LocalContext)
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                val columnModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(columnModifier)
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
                val columnScope = ColumnScopeInstance
                val rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, R6.a_2.x(composerImpl).f, 0.0f, 2), 1.0f
                )
                composerImpl.startReplaceGroup(-1002228669)
                // The click lambda is rebuilt when onChangePaymentMethod's group reads 131072 or
                // method changed, so it calls the current callback with the current method.
                val onChangeChanged = (0x70000 and dirty) == 131072
                val methodChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(method))
                var onClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if ((methodChanged or onChangeChanged) || onClick === empty) {
                    onClick = W5.c_2(onChangePaymentMethod, method, 0)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.c_2.c(rowModifier, false, null, onClick as () -> Unit, 7)
                val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                val measurer = (if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot) as Measurer
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                val scopeSlot = composerImpl.rememberedValue()
                val constraintScope = (if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot) as ConstraintLayoutScope
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot === empty) {
                    remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                composerImpl.endReplaceGroup()
                val pair = j4.l_2.T(constraintScope, remeasureSlot as MutableState<Boolean>, measurer, composerImpl)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as () -> Unit
                e0_2.a(
                    R0.m_2.a(clickableModifier, false, I4.r(measurer, 8)),
                    g0.b_2.b(composerImpl, T5.a_2(constraintScope, onHelpersChanged, method, tint, 2)),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
                // The cards section shows only for a selected method that is also online.
                androidx.compose.animation.a_2.b(
                    columnScope, method.isSelected.value && method.isOnline, null,
                    y.y_2.a(), null, null,
                    g0.b_2.c(-507223297, Q5.q_2(cards, config, onSelectedCard, method, onAddCard), composerImpl),
                    composerImpl, 1575942, 26
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = W5.d_2(method, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, changed)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                // An empty list emits nothing, not even the title. The restart is registered with
                // last argument 0 before returning.
                if (methods.isEmpty()) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.d = W5.a_2(methods, modifier, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, changed, 0)
                    }
                    return
                }
                val context = composerImpl.consume(LocalContext) as Context
                val columnPolicy = z_2.a(F.l_2.i(R6.a_2.x(composerImpl).f), Alignment.CenterHorizontally, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(modifier)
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
                val titleModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    R6.a_2.x(composerImpl).f, 0.0f, 2
                )
                val title = StringResources.getString(context, "title_basket_header_payments")
                val titleStyle = T0.I_2.a(
                    R6.a_2.y(composerImpl).a, 0L, 0L, null, null, 0L, null, 0, R6.a_2.E(24), null, null, 16646143
                )
                I2_2.b(
                    title, titleModifier, j6.a_2.j(R6.a_2.w(composerImpl)), 0L, null, null, null, 0L, null,
                    e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                )
                composerImpl.startReplaceGroup(-1150687696)
                for (method in methods) {
                    // Cards are matched to a method by equal service, again on every composition.
                    // A card whose service matches no method is never shown, and one matching
                    // several methods shows under each.
                    val methodCards = ArrayList<Card>()
                    val iterator = cards.iterator()
                    while (iterator.hasNext()) {
                        val card = iterator.next()
                        if (card.service == method.service) {
                            methodCards.add(card)
                        }
                    }
                    composerImpl.startReplaceGroup(1555281229)
                    // The wrapper lambda depends only on methods and onChangePaymentMethod, and is
                    // rebuilt when either changes.
                    val invalid = composerImpl.changedInstance(methods) or ((0x70000 and dirtyAll) == 131072)
                    var onMethodChange = composerImpl.rememberedValue()
                    if (invalid || onMethodChange === Composer.Empty) {
                        onMethodChange = W5.b_2(0, methods, onChangePaymentMethod)
                        composerImpl.updateRememberedValue(onMethodChange)
                    }
                    composerImpl.endReplaceGroup()
                    // The config (0x380), 0xc00, onSelectedCard (0x380000) and onAddCard
                    // (0x1c00000) groups go to paymentMethodItem at the same positions, and 0x30
                    // marks the fixed modifier. The groups for method, cards and the wrapper
                    // lambda are left empty, so paymentMethodItem checks those itself.
                    val itemChanged = 0x30 or (dirtyAll and 0x380) or (dirtyAll and 0x1c00) or
                            (0x380000 and dirtyAll) or (0x1c00000 and dirtyAll)
                    paymentMethodItem(
                        method, config, enabled, methodCards, onMethodChange as (PaymentMethod) -> Unit,
                        onSelectedCard, onAddCard, composerImpl, itemChanged
                    )
                }
                composerImpl.endReplaceGroup()
                S.a(
                    androidx.compose.foundation.a_2.b(modifierCompanion, j6.a_2.g(R6.a_2.w(composerImpl)), O_2.a),
                    1, composerImpl, 48, 0
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = W5.a_2(methods, modifier, config, enabled, cards, onChangePaymentMethod, onSelectedCard, onAddCard, changed, 1)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-2016872173)
                var showClearInit = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (showClearInit === empty) {
                    showClearInit = e6.b_2(1)
                    composerImpl.updateRememberedValue(showClearInit)
                }
                composerImpl.endReplaceGroup()
                val showClear = j4.l_2.U(arrayOf<Any?>(), null, null, showClearInit as () -> Any?, composerImpl, 3072, 6) as MutableState<Boolean>
                // showClear follows the query: false when it is empty, true otherwise.
                if (query.value.length == 0) {
                    showClear.value = false
                } else if (query.value.length > 0) {
                    showClear.value = true
                }
                val themeColors = R6.a_2.w(composerImpl)
                val actionColor = if (j6.a_2.n(themeColors)) j6.a_2.d else ComposeColor(4282466625L).value.toLong()
                val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, R6.a_2.x(composerImpl).f)
                val columnPolicy = z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materializeModifier(columnModifier)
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
                val corner = M.e_2()
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.e(
                                j4.l_2.W(modifierCompanion, 5f, M.f_2(corner, corner, corner, corner), 28), 50f
                            ),
                            0f
                        ),
                        j6.a_2.i(R6.a_2.w(composerImpl)), M.g_2.a(31)
                    ),
                    1.0f
                )
                val value = query.value
                val textStyle = T0.I_2.a(
                    R6.a_2.y(composerImpl).b, 0L, 0L, Y0.z_2.y, null, 0L, null, 5, 0L, null, null, 16744443
                )
                val keyboardOptions = N.g0_2(null, 1, 0, 123)
                val clearColor = j6.a_2.j
                val textColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val focusedColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val disabledColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val unfocusedColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val placeholderColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val iconColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val labelColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val trailingColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val leadingColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val indicatorColor = j6.a_2.j(R6.a_2.w(composerImpl))
                val fieldColors = z2_2.c(
                    focusedColor, unfocusedColor, disabledColor, clearColor, clearColor, clearColor, textColor,
                    clearColor, clearColor, clearColor, j6.a_2.j(R6.a_2.w(composerImpl)), j6.a_2.j(R6.a_2.w(composerImpl)),
                    leadingColor, iconColor, trailingColor, labelColor, indicatorColor, placeholderColor, composerImpl
                )
                composerImpl.startReplaceGroup(627716579)
                // query counts as changed when its group reads 131072. An unset group xors to
                // 0x30000, which is above 131072, so it falls back to composerImpl.g. A group of
                // 65536 xors to 131072, which is not above it, so g is not called.
                val queryChanged = ((((0x70000 and dirtyAll) xor 0x30000) > 131072 && composerImpl.changed(query))
                        || (dirtyAll and 0x30000) == 131072)
                val invalid = queryChanged or ((dirtyAll and 0x380) == 256)
                var onValueChange = composerImpl.rememberedValue()
                // onValueChange is rebuilt when query changes or onQueryChange's group reads 256.
                if (invalid || onValueChange === empty) {
                    onValueChange = I4.c_2(9, query, onQueryChange)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceGroup()
                D2_2.a(
                    value, onValueChange as (Any?) -> Unit, fieldModifier, false, false, textStyle, null,
                    g0.b_2.c(-1583104357, Lb.c_2(3, query, context), composerImpl), e6.d_2.b,
                    g0.b_2.c(-496144807, e6.o_2(query, closeKeyboard, openTextToSpeech, showClear, actionColor), composerImpl),
                    null, null, null, false,
                    null, keyboardOptions, null, true, 1, 0, null, null, fieldColors, composerImpl,
                    918552576, 113442816, 0, 3767384
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = b6.e_2(modifier, context, onQueryChange, closeKeyboard, openTextToSpeech, query, changed, 4)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                // Results show only while products is non-empty. "(dirtyAll shl 3) and 0x70" moves
                // modifier's group from bits 1-3 to bits 4-6 (4 shl 3 is 32).
                androidx.compose.animation.a_2.c(
                    !products.isEmpty(), modifier, y.y_2.g(3, null), y.y_2.c(null, 3), null,
                    g0.b_2.c(1613445164, e6.p_2(onDismissSearch, products, searchListState, onProductSelection, config), composerImpl),
                    composerImpl, ((dirtyAll shl 3) and 0x70) or 0x30d80, 16
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = b6.e_2(modifier, products, config, searchListState, onProductSelection, onDismissSearch, changed)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                val spacing = R6.a_2.x(composerImpl).p
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)),
                    0.0f, 0.0f, R6.a_2.x(composerImpl).e, 0.0f, 11
                )
                val measurerSlot = com.facebook.stetho.common.android.a_2.g(composerImpl, -270267587, -3687241)
                val empty = Composer.Empty
                val measurer = (if (measurerSlot === empty) A.x_2.m(composerImpl) else measurerSlot) as Measurer
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                val scopeSlot = composerImpl.rememberedValue()
                val constraintScope = (if (scopeSlot === empty) A.x_2.l(composerImpl) else scopeSlot) as ConstraintLayoutScope
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureSlot = composerImpl.rememberedValue()
                if (remeasureSlot === empty) {
                    remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(remeasureSlot)
                }
                composerImpl.endReplaceGroup()
                val pair = j4.l_2.T(constraintScope, remeasureSlot as MutableState<Boolean>, measurer, composerImpl)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as () -> Unit
                e0_2.a(
                    R0.m_2.a(rowModifier, false, c6.j_2(measurer, 12)),
                    g0.b_2.b(composerImpl, e6.q_2(constraintScope, onHelpersChanged, spacing, product, config)),
                    measurePolicy, composerImpl, 48
                )
                composerImpl.endReplaceGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = R5.a_2(modifier, product, config, changed)
            }
        }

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
                composerImpl.skipToGroupEnd()
            } else {
                val context = composerImpl.consume(LocalContext) as Context
                val color = config.styles?.color
                val tint = if (color == null) ComposeColor.Black.value.toLong() else ComposeColor(Color.parseColor(color)).value.toLong()
                val cardModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(Modifier), 1.0f),
                    0.0f, R6.a_2.x(composerImpl).f, 0.0f, 0.0f, 13
                )
                val cardColors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val cardElevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    cardModifier, M.g_2.a(R6.a_2.x(composerImpl).j), cardColors, cardElevation, null,
                    g0.b_2.c(-2034404735, c6.m_2(product, isEditMode, context, onChangeProduct, tint, onEditProduct, config, menu), composerImpl),
                    composerImpl, 196608, 16
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = c6.c_2(product, config, menu, isEditMode, onEditProduct, onChangeProduct, changed)
            }
        }

        // Packs two floats into one long, the first in the high 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The high half needs no mask, since shl 32 pushes any sign-extension bits out of the
            // Long.
            val high = first.toRawBits().toLong()
            // Masking the second value's bits is required. toRawBits gives an Int, and widening a
            // negative one keeps its sign: -1f is 0xBF800000 and would become 0xFFFFFFFFBF800000,
            // filling the high half with ones. Worked example: packFloats(1f, 2f) is (0x3F800000
            // shl 32) or 0x40000000 = 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Never lowers the quantity below one
        @JvmStatic
        fun updateQuantity(quantity: MutableIntState, onQuantityChange: (Int) -> Unit, increase: Boolean) {
            val state = quantity
            // A decrease is dropped only when k() is exactly 1, and onQuantityChange is then not
            // called. An increase always goes through. The callback receives the value read back
            // after l(...).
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

        @JvmStatic
        fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, onBackPressed: Function1<OnBackPressedCallback, Unit>) {
            val callback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { onBackPressed(this) } }
            // With no owner, the callback is added through dispatcher.b instead of being tied to
            // an owner.
            if (owner != null) {
                dispatcher.addCallback(owner, callback)
            } else {
                dispatcher.addCallback(callback)
            }
        }

        // Returns true when draining must stop. The checks run in a fixed order: drainer.u first,
        // then an error once done is set, then completion once done is set and the queue is empty.
        // An error is delivered as soon as done is set, even if items remain. Those items are
        // cleared without reaching the observer. Completion waits until the queue is empty.
        @JvmStatic
        fun checkTerminated(
            done: Boolean,
            empty: Boolean,
            observer: Observer<Any?>,
            queue: SimplePlainQueue<Any?>,
            disposable: Disposable?,
            drainer: QueueDrainObserver<*, Any?, Any?>
        ): Boolean {
            if (drainer.cancelled()) {
                queue.clear()
                // This branch requires a non-null disposable, because !! throws
                // NullPointerException otherwise. The branches below accept null.
                disposable!!.dispose()
                return true
            }
            if (done) {
                val error = drainer.error()
                if (error != null) {
                    // Leftover items are dropped before onError. Disposal also runs before the
                    // observer is told.
                    queue.clear()
                    disposable?.dispose()
                    observer.onError(error)
                    return true
                }
                if (empty) {
                    // No clear is done here because this branch is only reached when empty is
                    // true.
                    disposable?.dispose()
                    observer.onComplete()
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun collectInteractionState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
            val composerImpl = composer
            var stateSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The state starts false and is created once for this slot.
            if (stateSlot === empty) {
                stateSlot = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(stateSlot)
            }
            val state = stateSlot as MutableState<Boolean>
            // Worked values for the group in bits 1-3: 6 xor 6 is 0 and 2 xor 6 is 4, neither
            // above 4, so g is not called. An unset group gives 0 xor 6 = 6, so it falls back to
            // composerImpl.g. A group of 4 counts as changed through the second test.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.changed(interactionSource)) || (changed and 6) == 4
            var effect = composerImpl.rememberedValue()
            if (sourceChanged || effect === empty) {
                // The effect lambda is rebuilt when the source changes, so it always captures the
                // current interactionSource.
                effect = E.g_2(interactionSource, state, null)
                composerImpl.updateRememberedValue(effect)
            }
            Y.L_2.d(composerImpl, interactionSource, effect as Function2<Any?, Any?, Any?>)
            return state
        }

        @JvmStatic
        fun createVersionComponent(name: String, version: String): Component<*> {
            // A set member of LibraryVersion whose factory gives the one (name, version) value.
            return LibraryVersionComponent.create(name, version)
        }

        @JvmStatic
        fun drainLoop(queue: SimplePlainQueue<Any?>, observer: Observer<Any?>, disposable: Disposable?, drainer: QueueDrainObserver<*, Any?, Any?>) {
            // missed is the amount subtracted from drainer.r_2 each time the queue runs dry.
            // Suppose the loop is entered with r_2 at 3. It subtracts 1, leaving 2, and drains
            // again. It then subtracts 2 and stops at 0. Any increase of r_2 while draining
            // therefore buys another pass instead of being lost.
            var missed = 1
            // Termination is checked before the first poll. If drainer.u is already true, or v is
            // set with an empty queue, the loop ends without calling J at all.
            while (!checkTerminated(drainer.done(), queue.isEmpty(), observer, queue, disposable, drainer)) {
                while (true) {
                    // done is read before poll. With the order swapped, an item could be offered
                    // and v set between the two reads. That would look like an empty poll with
                    // done true, and onComplete would run with that item still queued.
                    val done = drainer.done()
                    val value = queue.poll()
                    val isEmpty = value == null
                    if (checkTerminated(done, isEmpty, observer, queue, disposable, drainer)) {
                        return
                    }
                    if (isEmpty) {
                        // addAndGet returns the value after the subtraction. A non-zero result
                        // means more was added meanwhile, so the inner loop breaks and the outer
                        // loop checks termination again before polling.
                        missed = drainer.leave(-missed)
                        if (missed == 0) {
                            return
                        }
                        break
                    }
                    // Only non-null values reach J. A null from poll is taken as an empty queue,
                    // so the queue cannot carry null items.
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
            // The comparison is on the whole packed Long, so only that exact bit pattern is
            // rejected.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            // shr 32 then toInt takes the high 32 bits, and the mask takes the low 32 bits. Each
            // half is read back with Float.fromBits. For halves holding 100f and 40f, this passes
            // 50f and 20f to q_2.h.
            return packFloats(
                Float.fromBits((size shr 32).toInt()) / 2.0f,
                Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
            )
        }
    }
}
