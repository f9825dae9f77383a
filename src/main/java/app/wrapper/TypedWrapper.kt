/*
 * Wraps one untyped target object, set by whichever constructor or setter last stored it, behind
 * many unrelated interfaces. Each method casts target to the one kind it needs, such as a
 * PreferenceStore, SessionController, consent EnumMap, Parcel or CombinedFuture, so a call fails
 * with ClassCastException on a wrapper built for another kind. The type number picks constructor
 * branches and the toString format. checkForeground and checkSession both lead into startSession
 * and share its startPending flag. Consent maps travel as strings: toString writes them for type
 * 21 and parseConsent reads them back.
 */
package app.wrapper

import android.app.ActivityManager
import android.content.Context
import android.content.res.AssetManager
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import analytics.AnalyticsService
import analytics.ConsentSource
import analytics.ConsentType
import analytics.FeatureFlags
import analytics.SessionController
import androidx.work.impl.WorkDatabase
import app.camera.ui.CameraResource
import app.dispatch3.AssetFetcherFactory
import app.dispatch3.AssetLoader
import app.dispatch3.Loader
import app.dispatch3.LoaderFactory
import app.dispatch3.LoaderRegistry
import app.ekyc.reader.LogEntryTask
import app.ekyc.reader.ScreenEventHandler
import app.ui.components3.ButtonComposables
import app.ui.shared.ComposeHelpers
import assets.AssetFetcher
import assets.AssetPathFetcher
import binaryclass.JvmBinaryClass
import breadcrumbs.BreadcrumbSource
import cameraimpl.QuirkSet
import cameraquirks.Metadata
import cameraquirks.ServiceRegistry
import camerasession.SessionHandler
import com.google.android.gms.internal.measurement.zzpt
import concurrent.Completer
import concurrent.CompleterResolver
import contextual.ContextHelper
import emoji.TextViewHelper
import eventlog.EventLogger
import events.EventsListener
import futures.CombinedFuture
import futures.ResultSink
import messaging.MessageListener
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import reflection.InstanceAllocator
import reflection.ValueProvider
import unit.IntSizeValue
import unit.UnitKind
import viewstate.ViewStateListener
import webkitcompat.WebViewFactory
import workarounds.ProfileHolder
import java.util.EnumMap

class TypedWrapper(
    val type: Int,
    needsAuth: Boolean
) : ValueProvider, WebViewFactory, ResultSink, MessageListener, BreadcrumbSource, EventLogger,
    CompleterResolver, LoaderFactory, AssetFetcherFactory {

    /**
     * Set by the constructors and replaced by setEventReceiver; it can be null when built with
     * null.
     */
    var target: Any? = null

    constructor(target: Any?, type: Int) : this(type, false) {
        this.target = target
    }

    constructor(kotlinJvmBinaryClass: JvmBinaryClass) : this(19, false) {
        target = kotlinJvmBinaryClass
    }

    constructor(context: Context, type: Int) : this(type, false) {
        // Type 26 wraps the context in a ContextHelper. Any other type, including the 0 used by
        // getInstance, takes the shared PreferenceStore and loads its saved account and options
        // first.
        when (type) {
            26 -> target = ContextHelper(context)
            else -> {
                val store = PreferenceStore.getInstance(context)
                target = store
                store.loadSavedAccount()
                store.loadSavedOptions()
            }
        }
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(21, false) {
        // Copies into a new EnumMap, so later setConsent calls do not change the caller's map, and
        // changes to the caller's map do not reach this wrapper.
        target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) }
    }

    constructor(workDatabase: WorkDatabase) : this(25, false) {
        target = workDatabase
    }

    constructor(type: Int) : this(type, false) {
        // Type 21 starts with an empty consent map, which toString prints as all UNSET codes; any
        // other type looks up Metadata from the registry.
        target = when (type) {
            21 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> ServiceRegistry.instance.get(Metadata::class.java) as Metadata
        }
    }

    constructor(owner: QuirkSet) : this(28, false) {
        // Stores the ProfileHolder found in the QuirkSet, not the QuirkSet itself.
        target = owner.get(ProfileHolder::class.java) as ProfileHolder
    }

    /**
     * Only the session is kept; the handler is not stored.
     */
    constructor(session: CameraCaptureSession, handler: SessionHandler) : this(1, false) {
        target = session
    }

    constructor(view: TextView) : this(20, false) {
        target = TextViewHelper(view)
    }

    /**
     * Target must be a Class. Any failure from the allocator is rethrown as a RuntimeException
     * that names the class and keeps the cause.
     */
    override fun createInstance(): Any? {
        val clazz = target as Class<*>
        return try {
            InstanceAllocator.instance.newInstance(clazz)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override fun getSupportedFeatures(): Array<String> =
        (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Replaces whatever target held, so a wrapper used as the breadcrumb receiver holds the
     * handler that logBreadcrumb later reads.
     */
    override fun setEventReceiver(handler: ScreenEventHandler) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun logBreadcrumb(params: Bundle, name: String) {
        // With no receiver registered, the breadcrumb is skipped without any log.
        val handler = target as ScreenEventHandler?
        if (handler != null) {
            try {
                // The entry text is the $A$: prefix followed by the JSON envelope from
                // buildEventJson, holding name and parameters.
                val json = "\$A\$:" + buildEventJson(params, name)
                val controller = handler.controller
                // Breadcrumb time is relative to the controller's start time.
                val elapsed = System.currentTimeMillis() - controller.startTime
                val writer = controller.writer
                val task = LogEntryTask(writer, elapsed, json)
                // The entry goes to the writer's queue as a LogEntryTask rather than being written
                // here.
                writer.queue.post(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * ok is true only while no completer has been stored, so a second call reaches checkState with
     * false and the one-time message. The returned label embeds this wrapper's toString.
     */
    override fun setResult(result: Completer): Any {
        val future = target as CombinedFuture
        val ok = future.completer == null
        ButtonComposables.checkState("The result can only set once!", ok)
        future.completer = result
        return "ListFuture[$this]"
    }

    override fun getStatics(): StaticsBoundaryInterface =
        ComposeHelpers.newProxy(StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        ComposeHelpers.newProxy(WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface

    /**
     * Visibility changes only for a view attached to a parent, but the listener receives state 0
     * every time.
     */
    fun hideView(v: View) {
        if (v.getParent() != null) {
            v.setVisibility(View.GONE)
        }
        (target as ViewStateListener).onStateChanged(0)
    }

    override fun onNotify(code: Int, extras: Bundle) {
        // Only code 2 is handled. The events string is null when the bundle lacks that key, and it
        // is passed on as is.
        if (code == 2) {
            val payload = extras.getString("events")
            (target as EventsListener).onEvents(payload)
        }
    }

    /**
     * Takes both this wrapper's monitor and the store's own lock, so the clear cannot overlap
     * other code holding the same store lock.
     */
    @Synchronized
    fun clearPrefs() {
        val st = (target as PreferenceStore)
        st.lock.lock()
        try {
            st.prefs.edit().clear().apply()
        } finally {
            st.lock.unlock()
        }
    }

    /**
     * Acts only when the session has expired: it marks a start as pending, then starts at once
     * only if this process has foreground importance (100). Otherwise startPending stays set, and
     * the next checkSession starts the session.
     */
    fun checkForeground() {
        val engine = target as SessionController
        engine.checkThread()
        val ms = engine.prefs()
        if (ms.isSessionExpired(System.currentTimeMillis())) {
            engine.prefs().startPending.set(true)
            val proc = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(proc)
            if (proc.importance == 100) {
                engine.logger().info.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * The expiry test runs before lastActivity is overwritten with ts. A pending start, whether
     * left by checkForeground or set here, fires at the end.
     */
    fun checkSession(ts: Long) {
        val engine = target as SessionController
        engine.checkThread()
        engine.checkInitialized()
        if (engine.prefs().isSessionExpired(ts)) {
            engine.prefs().startPending.set(true)
            // onNewSession runs only when both zzpt.zza() and the NEW_SESSION flag are true; the
            // pending start is set either way.
            if (zzpt.zza()) {
                val svc = engine.service as AnalyticsService
                if (svc.config.getBoolean(null, FeatureFlags.NEW_SESSION)) {
                    svc.sessionHandler().onNewSession()
                }
            }
        }
        engine.prefs().lastActivity.set(ts)
        if (engine.prefs().startPending.get()) {
            startSession(ts)
        }
    }

    /**
     * Returns before touching any state when the service is disabled, so startPending keeps its
     * value and a later call can retry.
     */
    fun startSession(ts: Long) {
        val engine = target as SessionController
        engine.checkThread()
        val svc = engine.service as AnalyticsService
        if (!svc.isEnabled()) return

        engine.prefs().lastActivity.set(ts)
        val elapsed = SystemClock.elapsedRealtime()
        engine.logger().info.log("Session started, time", elapsed)
        // The session id is the start time in seconds.
        val sessionId = ts / 1000L
        // For ts 12_345_678 the id is 12_345. It is set as the auto _sid property and stored
        // before the pending flag is cleared.
        engine.events().setProperty(ts, sessionId, "auto", "_sid")
        engine.prefs().sessionId.set(sessionId)
        engine.prefs().startPending.set(false)

        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // The _s event carries the same _sid as the property.
        engine.events().logEvent("auto", "_s", bundle, ts)

        val ref = engine.prefs().referrer.get()
        // A _ssr event with the stored referrer follows only when the referrer is neither null nor
        // empty.
        if (!TextUtils.isEmpty(ref)) {
            val refBundle = Bundle()
            refBundle.putString("_ffr", ref)
            engine.events().logEvent("auto", "_ssr", refBundle, ts)
        }
    }

    /**
     * A failed future closes the camera resource; onSuccess takes no action.
     */
    override fun onFailure(throwable: Throwable) {
        (target as CameraResource).close()
    }

    override fun onSuccess(result: Any?) {
    }

    /**
     * Maps a numeric code to a source, and any code not listed, such as 10, stores UNSET. It needs
     * a consent-map target, as made by the type 21 constructors or parseConsent.
     */
    fun setConsentCode(key: ConsentType, code: Int) {
        val v = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[key] = v
    }

    fun setConsent(key: ConsentType, value: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[key] = value
    }

    /**
     * Ignores target and builds a fetcher from the given manager and path alone.
     */
    override fun openAsset(mgr: AssetManager, path: String): AssetFetcher =
        AssetPathFetcher(mgr, path, 1)

    /**
     * Uses target as the AssetManager and passes this wrapper as the factory.
     */
    override fun createLoader(args: LoaderRegistry): Loader =
        AssetLoader(0, target as AssetManager, this)

    override fun toString(): String {
        return when (type) {
            // Inverse of parseConsent: a '1', then one code per ConsentType in declaration order,
            // with missing keys printed as UNSET. With two types where only the first maps to
            // source S, the result is '1', then S.code, then UNSET.code.
            21 -> {
                val buf = StringBuilder("1")
                val values = ConsentType.values()
                val map = target as EnumMap<*, *>
                for (domain in values) {
                    val value = map[domain] as ConsentSource? ?: ConsentSource.UNSET
                    buf.append(value.code)
                }
                buf.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Once set, this wrapper is what every later getInstance call returns.
         */
        var singleton: TypedWrapper? = null

        @Synchronized
        fun getInstance(context: Context): TypedWrapper {
            // The cached wrapper is built from the application context, whatever context the
            // caller passed.
            val applicationContext = context.applicationContext
            synchronized(TypedWrapper::class.java) {
                var instance = singleton
                if (instance == null) {
                    instance = TypedWrapper(applicationContext, 0)
                    singleton = instance
                }
                return instance
            }
        }

        // Format: '1' followed by one source code per consent type.
        fun parseConsent(raw: String): TypedWrapper {
            val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // A string shorter than the '1' prefix plus one char per type, or one with a different
            // first char, yields an empty type-21 map. For example, with three types, '1ab' is too
            // short.
            if (raw.length < ConsentType.values().size + 1) {
                return TypedWrapper(21)
            }
            if (raw[0] != '1') {
                return TypedWrapper(21)
            }
            var idx = 1
            for (domain in ConsentType.values()) {
                // Reads one char per type, in order. A char matching no source code becomes UNSET,
                // and chars past the last type are ignored.
                val char = raw[idx++]
                var resolved = ConsentSource.UNSET
                for (entry in ConsentSource.values()) {
                    if (entry.code == char) {
                        resolved = entry
                        break
                    }
                }
                map[domain] = resolved
            }
            return TypedWrapper(map)
        }

        fun buildEventJson(params: Bundle, name: String): String {
            val envelope = JSONObject()
            val payload = JSONObject()
            // Every bundle entry is copied into parameters as its raw value. JSONObject.put throws
            // JSONException for values it rejects, such as non-finite doubles.
            for (key in params.keySet()) {
                payload.put(key, params.get(key))
            }
            envelope.put("name", name)
            envelope.put("parameters", payload)
            return envelope.toString()
        }
    }

    /**
     * Both writers need a Parcel target.
     */
    fun writeByte2(v: Byte) {
        (target as Parcel).writeByte(v)
    }

    fun writeFloat2(v: Float) {
        (target as Parcel).writeFloat(v)
    }

    // Writes the unit type as a byte, followed by the value unless the type is unspecified.
    fun writeDuration(ms: Long) {
        val unit = IntSizeValue.type(ms)
        // Type values 0, 1L shl 32 and 2L shl 32 become bytes 0, 1 and 2; any other type also
        // writes 0.
        val code = when {
            UnitKind.matches(unit, 0L) -> 0
            UnitKind.matches(unit, 4294967296L) -> 1
            UnitKind.matches(unit, 8589934592L) -> 2
            else -> 0
        }
        writeByte2(code.toByte())
        // The float follows only when the type itself is not 0, tested again on the type rather
        // than on the written byte.
        if (!UnitKind.matches(IntSizeValue.type(ms), 0L)) {
            writeFloat2(IntSizeValue.value(ms))
        }
    }
}
