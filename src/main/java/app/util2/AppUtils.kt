/*
 * Groups static helpers in the companion of an abstract base whose kind field, in this code,
 * affects only hashCode and toString. Most helpers stand alone, but three form a chain for
 * database writes: resolveServerValues walks each path of a write, resolveNodeServerValues handles
 * each node and its priority, and resolveServerValue swaps one placeholder map for a value,
 * reading timestamps from the map that toTimestampMap builds. Subtitle output is a second pair,
 * where emitRangeChanges picks a start index and calls emitGapSegment for each event time.
 * renderScaffold must keep its composer group and node calls paired in the order shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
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
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import ui.sheet.MaxSizeMeasurePolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.core.CompoundWrite
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.SnapshotHolder
import com.google.firebase.database.core.SyncTree
import com.google.firebase.database.core.ValueProvider
import com.google.firebase.database.core.utilities.Clock
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.NodeUtilities
import com.google.firebase.database.snapshot.PriorityUtilities
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.CoroutineName
import com.welmeLor.data.model.responses.stores.Store
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * kind is fixed at construction; only the value 18 changes behavior, and every other value uses
 * the inherited hashCode and toString.
 */
abstract class AppUtils(val kind: Int) {
    companion object {
        const val DEFAULT_KIND = 0

        /**
         * Uses the runtime class's simple name, so a subclass instance is named after the
         * subclass, not the declared type.
         */
        fun simpleNameOf(instance: Any): CoroutineName =
            CoroutineName(instance.javaClass.simpleName)

        /**
         * The tag gets the TRuntime. prefix before the loggability check, and message is a format
         * string whose single argument is instance; nothing is formatted or written when debug
         * logging is off for that tag.
         */
        fun logDebug(instance: Any, logTag: String, message: String) { val tag = "TRuntime.$logTag"; if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(message, instance)) }

        /**
         * Uses the same tag prefix as logDebug; the error's stack trace is logged with message,
         * and nothing is written when error logging is off for the tag.
         */
        fun logError(logTag: String, message: String, error: Exception) { val tag = "TRuntime.$logTag"; if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, error) }

        // Falls back to an empty set when the platform set is missing or holds anything but int arrays.
        fun getEmojiConsistencySet(): Set<*> { return try { val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null); if (result == null) return emptySet<Any?>(); val set = result as Set<*>; for (element in set) { if (element !is IntArray) { return emptySet<Any>() } }; set } catch (e: Throwable) { emptySet<Any?>() } }

        /**
         * Returns at once when proxy_notification_initialized is already true in the preferences
         * read here.
         */
        fun initNotificationDelegation(context: Context) {
            if (ProxyNotificationPreferences.getPreference(context).getBoolean("proxy_notification_initialized", false)) return
            val application = context.applicationContext
            // Delegation defaults to true when the manifest has no meta-data bundle, the key is
            // absent, or the package lookup throws NameNotFoundException; only an explicit false
            // turns it off.
            val delegationEnabled = try {
                application.packageManager?.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)?.metaData?.let {
                    if (it.containsKey("firebase_messaging_notification_delegation_enabled")) it.getBoolean("firebase_messaging_notification_delegation_enabled") else true
                } ?: true
            } catch (e: PackageManager.NameNotFoundException) { true }
            // On API level 29 and above, the flag and a fresh TaskCompletionSource go to
            // SetEnableProxyNotification, whose run is called directly on the calling thread;
            // below 29 nothing is handed on.
            if (Build.VERSION.SDK_INT >= 29) {
                SetEnableProxyNotification(context, delegationEnabled, TaskCompletionSource()).run()
            } else {
                Tasks.forResult(null)
            }
        }

        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Keeps an item's index stable when the list shifts. If the item at keyIndex still has
         * key, keyIndex is returned; otherwise the key is looked up. Example: keyIndex 3 whose key
         * moved to 5 returns 5, and a key that lookup reports as -1 falls back to 3. A null key or
         * an empty provider also returns keyIndex.
         */
        fun findKeyIndex(keyIndex: Int, keys: LazyLayoutItemProvider, key: Any?): Int {
            if (key == null) return keyIndex
            val initialSize = keys.itemCount
            if (initialSize == 0) return keyIndex
            if (keyIndex >= initialSize || key != keys.getKey(keyIndex)) return keys.getIndex(key).takeIf { it != -1 } ?: keyIndex
            return keyIndex
        }

        /**
         * Binary search over spans sorted by offset, each covering startIndex until endIndex. With
         * spans [0,5) and [5,9), offset 7 moves low past span 0, then lands in span 1 and returns
         * 1. Offset 12 ends with low 2 and returns -3, the insertion point encoded as -(low + 1),
         * as in the two searches below.
         */
        fun findSpanIndexForOffset(offset: Int, items: ArrayList<ParagraphInfo>): Int {
            var low = 0; var high = items.size - 1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even when low + high overflows Int.
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.startIndex > offset -> 1; midSpan.endIndex <= offset -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Same search as findSpanIndexForOffset, keyed on startLineIndex until endLineIndex, so a
         * value equal to a span's endLineIndex belongs to the following span.
         */
        fun findSpanIndexForTime(time: Int, items: List<ParagraphInfo>): Int {
            var low = 0; var high = items.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.startLineIndex > time -> 1; midSpan.endLineIndex <= time -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Searches by vertical position, with top inclusive and bottom exclusive. Values at or
         * below 0 clamp to index 0, and values at or past the last bottom clamp to the last index,
         * so only positions covered by no span give a negative result. items must be non-empty,
         * since last() throws NoSuchElementException on an empty list.
         */
        fun findSpanIndexForFraction(items: List<ParagraphInfo>, fraction: Float): Int {
            if (fraction <= 0f) return 0
            val last = items.last()
            if (fraction >= last.bottom) return items.lastIndex
            var low = 0; var high = items.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midSpan = items[mid]
                val comparison = when { midSpan.top > fraction -> 1; midSpan.bottom <= fraction -> -1; else -> 0 }
                when { comparison < 0 -> low = mid + 1; comparison > 0 -> high = mid - 1; else -> return mid }
            }
            return -(low + 1)
        }

        /**
         * Starts at the span containing range.start and stops at the first span that begins at or
         * after range.end, so the end is exclusive; empty spans are skipped. Example: spans [0,5),
         * [5,5) and [5,9) with range 3..6 visit the first and third.
         */
        fun forEachSpanInRange(items: ArrayList<ParagraphInfo>, range: TextRange, visit: (ParagraphInfo) -> Unit) {
            val start = range.start; val end = range.end
            var index = findSpanIndexForOffset(start, items)
            val size = items.size
            while (index < size) {
                val span = items[index]
                if (span.startIndex >= end) break
                if (span.startIndex != span.endIndex) visit(span)
                index++
            }
        }

        /**
         * resolveServerValue looks up this same timestamp key, so passing this map to the resolve
         * methods turns timestamp placeholders into the clock's current milliseconds.
         */
        fun toTimestampMap(timestamp: Clock): HashMap<String, Any?> {
            return hashMapOf("timestamp" to timestamp.millis())
        }

        /**
         * Runs getViewModel inside a replaceable composer group, whose start and end calls must
         * pair, and passes no key, so the model is found by class alone with the Hilt factory.
         */
        fun <VM : ViewModel> getViewModelOfClass(vm: Class<VM>, owner: ViewModelStoreOwner, factory: HiltViewModelFactory, extras: CreationExtras, composer: Composer): VM {
            val composerImpl = composer
            composerImpl.startReplaceableGroup(-1566358618)
            val viewModel = getViewModel(owner, vm.kotlin, null, factory, extras)
            composerImpl.endReplaceableGroup()
            return viewModel
        }

        /**
         * Picks a factory in this order: the explicit factory, then the owner's default factory if
         * it has one, else NewInstanceFactory. In the last case the given extras are replaced by
         * CreationExtras.Empty. With a key, the model is stored under that key, so two keys give
         * two instances of one class in the same store.
         */
        fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: KClass<T>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras): T {
            val viewModelProvider = if (factory != null) {
                ViewModelProvider(owner.viewModelStore, factory, extras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            } else {val viewModelStore = owner.viewModelStore
                val defaultFactory = ViewModelProvider.NewInstanceFactory.instance
                val defaultExtras = CreationExtras.Empty

                ViewModelProvider(viewModelStore, defaultFactory,defaultExtras)
            }
            return if (key != null)  viewModelProvider[key, modelClass.java] else viewModelProvider[modelClass.java]
        }

        /**
         * Takes the view model keys and component builder from the activity's Hilt entry point and
         * passes factory as the delegate factory; a null factory makes the !! throw
         * NullPointerException.
         */
        fun provideViewModel(activity: ComponentActivity, factory: ViewModelProvider.Factory?): HiltViewModelFactory {
            val hiltEntryPoint = EntryPoints.get(activity, HiltViewModelFactory.ActivityCreatorEntryPoint::class.java)
            val lookup = hiltEntryPoint as HiltViewModelFactory.ActivityCreatorEntryPoint
            val viewModelKeys = lookup.viewModelKeys
            val defaultFactory = factory
            val multibindingsFactory = lookup.viewModelComponentBuilder
            return HiltViewModelFactory(viewModelKeys, defaultFactory!!, multibindingsFactory)
        }

        /**
         * Reports the whole text, with startOffset 0 and partialStartOffset -1, which
         * ExtractedText treats as a full-text report. The selection is copied unchanged. flags is
         * 1 only when the text contains no newline, else 0.
         */
        fun createExtractedText(fieldValue: TextFieldValue): ExtractedText { val result = ExtractedText().apply { text = fieldValue.annotatedString.text; startOffset = 0; partialStartOffset = -1; partialEndOffset = fieldValue.annotatedString.text.length; selectionStart = fieldValue.selection.start; selectionEnd = fieldValue.selection.end; flags = if (!fieldValue.annotatedString.text.contains('\n')) 1 else 0 }; return result }

        /**
         * distanceTo gives metres, which are divided by 1000, printed with one decimal in the
         * default locale, and followed by km; 2345 m gives 2.3km. A null store lat or lng counts
         * as 0.0. On NumberFormatException the stack trace is printed and an empty string is
         * returned.
         */
        fun formatDistanceKm(lng: LatLng, store: Store): String { return try { val startLocation = Location("A").apply { latitude = lng.latitude; longitude = lng.longitude }; val endLocation = Location("B").apply { latitude = store.lat ?: 0.0; longitude = store.lng ?: 0.0 }; String.format("%.1f", startLocation.distanceTo(endLocation).div(1000)) + "km" } catch (e: NumberFormatException) { e.printStackTrace(); "" } }

        /**
         * Sorts nulls first: identical references, two nulls included, give 0; a null a gives -1
         * and a null b gives 1; otherwise natural order decides.
         */
        fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        /**
         * Builds a new CompoundWrite and leaves writes unchanged. For each entry, the path key
         * gets a DeferredValueProvider rooted at basePath plus that path, so increments read the
         * data stored at the full location. The entry's node is resolved by
         * resolveNodeServerValues before it is added.
         */
        fun resolveServerValues(writes: CompoundWrite, tree: SyncTree, basePath: Path, map: HashMap<*, *>): CompoundWrite {
            var result = CompoundWrite.emptyWrite()
            @Suppress("UNCHECKED_CAST")
            for (childEntry in writes as Iterable<Map.Entry<*, *>>) { val resolverNative = ValueProvider.DeferredValueProvider(tree, basePath.child(childEntry.key as Path)); result = result.addWrite(childEntry.key as Path, resolveNodeServerValues(childEntry.value as Node, resolverNative, map)) }; return result
        }

        /**
         * Resolves the priority first, through the provider's .priority child, since it can itself
         * be a placeholder. A leaf whose value and priority both come back unchanged is returned
         * as the same instance; otherwise a new node is built from them. An empty node is returned
         * as is. Any other node has its children handled by ServerValueChildVisitor against a
         * SnapshotHolder seeded with the node, and its priority is replaced only when it differs
         * from the resolved one.
         */
        fun resolveNodeServerValues(node: Node, valueProvider: ValueProvider, map: Map<*, *>): Node {
            val existingPriority = node.priority.value
            val resolvedPriority = resolveServerValue(existingPriority, valueProvider.getImmediateChild(ChildKey.fromString(".priority")), map)
            if (node.isLeafNode) {
                val resolvedNode = resolveServerValue(node.value, valueProvider, map)
                if (resolvedNode == node.value) {
                    // Unchanged means the same reference, two nulls included, or two non-null
                    // equal values; one null with one non-null counts as changed.
                    val priorityUnchanged = if (resolvedPriority === existingPriority) true else if (resolvedPriority != null && existingPriority != null) resolvedPriority == existingPriority else false
                    if (priorityUnchanged) return node
                }
                return NodeUtilities.NodeFromJSON(resolvedNode, PriorityUtilities.parsePriority(resolvedPriority))
            }
            if (node.isEmpty()) return node
            val childrenNode = node as ChildrenNode
            val resolverTransition = SnapshotHolder(childrenNode)
            childrenNode.forEachChild(ServerValueChildVisitor(valueProvider, map, resolverTransition), false)
            if (!(resolverTransition.rootNode as Node).priority.equals(resolvedPriority)) return (resolverTransition.rootNode as Node).updatePriority(PriorityUtilities.parsePriority(resolvedPriority))
            return resolverTransition.rootNode as Node
        }

        /**
         * Only a map holding a .sv entry is a placeholder; any other value is returned as given.
         * The string timestamp resolves to map's timestamp entry. An increment alone becomes the
         * result when the stored node is not a numeric leaf; otherwise the stored number is added
         * to it.
         */
        fun resolveServerValue(value: Any?, valueProvider: ValueProvider, map: Map<*, *>): Any? {
            if (value !is Map<*, *>) return value; if (!value.containsKey(".sv")) return value
            // The sum stays a Long only when neither number is Double or Float and the xor test
            // passes. That test is negative only when the sum's sign differs from both operands,
            // which means it overflowed. Example: 5 and 3 give the Long 8, while Long.MAX_VALUE
            // and 1 wrap negative and are summed as Double instead.
            val serverValue = when (val valueDefinition = value[".sv"]) {
                is String -> if ("timestamp" == valueDefinition) if (map.containsKey(valueDefinition)) map[valueDefinition] else null else null
                is Map<*, *> -> if (valueDefinition.containsKey("increment")) { val incrementValue = valueDefinition["increment"]; if (incrementValue is Number) { val currentDeltaNumber = incrementValue as Number; val existingDeltaNumber = valueProvider.node().takeIf { it.isLeafNode }?.value?.let { if (it is Number) it else null }; if (existingDeltaNumber == null) currentDeltaNumber else { val deltaAsDouble = currentDeltaNumber.toDouble(); if (currentDeltaNumber !is Double && currentDeltaNumber !is Float && existingDeltaNumber !is Double && existingDeltaNumber !is Float) { val summedDelta = currentDeltaNumber.toLong() + existingDeltaNumber.toLong(); if (((currentDeltaNumber.toLong() xor summedDelta) and (existingDeltaNumber.toLong() xor summedDelta)) >= 0L) summedDelta else deltaAsDouble + existingDeltaNumber.toDouble() } else { deltaAsDouble + existingDeltaNumber.toDouble() } } } else null } else null
                else -> null
            }
            // A null result, such as a timestamp missing from map or a non-numeric increment,
            // leaves the placeholder map in place.
            return serverValue ?: value
        }

        /**
         * Emits cues from the start time onward and, with outputAllCues, then the earlier ones.
         * Example with event times 0, 10, 20 and start 15: emits 15..20, then the segment at 20,
         * which must have no cues because it is last. With outputAllCues it then emits 0..10 and
         * finally 10..15, using the cues active at 15.
         */
        fun emitRangeChanges(timeRanges: Subtitle, cursor: SubtitleParser.OutputOptions, emitter: Consumer<CuesWithTiming>) {
            val start = cursor.startTimeUs
            // When startTimeUs equals this fixed constant, the scan starts at index 0 and no
            // partial segment is emitted. A -1 from getNextEventTimeIndex becomes eventTimeCount.
            // The index steps back one when the previous event time equals start, so start 10 in
            // the example above gives index 1.
            var startIndex = when { start == -9223372036854775807L -> 0; else -> { val computedIndex = timeRanges.getNextEventTimeIndex(start); val index = if (computedIndex == -1) timeRanges.eventTimeCount else computedIndex; if (index > 0 && timeRanges.getEventTime(index - 1) == start) index - 1 else index } }
            // A partial segment is emitted only when cues are active at start and start lies
            // before the next event time. The flag lets the wrap-around pass later close that
            // segment from its event time up to start.
            val hasPartialSegment = if (start != -9223372036854775807L && startIndex < timeRanges.eventTimeCount) { val tags = timeRanges.getCues(start); val nextBoundary = timeRanges.getEventTime(startIndex); if (tags.isNotEmpty() && cursor.startTimeUs < nextBoundary) { emitter.accept(CuesWithTiming(tags, cursor.startTimeUs, nextBoundary - cursor.startTimeUs)); true } else false } else false
            for (segmentIndex in startIndex until timeRanges.eventTimeCount) { emitGapSegment(timeRanges, segmentIndex, emitter) }
            // With a partial segment, startIndex moves back to the event that opened it. The loop
            // therefore stops before that segment, and the last emit covers only its event time up
            // to start, so the part already sent is not repeated.
            if (cursor.outputAllCues) { if (hasPartialSegment) startIndex--; for (segmentIndex in 0 until startIndex) { emitGapSegment(timeRanges, segmentIndex, emitter) }; if(hasPartialSegment) emitter.accept(CuesWithTiming(timeRanges.getCues(start), timeRanges.getEventTime(startIndex), start - timeRanges.getEventTime(startIndex))) }
        }

        /**
         * Emits the cues active at an event time, lasting until the next event time. An empty cue
         * list emits nothing. A non-empty list at the last index throws IllegalStateException,
         * since no later time bounds it. A zero or negative gap emits nothing.
         */
        fun emitGapSegment(timeRanges: Subtitle, index: Int, emitter: Consumer<CuesWithTiming>) {
            val boundary = timeRanges.getEventTime(index)
            val tags = timeRanges.getCues(boundary)
            if (tags.isEmpty()) return
            if (index == timeRanges.eventTimeCount - 1) throw IllegalStateException()
            val gapDuration = timeRanges.getEventTime(index + 1) - timeRanges.getEventTime(index)
            if (gapDuration > 0L) { emitter.accept(CuesWithTiming(tags, boundary, gapDuration)) }
        }

        /**
         * Returns Nothing, so a call can stand in an expression where control never continues.
         */
        fun throwIllegalArgument(message: String?): Nothing {
            throw IllegalArgumentException(message)
        }

        /**
         * Composes one layout node with MaxSizeMeasurePolicy, using panel as its modifier and
         * bottomBar as its content, inside a restart group. changed carries bits from the caller:
         * those under mask 6 belong to panel and those under mask 48 to bottomBar.
         */
        fun renderScaffold(
            panel: Modifier,
            bottomBar: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer.startRestartGroup(-2105228848)
            // When the caller left panel's bits at zero, they become 4 if panel changed and 2 if
            // not; bottomBar gets 32 or 16 in the same way.
            var changedFlags = if (changed and 6 == 0) (if (composerImpl.changed(panel)) 4 else 2) or changed else changed
            if (changed and 48 == 0) {
                changedFlags = changedFlags or (if (composerImpl.changedInstance(bottomBar)) 32 else 16)
            }
            // Skips only when nothing changed and the composer allows skipping. Example with
            // changed 0: both unchanged gives 2 or 16 = 18, and 18 and 19 = 18, so the body is
            // skipped; a changed panel gives 20, and 20 and 19 = 16, so the body runs.
            if (changedFlags and 19 == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val renderContent = MaxSizeMeasurePolicy
                val pagesContent = composerImpl.compoundKeyHash
                val screenContent = composerImpl.currentCompositionLocalMap
                val contentLabel = composerImpl.materialize(panel)
                val renderActions = ComposeUiNode.Constructor
                // Of changedFlags, only bottomBar's bits survive this arithmetic, landing in bits
                // 7 to 9, and the call below shifts them back down. Example: flags 18 give 134 and
                // pass 2 to bottomBar, while flags 34, with bottomBar changed, give 262 and pass
                // 4.
                val renderActionsSize = (changedFlags shl 3 and 112 or (changedFlags shr 3 and 14 or 384)) shl 6 and 896 or 6
                if (composerImpl.applier !is Applier<*>) { invalidApplier(); throw NullPointerException() }
                // startReusableNode must be matched by the endNode after the content. While
                // inserting, a new node is created from the constructor; otherwise the existing
                // node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(renderActions)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(renderContent, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(screenContent, ComposeUiNode.SetResolvedCompositionLocals)
                val screenActions = ComposeUiNode.SetCompositeKeyHash
                // Writes the key hash only on insert or when it differs from the remembered copy,
                // so an unchanged hash is not applied again on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != pagesContent) {
                    composerImpl.updateRememberedValue(pagesContent); composerImpl.apply(
                        pagesContent,
                        screenActions
                    )
                }
                Updater<ComposeUiNode>(composerImpl).set(contentLabel, ComposeUiNode.SetModifier)
                bottomBar.invoke(
                    composerImpl,
                    renderActionsSize shr 6 and 14
                ); composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The scope keeps a restart lambda built from the same arguments and the original changed
                // value.
                scope.updateScope { c, _ -> renderScaffold(panel, bottomBar, c, updateChangedFlags(changed or 1)) }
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
            // simpleName is null for anonymous classes, and then the !! throws
            // NullPointerException.
            18 -> Reflection.getOrCreateKotlinClass(javaClass).simpleName!!
            else -> super.toString()
        }
    }
}
