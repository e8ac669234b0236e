/*
 * Casts three untyped arguments to the types that the kind selects, then performs one deferred
 * action. The actions are: forwarding a renderer format change or a DRM or source error to
 * analytics or a listener, finishing a login result, starting emoji font metadata loading on a
 * given executor, syncing a surface's root control around a callback, handling an intent, or
 * refreshing a period-queue tracker. Each branch reads the three slots in its own way, so the
 * creator must supply the order and types that kind expects. A mismatch fails with
 * ClassCastException only when run executes, not at construction.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import collect.FixedList
import collect.FrozenList
import collect.ListBuilder
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import common.CollectorHolder
import compat.EmojiFontLoader
import compat.SyncGroups
import drm.DrmEventDispatcher
import drm.DrmListener
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader
import emoji.MetadataLoader
import engine.EngineListener
import engine.PlayerEngine
import engine.ReuseEvaluation
import events.PeriodEvent
import fonts.FontProviderLookup
import graphics.TransactionFactory
import loading.LoadCallback
import login.AppAuthHandler
import login.AuthRequest
import login.WebAuthHandler
import media.MediaUtil
import media.StateChecks
import mediabridge.EventForwarder
import messaging.IntentHandler
import player.PeriodInfo
import player.TrackFormat
import runnables.KindedRunnable
import source.LoadData
import source.PeriodId
import source.SourceListener
import stats.FormatEvent
import stats.StatsCollector
import surface.SurfaceCalls
import tasks.TaskSource
import tracking.PeriodQueueTracker
import video.SurfaceSyncHelper
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several posted actions, selected by [_kind].
 */
class ActionRunnable(
    first: Any?,
    second: Any?,
    third: Any?,
    kind: Int
) : Runnable {

    /**
     * The three payload slots are read only inside run, and what each one means depends entirely
     * on _kind.
     */
    val _first = first
    val _second = second
    val _third = third
    /**
     * Kinds 0 through 10 have their own branches; every other value, negatives included, falls
     * into the final else branch.
     */
    val _kind = kind

    override fun run() {
        when (_kind) {
            0 -> {
                // Builds a FormatEvent from the track format and reuse evaluation and sends it
                // with id 1009 and trailing value 2; kind 5 follows the same path with 1017 and 0.
                // The listener's player is force-unwrapped, so this throws if no player is set.
                val dispatcher = _first as RendererEventDispatcher
                val sdkInt = MediaUtil.sdkInt
                val player = dispatcher.listener.player!!
                val collector = player.analyticsCollector
                val eventTime = collector.readingEventTime()
                collector.sendEvent(
                    eventTime,
                    1009,
                    FormatEvent(eventTime, _second as TrackFormat?, _third as ReuseEvaluation?, 2)
                )
            }
            1 -> {
                // Window index and period id come from the dispatcher and go to the DRM listener
                // together with the exception, which may be null.
                val dispatcher = _first as DrmEventDispatcher
                val windowIndex = dispatcher.windowIndex
                val periodId = dispatcher.periodId
                (_second as DrmListener).onSessionManagerError(windowIndex, periodId, _third as Exception?)
            }
            2 -> {
                val handler = _first as WebAuthHandler
                val request = _second as AuthRequest
                val values = _third as Bundle
                // complete receives the values and no error only when processResult returns
                // normally; if it throws, complete gets a null bundle and the exception instead.
                try {
                    handler.processResult(request, values)
                    handler.complete(request, values, null)
                } catch (e: FacebookException) {
                    handler.complete(request, null, e)
                }
            }
            3 -> {
                val handler = _first as AppAuthHandler
                val request = _second as AuthRequest
                val extras = _third as Bundle
                // FacebookServiceException is caught before its parent FacebookException so that
                // the request error's fields reach handleError; other FacebookExceptions pass on
                // only their message.
                try {
                    handler.processResult(request, extras)
                    handler.handleSuccess(request, extras)
                } catch (e: FacebookServiceException) {
                    val requestError = e.requestError
                    handler.handleError(request, requestError.u, requestError.a(), requestError.s.toString())
                } catch (e: FacebookException) {
                    handler.handleError(request, null, e.message, null)
                }
            }
            4 -> {
                // The period id is cast to nullable PeriodId, so a null id is passed through to
                // onFormatChanged unchanged.
                val event = _first as PeriodEvent
                val windowIndex = event.windowIndex
                val periodId = event.periodId as PeriodId?
                (_second as SourceListener).onFormatChanged(windowIndex, periodId, _third as LoadData?)
            }
            5 -> {
                val dispatcher = _first as RendererEventDispatcher
                val sdkInt = MediaUtil.sdkInt
                val player = dispatcher.listener.player!!
                val collector = player.analyticsCollector
                val eventTime = collector.readingEventTime()
                collector.sendEvent(
                    eventTime,
                    1017,
                    FormatEvent(eventTime, _second as TrackFormat?, _third as ReuseEvaluation?, 0)
                )
            }
            6 -> {
                val fontLoader = _first as EmojiFontLoader
                val callback = _second as LoadCallback
                val executor = _third as ThreadPoolExecutor
                // Any throwable is reported through callback.onFailed and the executor is then
                // shut down; this covers a missing font provider and a failed cast. A failed start
                // therefore never leaves the executor running.
                try {
                    val config = FontProviderLookup.find(fontLoader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load is called, so
                    // the loader already holds it when loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(ExecutorLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            7 -> {
                val syncHelper = _first as SurfaceSyncHelper
                val rootSurfaceControl = (_second as SurfaceView).rootSurfaceControl
                // When the view has no root surface control, nothing happens, and the callback
                // passed in _third is not run.
                if (rootSurfaceControl != null) {
                    // A new sync group is stored on the helper and the root control is added with
                    // a completion runnable; checkState throws if add returns false. The callback
                    // then runs, and a fresh transaction is applied on the next draw.
                    val group = SyncGroups.create()
                    syncHelper.syncGroup = group
                    StateChecks.checkState(group.add(rootSurfaceControl, KindedRunnable(15)))
                    (_third as Runnable).run()
                    SurfaceCalls.applyTransactionOnDraw(rootSurfaceControl, TransactionFactory.newTransaction())
                }
            }
            8 -> {
                val intent = _second as Intent?
                val source = _third as TaskSource
                val handler = _first as IntentHandler
                // setResult(null) sits in finally, so the task source completes even when
                // handleIntent throws; the exception still propagates afterwards.
                try {
                    handler.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            9 -> {
                val listener = _first as EngineListener
                // The built list is copied into the tracker's queue. The playing id (the first
                // element) and the reading id (from _third) are updated only when the list is
                // non-empty; an empty list keeps the previous ids.
                val periods: FrozenList = (_second as ListBuilder).build()
                val collector = listener.collector
                val player = collector.player!!
                val tracker = collector.queueTracker!!
                tracker.queue = FixedList.copyOf(periods)
                if (!periods.isEmpty()) {
                    tracker.playingPeriodId = periods[0] as PeriodId
                    val readingPeriodId = _third as PeriodId
                    tracker.readingPeriodId = readingPeriodId
                }
                // The current period is computed only when none is recorded yet. It is derived
                // from the player, the new queue, the playing id and the tracker's period.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as FixedList,
                        tracker.playingPeriodId as PeriodId?,
                        tracker.period as PeriodInfo?
                    )
                }
                // This runs last so that the timeline update sees the queue and ids assigned
                // above.
                tracker.updateTimeline((player as PlayerEngine).currentTimeline())
            }
            10 -> {
                // Kind 10 and the default branch both find the StatsCollector through the
                // forwarder's holder. The Pair carries the window index first and the period id
                // second.
                val collector = ((_first as EventForwarder).holder as CollectorHolder).collector as StatsCollector
                val pair = _second as Pair<*, *>
                collector.onFormatChanged(pair.first as Int, pair.second as PeriodId?, _third as LoadData?)
            }
            else -> {
                val collector = ((_first as EventForwarder).holder as CollectorHolder).collector as StatsCollector
                val pair = _second as Pair<*, *>
                collector.onSessionManagerError(pair.first as Int, pair.second as PeriodId?, _third as Exception?)
            }
        }
    }
}
