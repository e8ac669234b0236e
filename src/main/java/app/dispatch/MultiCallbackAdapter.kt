/*
 * Implements many single-method callback interfaces in one class and keeps one object in target,
 * which each entry point casts to the type it needs. Depending on the method, target is a
 * ContentInfo.Builder for the content methods, a binder request for accept, or a realtime
 * connection holder for listening. It can also be a continuation for credential and autocomplete
 * results, a Parcel for unit writing, or a TimeSource for settings parsing. Each constructor fixes
 * kind and target together; kind is checked only by accept and onError2, and every other method
 * depends solely on what target holds. Calling a method whose expected target type differs from
 * the stored one throws ClassCastException.
 */
package app.dispatch

import analytics.EventLogger
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.credentials.exceptions.ClearCredentialException
import apis.ApiClient
import app.events.SessionViewModel
import app.telemetry.ParcelCodec
import binder.AccountClient
import binder.AccountService
import binder.IdentityClient
import binder.IdentityService
import binder.ParcelHelper
import binder.ResultCallbackStub
import bridge.WrappedValue
import cache.CacheCleaner
import com.welmeLor.data.model.firebaseDB.ClearCache
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.gson.Gson
import common.ConnectionHolder
import common.TimeSource
import compat.ResultCallback
import concurrent.AbstractResult
import concurrent.FailureValue
import conn.ListenSpec
import conn.OutstandingListen
import conn.RealtimeConnection
import content.ContentBuilder
import content.ContentPayload
import content.InsetsController
import core.Checks
import core.RequestData
import core.ValueSnapshot
import coroutines.ActiveContinuation
import database.DatabaseFailure
import database.ValueListener
import defaults.DefaultSettingsTransform
import flows.FlowOps
import futures.SettableResult
import holders.CallHolder
import identity.AccountRequest
import identity.IdentityRequest
import insets.InsetsFallback
import dimension.DimensionResolver
import listen.ListenCompletion
import listen.QueryListener
import listen.QueryTag
import listen.SyncHandle
import logging.AppLog
import measure.EventConnector
import measure.EventConnectorImpl
import motion.StepCurve
import nodes.IndexedEntry
import observers.ErrorSink
import org.json.JSONException
import org.json.JSONObject
import query.ListenQuery
import remote.BinderCall
import remote.ListenerKey
import requests.ApiRequest
import rx.ItemConsumer
import rx.RunAction
import rx.ValuesFunction
import rxcheck.NullChecks
import rxops.CombineOperator
import settings.AppSettings
import settings.SettingsTransform
import sms.SmsClient
import sms.SmsService
import storage.ThemeFlow
import storage.ThemeStore
import store.Options
import tasks.CompleteListener
import tasks.PendingTask
import tasks.TaskSource
import units.PackedUnit
import units.UnitType
import versioned.V3SettingsTransform
import kotlin.coroutines.Continuation

/**
 * Adapter whose role is selected by [kind]; [target] holds the object it forwards to.
 */
class MultiCallbackAdapter : EventLogger, ValueListener, ItemConsumer, CompleteListener, DimensionResolver,
    BinderCall, ValuesFunction, ContentBuilder, ResultCallback, StepCurve, QueryListener {

    /**
     * Set once at construction. accept branches on 15, 26 or anything else, and onError2 branches
     * on whether kind is 8.
     */
    val kind: Int
    var target: Any?

    constructor(holder: CallHolder, key: ListenerKey) {
        // Stores the call holder as target under kind 11.
        kind = 11
        target = holder
    }

    constructor(client: ApiClient, request: ApiRequest, kind: Int) {
        this.kind = kind
        target = request
    }

    constructor(first: Any?, kind: Int) {
        this.kind = kind
        target = first
    }

    /**
     * Kind 23 starts with a main-looper Handler and kind 29 with TimeSource(21); every other kind
     * starts with a null target.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            23 -> Handler(Looper.getMainLooper())
            29 -> TimeSource(21)
            else -> null
        }
    }

    constructor(u: View) {
        kind = 19
        // On API 30 and above, target is an InsetsController bound to the view; below that, an
        // InsetsFallback is used.
        target = if (Build.VERSION.SDK_INT >= 30) {
            InsetsController(u, 27).also { it.view = u }
        } else {
            InsetsFallback(u, 27)
        }
    }

    constructor(data: ClipData, i: Int) {
        kind = 18
        // target becomes a builder made from the clip and the integer. build2, applyExtras, setUri
        // and setFlags later cast it to ContentInfo.Builder.
        target = LoyaltyIndexedFunction1.newBuilder(data, i)
    }

    /**
     * Wraps the built ContentInfo, so this works only on instances created from the ClipData
     * constructor.
     */
    override fun build2(): ContentPayload =
        ContentPayload(WrappedValue((target as ContentInfo.Builder).build()))

    /**
     * Sends one binder request and completes through the TaskSource. Kind 15 writes the interface
     * token, then a presence flag: 0 for a null target, or 1 followed by the parcelable. It then
     * transacts code 1 with flag 1 and completes the result itself. Kind 26 and the default branch
     * instead hand the result to a ResultCallbackStub, so completion depends on the remote
     * callback.
     */
    override fun accept(a: Any?, b: Any?) {
        when (kind) {
            15 -> {
                val otpProvider = a as SmsClient
                val result = b as TaskSource
                val smsRetrieverApiClientImpl = otpProvider.getService() as SmsService
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(smsRetrieverApiClientImpl.descriptor)
                val marker = ParcelCodec.marker
                val parcelable = target as RequestData?
                if (parcelable == null) {
                    obtain.writeInt(0)
                } else {
                    obtain.writeInt(1)
                    parcelable.writeToParcel(obtain, 0)
                }
                // The parcel is recycled even if transact throws; in that case setResult is
                // skipped and the exception propagates.
                try {
                    smsRetrieverApiClientImpl.remote.transact(1, obtain, null, 1)
                } finally {
                    obtain.recycle()
                }
                result.setResult(null)
            }
            26 -> {
                val otpProvider = a as IdentityClient
                val result = b as TaskSource
                val callback = ResultCallbackStub(0, result)
                val smsRetrieverApiClientImpl = otpProvider.getService() as IdentityService
                val request = target as IdentityRequest
                // The request is checked for non-null before the callback binder and the request
                // are written and the one-way call with code 2 is made. The default branch does
                // the same with an AccountRequest and code 3.
                Checks.checkNotNull(request)
                val parcel = smsRetrieverApiClientImpl.obtainData()
                val marker = ParcelHelper.marker
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                smsRetrieverApiClientImpl.transactOneWay(parcel, 2)
            }
            else -> {
                val otpProvider = a as AccountClient
                val result = b as TaskSource
                val callback = ResultCallbackStub(2, result)
                val smsRetrieverApiClientImpl = otpProvider.getService() as AccountService
                val request = target as AccountRequest
                Checks.checkNotNull(request)
                val parcel = smsRetrieverApiClientImpl.obtainData()
                val marker = ParcelHelper.marker
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                smsRetrieverApiClientImpl.transactOneWay(parcel, 3)
            }
        }
    }

    /**
     * Wraps the single value in a one-element array for the combiner, then requires the combiner's
     * result to be non-null.
     */
    override fun apply(obj: Any?): Any? =
        (target as CombineOperator).combiner.apply(arrayOf(obj)).also {
            NullChecks.requireNonNull(it, "The combiner returned a null value")
        }

    /**
     * For kind 8 the error value is ignored and the stored action runs; every other kind forwards
     * the value, cast to Throwable, to the error sink.
     */
    override fun onError2(obj: Any?) {
        if (kind != 8) {
            ((target as ErrorSink).onError(obj as Throwable))
            return
        }
        val action = target as RunAction
        action.run()
    }

    /**
     * Removes the local listen for this path and these params. The wire action "n" is sent only
     * when a listen existed and the connection is up, and the query params and tag are added only
     * for tagged listens. doIdleCheck runs in every case.
     */
    override fun onUnlisten(listenQuery: ListenQuery) {
        ((target as ConnectionHolder).connection as RealtimeConnection).let { target ->
            val specId = listenQuery.path.asList()
            val params = listenQuery.params.toWireMap()
            val query = ListenSpec(specId, params)
            val logger = target.logger
            if (logger.isDebugEnabled()) {
                logger.debug(null, "unlistening on $query")
            }
            val listenSpec = target.removeListen(query)
            if (listenSpec != null && target.isConnected()) {
                val restPath = HashMap<String, Any?>()
                val spec = listenSpec.spec
                restPath["p"] = android.support.v4.media.session.b_2.N(spec.path)
                val tag = listenSpec.tag
                if (tag != null) {
                    restPath["q"] = spec.queryParams
                    restPath["t"] = tag
                }
                target.sendAction("n", false, restPath, null)
            }
            target.doIdleCheck()
        }
    }

    override fun applyExtras(b: Bundle?) {
        LoyaltyIndexedFunction1.setExtras(target as ContentInfo.Builder, b)
    }

    /**
     * Registers a new outstanding listen keyed by its spec; registering the same spec twice fails
     * the assertion. The listen is sent immediately only while connected; otherwise it is only
     * stored in the listens map.
     */
    override fun listen2(listenQuery: ListenQuery, tagHolder: QueryTag?, hashProvider: SyncHandle?, completion: SyncHandle?) {
        ((target as ConnectionHolder).connection as RealtimeConnection).let {
            val path = listenQuery.path.asList()
            val params = listenQuery.params.toWireMap()
            val tag = tagHolder?.value
            // The listen's completion goes through a ListenCompletion that wraps this adapter and
            // the caller's completion handle.
            val callback = ListenCompletion(1, this, completion, false)
            val spec = ListenSpec(path, params)
            val logger = it.logger
            if (logger.isDebugEnabled()) {
                logger.debug(null, "Listening on $spec")
            }
            android.support.v4.media.session.b_2.H(!it.listens.containsKey(spec), "listen() called twice for same QuerySpec.")
            if (logger.isDebugEnabled()) {
                logger.debug(null, "Adding listen query: $spec")
            }
            val listen = OutstandingListen(callback, spec, tag, hashProvider)
            it.listens[spec] = listen
            if (it.isConnected()) {
                it.sendListen(listen)
            }
            it.doIdleCheck()
        }
    }

    /**
     * Resumes with the exception only while the continuation is active, so a continuation that is
     * cancelled or already resumed is left alone.
     */
    override fun onClearError(obj: Any?) {
        val e = obj as ClearCredentialException
        val continuation = target as ActiveContinuation<Unit>
        if (continuation.isActive()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Returns the first value of the theme store's flow and passes options through unchanged.
     */
    override fun resolve(options: Options?): Any? {
        val themes = (target as ThemeStore).themes
        return FlowOps.firstValue(ThemeFlow(themes, 0), options)
    }

    override fun getStep(f1: Float, f2: Float): Float {
        return 0.0f
    }

    /**
     * Parses the string form of the snapshot node's value into ClearCache. Tokens are cleared only
     * when clear is true, no one-time clear is recorded yet and the android field equals 16. The
     * one-time flag is then set so that later snapshots skip the clear. A null parse result or any
     * unmet condition does nothing.
     */
    override fun clearCacheIfNeeded(snapshot: ValueSnapshot) {
        val raw: Any? = (snapshot.data as IndexedEntry).node.getValue()
        val cache = Gson().c(ClearCache::class.java, raw.toString()) as ClearCache?
        if (cache != null && cache.clear == true) {
            val provider = target as SessionViewModel
            if (!provider.hasClearedOneTime()) {
                val clearCache = cache.android
                if (clearCache != null && clearCache == 16) {
                    provider.clearTokens()
                    provider.setClearOneTime(true)
                }
            }
        }
    }

    override fun setUri(uri: Uri?) {
        LoyaltyIndexedFunction1.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun getValue(f: Float): Float =
        (target as StepCurve).getValue(f)

    override fun setFlags(i: Int) {
        LoyaltyIndexedFunction1.setFlags(target as ContentInfo.Builder, i)
    }

    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    /**
     * The failure argument is not used; the method logs and clears all caches.
     */
    override fun onClearCache(error: DatabaseFailure) {
        AppLog.tree.debug("CLEAR CACHE")
        CacheCleaner.clearAll()
    }

    /**
     * A failed task resumes successfully with an empty list; a successful task resumes with the
     * response's predictions.
     */
    override fun onComplete(completedTask: PendingTask) {
        val e = completedTask.error()
        val continuation = target as Continuation<List<AutocompletePrediction>>
        if (e != null) {
            continuation.resumeWith(Result.success(emptyList()))
        } else {
            continuation.resumeWith(
                Result.success(
                    (completedTask.result() as FindAutocompletePredictionsResponse).autocompletePredictions
                )
            )
        }
    }

    /**
     * Resumes with Unit only while the continuation is still active.
     */
    override fun onResult(obj: Any?) {
        val continuation = target as ActiveContinuation<Unit>
        if (continuation.isActive()) {
            continuation.resumeWith(Result.success(Unit))
        }
    }

    /** Writes a packed unit as a type byte (0 unspecified, 1 or 2 by type) followed by its value when set. */
    fun writeLong(packedValue: Long) {
        // Example: a type that matches 4294967296L writes byte 1 and then the float. An
        // unspecified type writes byte 0 and nothing more. A type that is set but matches neither
        // listed constant writes 0 followed by the float.
        val type = PackedUnit.rawType(packedValue)
        var code = 0
        if (!UnitType.matches(type, 0L)) {
            if (UnitType.matches(type, 4294967296L)) {
                code = 1
            } else if (UnitType.matches(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!UnitType.matches(PackedUnit.rawType(packedValue), 0L)) {
            writeFloat2(PackedUnit.value(packedValue))
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        // Only version 3 selects the V3 transform; any other version is logged and falls back to
        // the default transform. A missing settings_version throws JSONException from getInt.
        val i = json.getInt("settings_version")
        val c_: SettingsTransform = if (i != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + i
                    + ". Using default settings values.",
                null
            )
            DefaultSettingsTransform(12)
        } else {
            V3SettingsTransform(13)
        }
        // target must be a TimeSource or null, as the kind-29 constructor or a directly passed
        // object provides.
        return c_.build(target as TimeSource?, json)
    }

    /**
     * Completes the future with the failure only if it still holds null; if another value was set
     * first, the compare-and-set fails and this call does nothing.
     */
    fun setException(e: Exception?) {
        val future = target as SettableResult
        val failure = FailureValue(e)
        if (AbstractResult.atomic.casValue(future, null, failure)) {
            AbstractResult.complete(future)
        }
    }

    /**
     * Logs the bundle with origin "clx" and event name "_ae" through the connector implementation.
     */
    override fun logEvent(b: Bundle?) {
        ((target as EventConnector) as EventConnectorImpl).logEvent("clx", "_ae", b)
    }
}
