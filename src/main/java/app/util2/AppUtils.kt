package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.welmeLor.data.model.responses.stores.Store
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

abstract class AppUtils(val kind: Int) {
    companion object {
        const val DEFAULT_KIND = 0

        fun simpleNameOf(instance: Any): B2.z_2 =
            B2.z_2(instance.javaClass.simpleName)

        /**
         * The message is a format pattern with instance as its only argument. It is logged only
         * when the "TRuntime."-prefixed tag allows DEBUG.
         */
        fun logDebug(instance: Any, logTag: String, message: String) { val tag = "TRuntime.$logTag"; if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(message, instance)) }

        /**
         * Logged only when the prefixed tag allows ERROR.
         */
        fun logError(logTag: String, message: String, error: Exception) { val tag = "TRuntime.$logTag"; if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, error) }

        // Falls back to an empty set when the platform set is missing or holds anything but int arrays.
        fun getEmojiConsistencySet(): Set<*> { return try { val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null); if (result == null) return emptySet<Any?>(); val set = result as Set<*>; for (element in set) { if (element !is IntArray) { return emptySet<Any>() } }; set } catch (e: Throwable) { emptySet<Any?>() } }

        fun initNotificationDelegation(context: Context) {
            // Runs at most once while the stored flag is true. Missing meta-data or an unknown
            // package leaves delegation enabled.
            if (A4.a_2.s(context).getBoolean("proxy_notification_initialized", false)) return
            val application = context.applicationContext
            val delegationEnabled = try {
                application.packageManager?.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)?.metaData?.let {
                    if (it.containsKey("firebase_messaging_notification_delegation_enabled")) it.getBoolean("firebase_messaging_notification_delegation_enabled") else true
                } ?: true
            } catch (e: PackageManager.NameNotFoundException) { true }
            // Delegation is applied only on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                v9.m_2(context, delegationEnabled, q7.k()).run()
            } else {
                A4.a_2.r(null)
            }
        }

        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * The hint keyIndex is kept when key is null, keys is empty, or the hint still points at
         * key. Otherwise it is looked up, falling back to the hint when b returns -1.
         */
        fun findKeyIndex(keyIndex: Int, keys: I.D_2, key: Any?): Int {
            if (key == null) return keyIndex
            val initialSize = keys.c()
            if (initialSize == 0) return keyIndex
            if (keyIndex >= initialSize || key != keys.a(keyIndex)) return keys.b(key).takeIf { it != -1 } ?: keyIndex
            return keyIndex
        }

        /**
         * Spans must be sorted and non-overlapping on [b, c). For spans [0,5) and [5,9), offset 7
         * gives 1 and offset 12 gives -3, which is -(insertion point + 1). ushr keeps low + high
         * from going negative on overflow.
         */
        fun findSpanIndexForOffset(offset: Int, items: ArrayList<T0.p_2>): Int {
            var low = 0; var high = items.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.b > offset -> 1; midSpan.c <= offset -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Same search as by offset, over the [d, e) interval of each span.
         */
        fun findSpanIndexForTime(time: Int, items: List<T0.p_2>): Int {
            var low = 0; var high = items.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.d > time -> 1; midSpan.e <= time -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Fractions at or below 0 clamp to the first span and fractions at or above the last g
         * clamp to the last. last() throws NoSuchElementException on an empty list.
         */
        fun findSpanIndexForFraction(items: List<T0.p_2>, fraction: Float): Int {
            if (fraction <= 0f) return 0
            val last = items.last()
            if (fraction >= last.g) return items.lastIndex
            var low = 0; var high = items.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.f > fraction -> 1; midSpan.g <= fraction -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Starts at the span holding the range start and stops at the first span beginning at or
         * after the end. Empty spans (b == c) are never visited.
         */
        fun forEachSpanInRange(items: ArrayList<T0.p_2>, range: Long, visit: (T0.p_2) -> Unit) {
            val start = T0.H_2.e(range); val end = T0.H_2.d(range)
            var index = findSpanIndexForOffset(start, items)
            val size = items.size
            while (index < size) {
                val span = items[index]
                if (span.b >= end) break
                if (span.b != span.c) visit(span)
                index++
            }
        }

        fun toTimestampMap(timestamp: Y8.a_2): HashMap<String, Any?> {
            return hashMapOf("timestamp" to timestamp.j())
        }

        fun <VM : ViewModel> getViewModelOfClass(vm: Class<VM>, owner: ViewModelStoreOwner, factory: da.f_2, extras: CreationExtras, composer: Y.n_2): VM {
            val composerImpl = composer as Y.r
            composerImpl.a0(-1566358618)
            val viewModel = getViewModel(owner, vm.kotlin, null, factory, extras)
            composerImpl.q(false)
            return viewModel
        }

        fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: KClass<T>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras): T {
            // Factory precedence: the explicit one, then the owner's default with the given
            // extras, then n2.b_2.a with empty extras. A non-null key keeps a separate instance in
            // the same store.
            val viewModelProvider = if (factory != null) {
                ViewModelProvider(owner.viewModelStore, factory, extras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            } else {val viewModelStore = owner.viewModelStore
                val defaultFactory = n2.b_2.a
                val defaultExtras = CreationExtras.Empty

                ViewModelProvider(viewModelStore, defaultFactory,defaultExtras)
            }
            return if (key != null)  viewModelProvider[key, modelClass.java] else viewModelProvider[modelClass.java]
        }

        fun provideViewModel(activity: d.n_2, factory: ViewModelProvider.Factory?): da.f_2 {
            val hiltEntryPoint = i7.c_2.z(activity, da.a_2::class.java)
            val lookup = hiltEntryPoint as M5.a_2
            val viewModelKeys = lookup.a()
            val defaultFactory = factory
            val multibindingsFactory = K6.r(7, lookup.a, lookup.b)
            // A null factory throws NullPointerException here.
            return da.f_2(viewModelKeys, defaultFactory!!, multibindingsFactory)
        }

        /**
         * The whole text is reported; partialStartOffset -1 marks a full replacement. flags 1
         * (FLAG_SINGLE_LINE) is set only when the text has no newline.
         */
        fun createExtractedText(fieldValue: Z0.B_2): ExtractedText { val result = ExtractedText().apply { text = fieldValue.a.r; startOffset = 0; partialStartOffset = -1; partialEndOffset = fieldValue.a.r.length; selectionStart = T0.H_2.e(fieldValue.b); selectionEnd = T0.H_2.d(fieldValue.b); flags = if (!fieldValue.a.r.contains('\n')) 1 else 0 }; return result }

        /**
         * Missing store coordinates become 0.0. Metres are divided by 1000 and shown with one
         * decimal, so 2340 m gives "2.3km". The separator follows the default locale.
         */
        fun formatDistanceKm(lng: LatLng, store: Store): String { return try { val startLocation = Location("A").apply { latitude = lng.r; longitude = lng.s }; val endLocation = Location("B").apply { latitude = store.lat ?: 0.0; longitude = store.lng ?: 0.0 }; String.format("%.1f", startLocation.distanceTo(endLocation).div(1000)) + "km" } catch (e: NumberFormatException) { e.printStackTrace(); "" } }

        /**
         * Nulls sort before any value, and the same reference compares as 0.
         */
        fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        fun resolveServerValues(writes: V8.a_2, tree: V8.u_2, basePath: V8.f_2, map: HashMap<*, *>): V8.a_2 {
            var result = V8.a_2.s
            @Suppress("UNCHECKED_CAST")
            for (childEntry in writes.r as Iterable<Map.Entry<*, *>>) { val resolverNative = V8.c_2(3, tree, basePath.J(childEntry.key as V8.f_2)); result = result.a(childEntry.key as V8.f_2, resolveNodeServerValues(childEntry.value as c9.s_2, resolverNative, map)) }; return result
        }

        fun resolveNodeServerValues(node: c9.s_2, valueProvider: V8.c_2, map: Map<*, *>): c9.s_2 {
            val existingPriority = node.k().value
            // Priority is resolved against the provider's ".priority" child, separately from the
            // value.
            val resolvedPriority = resolveServerValue(existingPriority, valueProvider.s(c9.c_2.c(".priority")), map)
            if (node.r()) {
                val resolvedNode = resolveServerValue(node.value, valueProvider, map)
                if (resolvedNode == node.value) {
                    // The same node instance comes back only when value and priority are both
                    // unchanged. Priorities match when they are the same reference or equal and
                    // non-null.
                    val priorityUnchanged = if (resolvedPriority === existingPriority) true else if (resolvedPriority != null && existingPriority != null) resolvedPriority == existingPriority else false
                    if (priorityUnchanged) return node
                }
                return j4.l_2.j(resolvedNode, j7.c_2.E(resolvedPriority))
            }
            if (node.isEmpty()) return node
            val childrenNode = node as c9.f_2
            val resolverTransition = x9.c_2(childrenNode, 28)
            childrenNode.J(V8.j_2(valueProvider, map, resolverTransition), false)
            // A new priority is applied only when the rebuilt node's priority differs from the
            // resolved one.
            if (!(resolverTransition.s as c9.s_2).k().equals(resolvedPriority)) return (resolverTransition.s as c9.s_2).u(j7.c_2.E(resolvedPriority))
            return resolverTransition.s as c9.s_2
        }

        fun resolveServerValue(value: Any?, valueProvider: V8.c_2, map: Map<*, *>): Any? {
            if (value !is Map<*, *>) return value; if (!value.containsKey(".sv")) return value
            // Only a map holding ".sv" counts as a placeholder. "timestamp" takes the value stored
            // under that key in map. An "increment" number is added to the provider's existing
            // number. Two integral numbers are summed as Long. The sign test catches overflow,
            // where both operands' signs differ from the sum (Long.MAX_VALUE + 1), and redoes the
            // sum in Double. Any Float or Double operand also gives a Double. When the provider
            // yields no number, the increment itself becomes the value.
            val serverValue = when (val valueDefinition = value[".sv"]) {
                is String -> if ("timestamp" == valueDefinition) if (map.containsKey(valueDefinition)) map[valueDefinition] else null else null
                is Map<*, *> -> if (valueDefinition.containsKey("increment")) { val incrementValue = valueDefinition["increment"]; if (incrementValue is Number) { val currentDeltaNumber = incrementValue as Number; val existingDeltaNumber = valueProvider.t().takeIf { it.r() }?.value?.let { if (it is Number) it else null }; if (existingDeltaNumber == null) currentDeltaNumber else { val deltaAsDouble = currentDeltaNumber.toDouble(); if (currentDeltaNumber !is Double && currentDeltaNumber !is Float && existingDeltaNumber !is Double && existingDeltaNumber !is Float) { val summedDelta = currentDeltaNumber.toLong() + existingDeltaNumber.toLong(); if (((currentDeltaNumber.toLong() xor summedDelta) and (existingDeltaNumber.toLong() xor summedDelta)) >= 0L) summedDelta else deltaAsDouble + existingDeltaNumber.toDouble() } else { deltaAsDouble + existingDeltaNumber.toDouble() } } } else null } else null
                else -> null
            }
            // An unknown or unresolvable placeholder keeps the original map.
            return serverValue ?: value
        }

        fun emitRangeChanges(timeRanges: i3.d_2, cursor: i3.k, emitter: u2.c_2) {
            val start = cursor.a
            // A start of -9223372036854775807 is treated as having no position, so emission begins
            // at index 0. If the boundary just before the found index equals start, it steps back
            // so the segment beginning exactly at start is included.
            var startIndex = when { start == -9223372036854775807L -> 0; else -> { val computedIndex = timeRanges.d(start); val index = if (computedIndex == -1) timeRanges.p() else computedIndex; if (index > 0 && timeRanges.f(index - 1) == start) index - 1 else index } }
            // When start lies strictly before the next boundary and carries tags, the piece from
            // start to that boundary is emitted first.
            val hasPartialSegment = if (start != -9223372036854775807L && startIndex < timeRanges.p()) { val tags = timeRanges.l(start); val nextBoundary = timeRanges.f(startIndex); if (tags.isNotEmpty() && cursor.a < nextBoundary) { emitter.b(i3.a_2(tags, cursor.a, nextBoundary - cursor.a)); true } else false } else false
            for (segmentIndex in startIndex until timeRanges.p()) { emitGapSegment(timeRanges, segmentIndex, emitter) }
            // With cursor.b set, the earlier segments follow. The segment split at start is then
            // finished with its head, from its boundary up to start.
            if (cursor.b) { if (hasPartialSegment) startIndex--; for (segmentIndex in 0 until startIndex) { emitGapSegment(timeRanges, segmentIndex, emitter) }; if(hasPartialSegment) emitter.b(i3.a_2(timeRanges.l(start), timeRanges.f(startIndex), start - timeRanges.f(startIndex))) }
        }

        fun emitGapSegment(timeRanges: i3.d_2, index: Int, emitter: u2.c_2) {
            val boundary = timeRanges.f(index)
            val tags = timeRanges.l(boundary)
            if (tags.isEmpty()) return
            // A tagged last boundary has no following boundary to give its length, so it throws.
            // Zero-length gaps are skipped.
            if (index == timeRanges.p() - 1) throw IllegalStateException()
            val gapDuration = timeRanges.f(index + 1) - timeRanges.f(index)
            if (gapDuration > 0L) { emitter.b(i3.a_2(tags, boundary, gapDuration)) }
        }

        fun throwIllegalArgument(message: String?): Nothing {
            throw IllegalArgumentException(message)
        }

        fun renderScaffold(
            panel: l0.q_2,
            bottomBar: g0.a_2,
            composer: Y.n_2,
            changed: Int
        ) {
            val composerImpl = composer as Y.r
            composerImpl.b0(-2105228848)
            // Change bits are computed only for parameters the caller left undetermined: panel
            // under mask 6 and bottomBar under mask 48.
            var changedFlags = if (changed and 6 == 0) (if (composerImpl.g(panel)) 4 else 2) or changed else changed
            if (changed and 48 == 0) {
                changedFlags = changedFlags or (if (composerImpl.i(bottomBar)) 32 else 16)
            }
            // The body is skipped only when the bits report nothing changed and E() allows
            // skipping.
            if (changedFlags and 19 == 18 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val renderContent = R.K_2.a
                val pagesContent = composerImpl.P
                val screenContent = composerImpl.n()
                val contentLabel = l0.a_2.d(composerImpl, panel)
                val renderActions = K0.k.b
                val renderActionsSize = (changedFlags shl 3 and 112 or (changedFlags shr 3 and 14 or 384)) shl 6 and 896 or 6
                if (composerImpl.a !is Y.f_2<*>) { Y.e_2.x(); throw NullPointerException() }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.m(renderActions)
                } else {
                    composerImpl.m0()
                }
                Y.e_2.H(composerImpl, renderContent, K0.k.f)
                Y.e_2.H(composerImpl, screenContent, K0.k.e)
                val screenActions = K0.k.g
                if (composerImpl.O || composerImpl.O() != pagesContent) {
                    r1.d_2.n(
                        pagesContent,
                        composerImpl,
                        pagesContent,
                        screenActions
                    )
                }
                Y.e_2.H(composerImpl, contentLabel, K0.k.d)
                A.x_2.o(
                    renderActionsSize shr 6 and 14,
                    bottomBar,
                    composerImpl,
                    true
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The scope keeps an R.L_2 built from the same arguments and the original changed
                // value.
                scope.d = R.L_2(panel, bottomBar, changed, 0)
            }
        }
    }

    // Kind 18 derives its text and hash from its class name.
    override fun hashCode(): Int {
        return when (kind) {
            18 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            18 -> Reflection.a.b(javaClass).r()!!
            else -> super.toString()
        }
    }
}
