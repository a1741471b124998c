/*
 * Resolves which phone calls count as primary and secondary, and bundles unrelated helpers for
 * images, theming, SQL argument binding, saved state, geometry and card shadows. Call handling
 * reads the shared CallManager state (calls, primaryCall, service, listeners). getActiveCallState
 * classifies the current calls, updateActiveCall turns that result into CallManager.primaryCall,
 * notifies listeners and prunes disconnected calls, and rejectOrDisconnect then acts on that
 * primary call. launchImagePicker writes its settings into the shared ViewUtils2.spec before
 * starting the picker activity. Instances serve as small implementations of the listed interfaces,
 * most of which create or discard objects, print logs or return fixed values.
 */
package app.util

import org.priroto.phone.R

import ui.pager.PageListener

import androidx.fragment.app.Fragment as HostFragment

import text.OverflowMode

import profile.DiagnosticsListener

import database.SchemaMigration

import R2.d_2 as BitmapRecycler

import sqlite.HelperConfig
import sqlite.OpenHelper
import sqlite.OpenHelperFactory

import sqliteplatform.PlatformDatabase
import sqliteplatform.PlatformOpenHelper

import cachekey.KeyUpdater

import components.InstanceFactory

import registry.ComponentContainer as ComponentSource

import buffers.ByteSink

import logging.LevelLogger

import storage.AppLauncher
import storage.DataCorruptionHandler

import z1.A_2

import calls.CallManager
import calls.DualCallState
import calls.NoCallState
import calls.SingleCallState

import calls.CallState

import callext.getCallState
import callext.isConference

import audio.AudioRoute

import picker.ViewUtils2

import capture.CaptureStrategy

import imageoptions.ImageRequestOptions

import snapshot.ImageSource
import snapshot.ObserverSnapshot
import snapshot.ReflectType
import snapshot.WritableSnapshot

import query.AdLoadTask

import cards.CardDelegate

import roundrect.RoundedBackground
import roundrect.ShadowPadding

import compat.ContextColors

import resources.ColorLookup

import settings.supportsDynamicColors

import themeprefs.prefersPureDark

import palette.ThemePalette

import app.theme.ThemeColors
import app.theme.CustomColors

import com.google.firebase.FirebaseApp as AppHandle

import checks.Checks

import measure.MeasureCache
import measure.MeasureDefaults
import measure.MeasureParams

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.telecom.Call
import android.text.Spannable
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.internal.ads.QH
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.rendanex.ui.bg.ImagePickerActivity

import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.EnumSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

import org.priroto.phone.activities.CallActivity

/**
 * Companion functions need no instance, while the constructors below only matter where an object
 * is needed for one of the implemented interfaces.
 */
class CallUtils : DataCorruptionHandler, PageListener, LevelLogger, OverflowMode, DiagnosticsListener,
    SchemaMigration, BitmapRecycler, OpenHelperFactory, KeyUpdater, InstanceFactory, ByteSink {

    constructor(context: Context) {
        context.applicationContext
    }

    constructor(handle: AppHandle, executor: Executor, service: ScheduledExecutorService) {
        Checks.notNull(handle, null)
    }

    constructor() {
        MeasureCache()
        val params = MeasureParams()
        params.start = MeasureDefaults.start
        params.end = MeasureDefaults.end
        params.offset = 0
    }

    /**
     * launchImagePicker calls CallUtils(0) to fill the picker's imageEngine, and the mode argument
     * is not stored.
     */
    constructor(mode: Int)

    companion object {

        // Chooses the state from the number of calls in CallManager.calls. Zero calls gives
        // NoCallState, one gives SingleCallState, two are ordered by state, and three or more are
        // grouped around a conference. Each firstOrNull lookup takes the first matching call in
        // list order, so when two calls share a state only the earlier one is considered.
        @JvmStatic
        fun getActiveCallState(): CallState {
            val calls = CallManager.calls
            return when (calls.size) {
                0 -> NoCallState

                1 -> SingleCallState(calls.single())

                // Two calls: pair the active, the new (connecting, dialing or ringing) and the held call.
                2 -> {
                    val activeCall = calls.firstOrNull { it.getCallState() == Call.STATE_ACTIVE }
                    val newCall = calls.firstOrNull {
                        it.getCallState() == Call.STATE_CONNECTING ||
                                it.getCallState() == Call.STATE_DIALING ||
                                it.getCallState() == Call.STATE_RINGING
                    }
                    val holdingCall = calls.firstOrNull { it.getCallState() == Call.STATE_HOLDING }
                    when {
                        // The checks run in priority order. For example, RINGING plus ACTIVE gives
                        // (ringing, active), DIALING plus HOLDING gives (dialing, holding), and
                        // ACTIVE plus HOLDING gives (active, holding). Two ACTIVE calls leave
                        // newCall and holdingCall null, so they fall to the else branch and keep
                        // list order.
                        activeCall != null && newCall != null -> {
                            DualCallState(newCall, activeCall)
                        }

                        newCall != null && holdingCall != null -> {
                            DualCallState(newCall, holdingCall)
                        }

                        activeCall != null && holdingCall != null -> {
                            DualCallState(activeCall, holdingCall)
                        }

                        else -> DualCallState(calls[0], calls[1])
                    }
                }

                // More calls: the conference call is paired with the first call outside of it.
                else -> {
                    // With three or more calls and none reporting isConference, the whole function
                    // returns NoCallState at this point.
                    val conference = calls.firstOrNull { it.isConference() } ?: return NoCallState

                    var secondaryCall: Call? = null
                    // When the conference plus its children account for every call, no secondary
                    // call exists. Example: a conference with 2 children among 3 calls gives 2 + 1
                    // == 3, so secondaryCall stays null and the result is
                    // SingleCallState(conference).
                    if (conference.children.size + 1 != CallManager.calls.size) {
                        val nonConferenceCalls = calls.filter { !it.isConference() }
                        // subtract drops the conference's children and keeps the remaining calls
                        // in list order, so the first non-member call is chosen.
                        secondaryCall = nonConferenceCalls.subtract(conference.children.toSet()).firstOrNull()
                    }

                    if (secondaryCall == null) {
                        SingleCallState(conference)
                    } else {
                        val secondaryState = secondaryCall.getCallState()
                        // A secondary call that is dialing, active or connecting is put first and
                        // the conference second. Any other state, such as holding or ringing, puts
                        // the conference first.
                        if (secondaryState != Call.STATE_DIALING && secondaryState != Call.STATE_ACTIVE && secondaryState != Call.STATE_CONNECTING) {
                            DualCallState(conference, secondaryCall)
                        } else {
                            DualCallState(secondaryCall, conference)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun getCallActivityIntent(context: Context, accidentalProtect: Boolean): Intent {
            // The boolean extra is stored under the key "arg_accidental_protect" for CallActivity
            // to read.
            val intent = Intent(context, CallActivity::class.java)
            intent.putExtra("arg_accidental_protect", accidentalProtect)
            // Assigning flags replaces any flags the intent already had with this single combined
            // value.
            intent.flags = 272760832
            return intent
        }

        @JvmStatic
        val primaryCallStateCode: Int?
            get() = CallManager.primaryCall?.getCallState()

        // Keeps each route whose bits are all present in the supported mask. Example: routeMask
        // 0b0100 against supported 0b0101 gives 0b0100, which equals routeMask, so the route is
        // kept. When the service or its audio state is null, every route yields false and the
        // array is empty.
        @JvmStatic
        fun getSupportedAudioRoutes(): Array<AudioRoute> =
            AudioRoute.values().filter { route ->
                CallManager.service?.callAudioState?.supportedRouteMask?.let {
                    route.routeMask and it == route.routeMask
                } ?: false
            }.toTypedArray()

        // Logs the uri at debug level, then builds the request options as a size×size center crop
        // with the given placeholder and applies them to view.
        @JvmStatic
        fun loadThumbnail(context: Context, size: Int, placeholder: Drawable?, view: ImageView, uri: Uri?) {
            Log.d("TAG", "loadThumbnail: $uri")
            com.bumptech.glide.b_2.f(context).l().F(uri)
                .a(ImageRequestOptions().size(size, size).placeholder(placeholder).centerCrop())
                .D(view)
        }

        // A null context just runs block. Otherwise the block runs either inside the current
        // thread's observer snapshot with merged observers, or inside a new or nested snapshot
        // that is made current for the block.
        @JvmStatic
        inline fun <T> runInContext(
            noinline context: ((Any) -> Unit)?,
            block: () -> T
        ): T {
            if (context == null) return block()
            var threadLocal: ReflectType? = ImageSource.threadSnapshot.get()
            if (threadLocal is ObserverSnapshot) {
                // The current snapshot belongs to this thread: chain the observer into it for the block.
                if (threadLocal.threadId == com.bumptech.glide.c_2.n()) {
                    val prevUndispatchedJob = threadLocal.readObserver
                    val prevContext = threadLocal.writeObserver
                    try {
                        // The previous observers are captured first so the finally block restores
                        // them even if block throws.
                        threadLocal.readObserver = ImageSource.mergeReadObservers(context, prevUndispatchedJob, true)
                        threadLocal.writeObserver = ImageSource.mergeWriteObservers(null, prevContext)
                        return block()
                    } finally {
                        threadLocal.readObserver = prevUndispatchedJob
                        threadLocal.writeObserver = prevContext
                    }
                }
            }
            // A missing or writable snapshot is wrapped in a new ObserverSnapshot, and any other
            // snapshot gets a nested one from takeNested.
            threadLocal = if (threadLocal == null || threadLocal is WritableSnapshot) ObserverSnapshot(
                threadLocal as? WritableSnapshot,
                context,
                null,
                true,
                false
            )
            else {
                if (context == null) return block()
                threadLocal.takeNested(
                    context
                )
            }
            // The inner finally restores the previous current snapshot before the outer finally
            // disposes this one, so disposal never happens while it is still current.
            try {
                val oldCopyableContext = threadLocal.makeCurrent()
                try {
                    return block()
                } finally {
                    ReflectType.restoreCurrent(oldCopyableContext)
                }
            } finally {
                threadLocal.dispose()
            }
        }

        // Settings are written to the shared ViewUtils2.spec, so each call overwrites the previous
        // picker configuration for every later launch.
        @JvmStatic
        fun launchImagePicker(a: Activity, requestCode: Int, from: EnumSet<*>) {

            val activity = WeakReference(a)
            // This reference holds null, so f1 is null below and the activity starts the picker.
            val fragment = WeakReference<HostFragment>(null)
            ViewUtils2.spec.apply {
                captureEnabled = false
                captureStrategy = null
                spanCount = 3
                thumbnailScale = 0.5f
                initialized = true
                showPreview = true
                mimeTypes = from
                mediaTypeExclusive = true
                orientation = -1
                showSingleMediaType = false
                themeId = R.style.ImagePickerTheme
                countable = false
                // Only one item can be selected per launch.
                maxSelectable = 1
                originalEnabled = false
                originalMaxSize = 6
                imageEngine = CallUtils(0)
                // These assignments replace the earlier captureStrategy = null and captureEnabled
                // = false, so the spec ends with capture enabled, using a strategy built from the
                // activity's package name.
                captureStrategy = CaptureStrategy(a.packageName)
                captureEnabled = true
            }
            val a1 = activity.get()
            if (a1 != null) {
                val intent = Intent(a1, ImagePickerActivity::class.java)
                val f1 = fragment.get()
                f1?.startActivityForResult(intent, requestCode) ?: a1.startActivityForResult(
                    intent,
                    requestCode
                )
            }

        }

        // Rejects a ringing call, otherwise disconnects the primary call unless it is already ending.
        @JvmStatic
        fun rejectOrDisconnect(reason: String?) {
            if (CallManager.primaryCall != null) {
                val state = primaryCallStateCode
                if (state != Call.STATE_RINGING) {
                    if (state != Call.STATE_DISCONNECTED && state != Call.STATE_DISCONNECTING) {
                        CallManager.primaryCall!!.disconnect()
                    }
                } else {
                    // The first argument is true exactly when a reason string is supplied, and the
                    // same reason is passed along with it.
                    CallManager.primaryCall!!.reject(reason != null, reason)
                }
            }
        }

        // Assembles CustomColors from stored preferences and resources during composition. The app
        // icon color comes from the "app_icon_color" preference, falling back to the
        // default_app_icon_color resource.
        @Composable
        @JvmStatic
        fun currentThemeColors(): ThemeColors {
            val context = LocalContext.current
            // remember keeps the config for this composition, so it is not rebuilt on every
            // recomposition.
            val config = remember { com.google.gson.internal.bind.a_2.p(context) }
            val defaultIconColor = ContextColors.getColor(config.context, R.color.default_app_icon_color)
            val appIconColor = config.prefs.getInt("app_icon_color", defaultIconColor)
            val textColor = config.getTextColor()
            val backgroundColor = config.getBackgroundColor()
            // With dynamic colors the primary color comes from the you_primary_color resource.
            // Otherwise one of two ThemePalette values is chosen by dark theme plus the pure-dark
            // preference.
            val primaryColor = if (supportsDynamicColors()) {
                ColorLookup.getColor(LocalContext.current, R.color.you_primary_color)
            } else {
                if (isSystemInDarkTheme() && prefersPureDark()) ThemePalette.e_3 else ThemePalette.light
            }
            // Only primaryColor needs toArgb; the other three values are passed on as they are.
            return CustomColors(primaryColor.toArgb(), backgroundColor, appIconColor, textColor)
        }

        // Recomputes the primary call from getActiveCallState. A changed primary call is stored
        // and announced through onPrimaryCallChanged, and the early return then skips updateState.
        // An unchanged or null primary instead lets each listener's activity run updateState. Both
        // paths end by removing DISCONNECTED calls, so a disconnected call can still count in the
        // state computed during this pass.
        @JvmStatic
        fun updateActiveCall() {
            val activeCallState = getActiveCallState()
            val primary: Call? = when (activeCallState) {
                is NoCallState -> null
                is SingleCallState -> activeCallState.call
                is DualCallState -> activeCallState.primary
            }

            if (primary == null) {
                CallManager.primaryCall = null
            } else if (primary != CallManager.primaryCall) {
                CallManager.primaryCall = primary
                CallManager.listeners.forEach { it.onPrimaryCallChanged(primary) }
                CallManager.calls.removeAll { it.getCallState() == Call.STATE_DISCONNECTED }
                return
            }

            CallManager.listeners.forEach { it.activity.updateState() }

            CallManager.calls.removeAll { it.getCallState() == Call.STATE_DISCONNECTED }
        }

        // Example: a current translationY of 100 with dragAmount 20 gives 60. A null view throws
        // on the !! access.
        @JvmStatic
        fun applyDampedTranslationY(view: View?, dragAmount: Float) {
            // Averages the new offset with the current one
            view!!.translationY =
                dragAmount * 0.5f + view.translationY * 0.5f
        }

        // Runs the update, then every collected cleanup; the first failure is thrown with the rest suppressed.
        @JvmStatic
        suspend fun invokeAllSuspending(
            owner: CallUtils,
            actions: List<*>,
            callback: A_2
        ) {
            val deferred = mutableListOf<suspend () -> Unit>()
            // The wrapper receives actions and the deferred list, so callback.runAll fills
            // deferred before the loop below runs.
            val callbackWrapper = AppLauncher(actions, deferred, null)
            callback.runAll(callbackWrapper)
            var failure: Throwable? = null
            // Every deferred action runs even after an earlier one has thrown, so no cleanup is
            // skipped.
            for (d in deferred) {
                try {
                    d()
                } catch (t: Throwable) {
                    failure = failure?.also { QH.a(it, t) } ?: t
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        // Absolute area of the triangle given as x1, y1, x2, y2, x3, y3.
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Applies the shoelace formula. Example: (0,0), (4,0), (0,3) gives (4*3 + 0 + 0 - 0 -
            // 0 - 0) * 0.5 = 6. Clockwise point order makes the value negative, which the next
            // line folds back. An array shorter than six throws an index error.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            return if (area < 0.0f) -area else area
        }

        // A null args array binds nothing.
        @JvmStatic
        fun bindArgs(statement: AdLoadTask, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            val length = args.size
            var index = 0
            while (index < length) {
                val arg = args[index]
                // The index is incremented before binding, so parameters are 1-based: args[0]
                // binds to parameter 1. Float is widened to double, integral types become long,
                // and Boolean becomes 1 or 0. Note that bindBlob and bindDouble take the value
                // first while bindLong and bindString take the index first.
                index++
                when (arg) {
                    null -> statement.bindNull(index)
                    is ByteArray -> statement.bindBlob(arg, index)
                    is Float -> statement.bindDouble(arg.toDouble(), index)
                    is Double -> statement.bindDouble(arg, index)
                    is Long -> statement.bindLong(index, arg)
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is String -> statement.bindString(index, arg)
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index" +
                                " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        // The range is valid when 0 ≤ fromIndex ≤ toIndex ≤ size, and an empty range with
        // fromIndex == toIndex is accepted. Example with size 5: (0,5) passes, (-1,2) throws
        // IndexOutOfBoundsException, and (6,2) passes the bounds check but then throws
        // IllegalArgumentException.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Without restored state the handle starts from a copy of defaultState's entries, or empty
        // when that is null too. Restored state must contain parallel "keys" and "values" lists of
        // equal length, and each key must be a String or the cast fails.
        @JvmStatic
        fun createSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val classLoader = SavedStateHandle::class.java.classLoader!!
            // The class loader is set before the lists are read, so any parcelable values
            // unmarshal with SavedStateHandle's loader.
            restoredState.classLoader = classLoader
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // LinkedHashMap keeps entries in the order of the restored keys list.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        // This is the z component of the 2D cross product. Example: (1,0) and (0,1) give 1, and
        // swapping the two vectors gives -1.
        @JvmStatic
        fun crossProduct(x1: Float, y1: Float, x2: Float, y2: Float): Float = x1 * y2 - y1 * x2

        // A value wrapped in one outer pair of parentheses is unwrapped, trimmed and compared again.
        @JvmStatic
        fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            // openCount tracks nesting depth. Example: "(abc)" returns to 0 only at the last
            // index, so "abc" is compared with other. "(a)(b)" returns to 0 at index 2, which is
            // not the last, so the result is false.
            var openCount = 0
            for (index in current.indices) {
                val char = current[index]
                if (index == 0 && char != '(') {
                    return false
                }
                if (char == '(') {
                    openCount++
                } else if (char == ')') {
                    openCount--
                    if (openCount == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            if (openCount != 0) {
                return false
            }
            // Only one outer pair is removed. "((a))" compared with "a" checks "(a)" against "a"
            // and returns false.
            return current.substring(1, current.length - 1).trim() == other
        }

        // A background that is not a RoundedBackground throws ClassCastException.
        @JvmStatic
        fun getCardBackground(delegate: CardDelegate): RoundedBackground =
            delegate.background as RoundedBackground
    }

    fun onCleared() {}

    fun handleSpannable(spannable: Spannable): Boolean = false

    fun onViewMoved(view: View, x: Int, y: Int) {}

    /**
     * The background's padding field holds the maximum elevation. It is rewritten, with bounds
     * recomputed and a redraw requested, only when the elevation or either padding flag differs
     * from the card view's settings.
     */
    fun setMaxElevation(delegate: CardDelegate, maxElevation: Float) {
        val background = getCardBackground(delegate)
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.cardView as CardView).preventCornerOverlap
        if (maxElevation != background.padding ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.padding = maxElevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow takes no space. With it, the shadow padding is rounded
        // up, so a computed 3.2 horizontal padding becomes 4 on the left and right.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = delegate.background as RoundedBackground
            val elevation = drawable.padding
            val radius = drawable.radius
            val horizontalPadding = Math.ceil(
                ShadowPadding.horizontalPadding(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble()
            ).toInt()
            val verticalPadding = Math.ceil(
                ShadowPadding.verticalPadding(elevation, radius, (delegate.cardView as CardView).preventCornerOverlap).toDouble()
            ).toInt()
            delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun onReset() {}

    /**
     * A fresh bitmap is created on every request, and putBitmap recycles returned bitmaps at once,
     * so nothing is reused.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun putBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Writes the level and message to standard output.
     */
    override fun log(level: Level, message: String) {
        println("[$level] $message")
    }

    /**
     * Rethrows the exception, so corruption is not recovered here.
     */
    override fun handleCorruption(exception: CorruptionException): Any {
        throw exception
    }

    /**
     * Returns null for every key and value.
     */
    override fun lookup(key: String, value: String): String? = null

    override fun updateKey(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Reports all length bytes as written without keeping them.
     */
    override fun writeBytes(bytes: ByteArray, offset: Int, length: Int): Int = length

    /**
     * Copies the five configuration fields into a PlatformOpenHelper and keeps nothing in this
     * object.
     */
    override fun createOpenHelper(configuration: HelperConfig): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return PlatformOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    override fun trimMemory(level: Int) {}

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun migrate(db: PlatformDatabase) {
        // Only rows with both a non-zero last_enqueue_time and a non-zero interval_duration get
        // period_count = 1.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        db.updateRows(values, arrayOf<Any?>())
    }

    /**
     * Maps result codes to names, and unknown codes such as 9 log an empty string. Codes 6, 7 and
     * 8 are logged as errors with data cast to Throwable, so data must be a Throwable or null for
     * those codes. All other codes go to debug.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * Builds the component by handing the container to the registrar's getComponents lambda.
     */
    override fun createComponent(container: ComponentSource): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun clearMemory() {}

    /**
     * Prints the level and message, then the stack trace, all to standard output.
     */
    override fun logThrowable(level: Level, message: String, error: Throwable) {
        val out = System.out
        out.println("[$level] $message")
        error.printStackTrace(out)
    }

    fun onStop() {}
}
