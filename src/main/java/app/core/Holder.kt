/*
 * Bundles many unrelated small behaviours into one class. The constructor that runs fixes the
 * integer kind and fills three untyped slots, first, second and third, and each method casts those
 * slots to the types it expects. Some methods, such as decodeBitmap, getImageType and toString,
 * branch on kind. Others assume the slots have one particular shape, so calling them on an
 * instance built for another kind can hit a failing cast. Some constructors start work as they
 * run, such as submitting a task to an executor or building a format object. The setters and the
 * two build methods treat the slots as pending properties that must be filled before building.
 */
package app.core

import M3.E0_2
import M3.f1_2

import Q.n1_2

import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.widget.FrameLayout

import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.internal.ads.Bn
import com.google.android.gms.internal.ads.Eq
import com.google.android.gms.internal.ads.M3_2
import com.google.android.gms.internal.ads.M6_2
import com.google.android.gms.internal.ads.MB
import com.google.android.gms.internal.ads.Ps
import com.google.android.gms.internal.ads.U4_2
import com.google.android.gms.internal.ads.Ue
import com.google.android.gms.internal.ads.Ve
import com.google.android.gms.internal.ads.YC
import com.google.android.gms.internal.ads.fb
import com.google.android.gms.internal.ads.i5_2
import com.google.android.gms.internal.ads.`is`
import com.google.android.gms.internal.ads.j0_2
import com.google.android.gms.internal.ads.k3_2
import com.google.android.gms.internal.ads.k5_2
import com.google.android.gms.internal.ads.k9
import com.google.android.gms.internal.ads.m3_2
import com.google.android.gms.internal.ads.n9
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.o9
import com.google.android.gms.internal.ads.p9
import com.google.android.gms.internal.ads.q3_2
import com.google.android.gms.internal.ads.w8_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * The slots are typed Any?, so generic casts such as ArrayList<Any> or List<Nothing> cannot be
 * checked at runtime, and this suppression hides those warnings.
 */
@Suppress("UNCHECKED_CAST")
class Holder : v1.j_2, u1.c_2, D2.u_2, a3.a_2, o1.c_2, T3.c_2,
    k3_2, g4.b_2 {
    // Selects which of the behaviours below this instance provides.
    @JvmField
    val kind: Int

    /**
     * Its content depends on kind: for example, the format object under kind 25, the submitted
     * task under kind 27, or the store under kind 7.
     */
    @JvmField
    var first: Any? = null

    /**
     * Its content depends on kind: for example, the list of wrapped images under kind 29, an array
     * with one entry per input under kind 26, or a Handler under kind 6.
     */
    @JvmField
    var second: Any? = null

    /**
     * Its content depends on kind: for example, a TwilightState under kind 1, the Uri under kind
     * 22, or the output track that e() stores for c() to write to.
     */
    @JvmField
    var third: Any? = null

    /**
     * For 18 and 19 every slot stays null, for 20 first gets a fresh object, and for any other
     * value first and second get empty lists.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {}
            19 -> {}
            20 -> {
                // A plain object like this one can serve as a monitor, and setVideoController
                // locks on first.
                first = Any()
            }
            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Kind 22 keeps the context and the uri, and g() later returns the uri from third.
     */
    constructor(w8_2: w8_2, context: Context, uri: Uri) {
        this.kind = 22
        this.first = w8_2
        this.second = context
        this.third = uri
    }

    /**
     * For kind 29, third gets the result of the ad's f(), or an empty string if that remote call
     * throws, and second collects a p9 wrapper for each image the ad's h() yields.
     */
    constructor(nativeAd: k9) {
        this.kind = 29
        second = ArrayList<Any>()
        first = nativeAd
        try {
            third = nativeAd.f()
        } catch (e: RemoteException) {
            Q3.h_2.e("", e)
            third = ""
        }
        try {
            // For each binder element, the local interface is used when it is an o9, as it is when
            // the binder lives in the same process; otherwise the binder is wrapped in n9.
            // Elements that are not binders are skipped.
            for (next in nativeAd.h()) {
                var image: o9? = null
                if (next is IBinder) {
                    val iface: IInterface? =
                        next.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage")
                    image = if (iface is o9) iface else n9(next)
                }
                if (image != null) {
                    (second as ArrayList<Any>).add(p9(image))
                }
            }
        } catch (e2: RemoteException) {
            // If a remote failure occurs part way through, the loop stops, but the images already
            // added stay in the list.
            Q3.h_2.e("", e2)
        }
    }

    /**
     * Here kind comes from the last argument, and the arguments are stored in the order third,
     * first, second, not in the order they are declared.
     */
    constructor(
        elapsedRealtimeMs: Any?,
        critical: Any?,
        message: Any?,
        thread: Int,
    ) {
        this.kind = thread
        this.third = elapsedRealtimeMs
        this.first = critical
        this.second = message
    }

    /**
     * The marker argument only tells this overload apart from the others and is never stored.
     */
    constructor(arrayPool: Any?, resourceRecycler: Any?, value: Any?, kind: Int, marker: Int) {
        this.kind = kind
        this.first = arrayPool
        this.second = resourceRecycler
        this.third = value
    }

    /**
     * For kind 27, the U4_2 runnable built with this instance is wrapped in YC and handed to the
     * executor before first is assigned, so first holds the task only after execute returns.
     */
    constructor(rootPath: Context, snapshot: ExecutorService, rootPathAndConstraintSet: o4_2, rootSet: i5_2) {
        this.kind = 27
        this.second = rootSet
        this.third = rootPathAndConstraintSet
        val u = U4_2(
            this,
            0,
            rootPath
        )
        val task = YC(u)
        snapshot.execute(task)
        this.first = task
    }

    /**
     * For kind 25, the format is built from cmd and stored in first; e() later sends it to the
     * track, and c() may replace it.
     */
    constructor(cmd: String) {
        this.kind = 25
        val format = com.google.android.gms.internal.ads.u_2()
        format.f(cmd)
        this.first = com.google.android.gms.internal.ads.U_2(format)
    }

    constructor(cmd: String, completion: i4.b_2, callback: I0.t_2) {
        this.kind = 24
        this.third = cmd
        this.first = completion
        this.second = callback
    }

    /**
     * For kind 26, second gets one null track entry per input format, and configureCaptions fills
     * those entries by the same index.
     */
    constructor(executorService: List<Any?>) {
        this.kind = 26
        this.first = executorService
        this.second = arrayOfNulls<j0_2>(executorService.size)
        val q = k5_2(8, this)
        this.third = m3_2(q)
    }

    /**
     * The no-argument Handler binds to the looper of the thread running this constructor, and
     * postDispatch posts to it.
     */
    constructor(provider: androidx.lifecycle.t_2) {
        this.kind = 6
        first = androidx.lifecycle.v_2(provider)
        second = Handler()
    }

    /**
     * For kind 11, the database and two D2 helpers built from this instance and that database are
     * kept; getTagsForWorkSpec reads the database from first.
     */
    constructor(database: b2.w_2) {
        this.kind = 11
        first = database
        second = D2.b_2(this, database, 6)
        third = D2.i_2(this, database, 2)
    }

    /**
     * For kind 7, these are the store, factory and default extras that getOrCreateViewModel reads.
     */
    constructor(store: androidx.lifecycle.j0_2, factory: f0_2, defaultCreationExtras: P1.b_2) {
        this.kind = 7
        first = store
        second = factory
        third = defaultCreationExtras
    }

    /**
     * For kind 3, primary goes to third and secondary to second, while first stays null; toString
     * handles that null case.
     */
    constructor(primary: T0.f_2, secondary: T0.f_2) {
        this.kind = 3
        this.third = primary
        this.second = secondary
    }

    /**
     * For kind 1, findLastKnownLocation queries the location manager held in second.
     */
    constructor(context: Context, manager: LocationManager) {
        this.kind = 1
        this.third = TwilightState()
        this.first = context
        this.second = manager
    }

    /**
     * For kind 4, first collects the widgets, second is the measure object that measureWidget
     * reuses on every call, and third is the layout that setConstraintBounds updates.
     */
    constructor(layout: V0.f_2) {
        this.kind = 4
        this.first = ArrayList<Any>()
        this.second = W0.b_2()
        this.third = layout
    }

    /**
     * Both arguments are checked before any slot is set. First wraps the parser and constraintSet
     * into a stream, which decodeBitmap and getImageType reset before each read.
     */
    constructor(constraintSet: R2.h_2, parser: h3.l_2, parsers: List<Any?>) {
        this.kind = 14
        p7.a_2.r(constraintSet, "Argument must not be null")
        this.second = constraintSet
        p7.a_2.r(parsers, "Argument must not be null")
        this.third = parsers
        this.first = com.bumptech.glide.load.data.n_2(parser, constraintSet)
    }

    /**
     * Third is read from the subsystem's P field, so the subsystem must be an I0.x_2 or this cast
     * fails.
     */
    constructor(linearConstraintSubsystem: I0.y_2, executor: Holder) {
        this.kind = 2
        this.first = linearConstraintSubsystem
        this.second = executor
        this.third = (linearConstraintSubsystem as I0.x_2).P
    }

    /**
     * Kind 15 uses a different slot layout from kind 14: the parser is in first, the parsers are
     * in second, and the descriptor wrapper is in third. The else branches of decodeBitmap and
     * getImageType read this layout.
     */
    constructor(representationStream: ParcelFileDescriptor, parsers: List<Any?>, parser: R2.h_2) {
        this.kind = 15
        p7.a_2.r(parser, "Argument must not be null")
        this.first = parser
        p7.a_2.r(parsers, "Argument must not be null")
        this.second = parsers
        this.third = com.bumptech.glide.load.data.n_2(representationStream)
    }

    constructor(source: q2.e_2, target: K1.w_2, layout: FrameLayout) {
        this.kind = 8
        third = source
        first = target
        second = layout
    }

    /**
     * Takes effect once per M3_2 state. Under lock Q, flag P is checked and then set, so later
     * calls do nothing. If R is null, the call ends after setting the flag; otherwise fb(6) is
     * scheduled through Ue.a, and fb(7) is attached to the resulting future through second, with
     * Ue.f passed as the executor.
     */
    override fun I() {
        synchronized((third as M3_2).Q) {
            val m3 = third as M3_2
            if (!m3.P) {
                m3.P = true
                val m6 = (third as M3_2).R as M6_2? ?: return
                val future = Ue.a.a(fb(this, 6, m6))
                (second as Ve).f(fb(this, 7, future), Ue.f)
                return
            }
        }
    }

    override fun W(i: Int) {
    }

    /**
     * Returns an object to the pool held in third. It first sets e().a to true on i3.b_2
     * instances, which h() sets back to false when the object is handed out.
     */
    override fun a(instance: Any?): Boolean {
        if (instance is i3.b_2) {
            instance.e().a = true
        }
        // Unless second's P is 18, the instance must be a mutable list, because it is cast and
        // cleared.
        when ((second as U4.f_2).P) {
            18 -> {}
            else -> (instance as MutableList<*>).clear()
        }
        return (third as o1.c_2).a(instance)
    }

    override fun b(): Any? {
        return null
    }

    /**
     * Writes one sample. The timestamp is read from the reader in second while holding its lock:
     * it is c plus b when c is set, and d() otherwise. The offset b is then read again under a
     * separate lock.
     */
    override fun c(byteBuffer: Eq) {
        a2.v_2.l(second as `is`)
        Ps.a
        val reader = second as `is`
        // -9223372036854775807L marks an unset time.
        val timeUs: Long = synchronized(reader) {
            val c: Long = reader.c
            if (c != -9223372036854775807L) {
                c + reader.b
            } else {
                reader.d()
            }
        }
        val offsetReader = second as `is`
        val offsetUs: Long = synchronized(offsetReader) {
            offsetReader.b
        }
        // When either value is unset, nothing is written.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val t2: com.google.android.gms.internal.ads.U_2 = first as com.google.android.gms.internal.ads.U_2
            // When the offset changes, for example from 0 to 1000, a copy of the current format
            // with q set to the new offset replaces first and is sent to the track before the
            // sample data.
            if (offsetUs != t2.r) {
                val umClip = com.google.android.gms.internal.ads.u_2(t2)
                umClip.q = offsetUs
                val updatedFormat = com.google.android.gms.internal.ads.U_2(umClip)
                first = updatedFormat
                (third as j0_2).e(updatedFormat)
            }
            // The count returned by o() decides both how many bytes are passed to f() and the size
            // reported to c(), which commits the sample with flag 1 at timeUs.
            val sampleSize: Int = byteBuffer.o()
            (third as j0_2).f(sampleSize, byteBuffer)
            (third as j0_2).c(timeUs, 1, sampleSize, 0, null)
        }
    }

    override fun d(): Uri {
        return first as Uri
    }

    /**
     * Stores the output in second, opens track type 5 under trackInfo.d, and sends it the format
     * in first. c() reads both second and third, so e() must run before it.
     */
    override fun e(
        extractorOutput: `is`?,
        tracks: com.google.android.gms.internal.ads.Q_2,
        trackInfo: q3_2
    ) {
        this.second = extractorOutput
        trackInfo.a()
        trackInfo.b()
        val track: j0_2 = tracks.w(trackInfo.d, 5)
        this.third = track
        track.e(first as com.google.android.gms.internal.ads.U_2)
    }

    override fun f() {
    }

    override fun g(): Uri {
        return third as Uri
    }

    override fun getDescription(): ClipDescription {
        return second as ClipDescription
    }

    /**
     * Takes an object from the pool in third, or creates one with the factory in first when the
     * pool returns null. Creation is logged only when verbose logging (level 2) is on for the tag.
     */
    override fun h(): Any? {
        var obj: Any? = (third as o1.c_2).h()
        if (obj == null) {
            val created = (first as i3.a_2).l()
            obj = created
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
        }
        if (obj is i3.b_2) {
            obj.e().a = false
        }
        return obj
    }

    /**
     * Each null property adds its name to the message. For example, with only delta missing the
     * error reads "Missing required properties: delta", and nothing is built.
     */
    fun buildConfig(): A3.c_2 {
        var missing = if (first as Long? == null) {
            " delta"
        } else {
            ""
        }
        if (second as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (third as Set<*>? == null) {
            missing = missing + " flags"
        }
        if (missing.isEmpty().not()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return A3.c_2(
            first as Long,
            second as Long,
            third as Set<Nothing>
        )
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool in first and passed to the transcoder in
     * second. A Z2.c_2 resource is passed to third unchanged. Any other drawable, or null, gives
     * null.
     */
    override fun j(resource: Q2.E_2, options: O2.k_2): Q2.E_2? {
        val drawable = resource.d() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as a3.a_2).j(
                X2.d_2.b(
                    drawable.bitmap,
                    first as R2.d_2
                ), options
            )
        }
        if (drawable is Z2.c_2) {
            return (third as a3.a_2).j(resource, options)
        }
        return null
    }

    /**
     * Only backendName and priority are required. The byte array in second may stay null, and
     * setBackendName and setPriority fill first and third.
     */
    fun buildTransportContext(): v3.j_2 {
        var missing = if (first as String? == null) {
            " backendName"
        } else {
            ""
        }
        if (third as s3.c_2? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty().not()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return v3.j_2(
            first as String, second as ByteArray?,
            third as s3.c_2
        )
    }

    /**
     * Kind 13 decodes from a stream over the buffer in first. Kind 14 resets its stream first, so
     * reads made earlier, such as in getImageType, do not move the start. Any other kind decodes
     * from the descriptor wrapper in third.
     */
    fun decodeBitmap(startPoint: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            13 -> {
                val container = h3.c_2.c(first as ByteBuffer)
                BitmapFactory.decodeStream(h3.a_2(container), null, startPoint)
            }

            14 -> {
                val stream = (first as com.bumptech.glide.load.data.n_2).b as X2.x_2
                stream.reset()
                BitmapFactory.decodeStream(stream, null, startPoint)
            }

            else -> BitmapFactory.decodeFileDescriptor(
                (third as com.bumptech.glide.load.data.n_2).b().fileDescriptor,
                null,
                startPoint
            )
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType {
        return when (kind) {
            13 -> {
                com.bumptech.glide.d_2.r(
                    second as List<Nothing>,
                    h3.c_2.c(first as ByteBuffer)
                )
            }

            14 -> {
                val parsers = third as List<Nothing>
                val inputStream = (first as com.bumptech.glide.load.data.n_2).b as X2.x_2
                inputStream.reset()
                com.bumptech.glide.d_2.q(
                    second as R2.h_2,
                    inputStream, parsers
                )
            }

            else -> {
                val parsers = second as List<*>
                val dataLoader: com.bumptech.glide.load.data.n_2 =
                    third as com.bumptech.glide.load.data.n_2
                val byteArrayPool = first as R2.h_2
                val reader = D2.c_2(dataLoader, byteArrayPool)
                val size = parsers.size
                // The first parser that reports a known type wins. If every parser returns
                // UNKNOWN, or the list is empty, the result is UNKNOWN.
                for (i in 0 until size) {
                    val ret = reader.w(parsers[i] as O2.e_2)
                    if (ret != ImageType.UNKNOWN) {
                        return ret
                    }
                }
                ImageType.UNKNOWN
            }
        }
    }

    /**
     * A fix is returned only when the provider is enabled. Any exception, such as a
     * SecurityException when location permission is missing, is logged and treated as no location.
     */
    fun findLastKnownLocation(str: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(str)) {
                return (second as LocationManager).getLastKnownLocation(str)
            }
        } catch (e2: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e2)
        }
        return null
    }

    fun getTagsForWorkSpec(str: String?): ArrayList<String?> {
        val statement: b2.z_2 =
            b2.z_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL, and work_spec_id = NULL matches no row, so the result is
        // then an empty list.
        if (str == null) statement.o(1) else statement.j(1, str)
        (first as b2.w_2).b()
        val query: Cursor = com.bumptech.glide.d_2.D(
            first as b2.w_2,
            statement
        )
        // The cursor is closed and the statement released even if reading the rows throws.
        try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            statement.f()
        }
    }

    /**
     * A cached model for the key is returned when it is an instance of the requested class.
     * Otherwise a new model is created with the factory and replaces the cached one.
     */
    fun getOrCreateViewModel(key: String, modelClass: H7.c_2): c0_2 {
        val store = first as androidx.lifecycle.j0_2
        val viewModel: c0_2? = store.a.get(key) as c0_2?
        val clazz: Class<*> = (modelClass as kotlin.jvm.internal.d_2).P
        val arity = (kotlin.jvm.internal.d_2.Q as Map<*, *>)[clazz] as Int?
        // Function classes are matched by arity, primitives by their boxed class.
        val matches = if (arity != null) {
            p7.a_2.c0(arity.toInt(), viewModel)
        } else {
            (if (clazz.isPrimitive) e7.f_2.r(kotlin.jvm.internal.x_2.a(clazz)) else clazz).isInstance(viewModel)
        }
        // If nothing is cached, isInstance(null) is false, so a missing entry takes the creation
        // path.
        if (matches) {
            val factory = second as f0_2
            if (factory is h0_2) {
                val savedStateFactory = factory as androidx.lifecycle.Z_2
                val lifecycle: androidx.lifecycle.W_2? = savedStateFactory.d
                // Saved state is attached to the reused model only when the factory is an h0_2
                // whose lifecycle d is set.
                if (lifecycle != null) {
                    val registry: e2.d_2 = savedStateFactory.e!!
                    androidx.lifecycle.W_2.b(viewModel!!, registry, lifecycle)
                }
            }
            return viewModel as c0_2
        }
        // The default extras are copied, and the key is added under Q1.d_2.a so the factory can
        // read it.
        val extras = P1.c_2(third as P1.b_2)
        extras.a.put(Q1.d_2.a, key)
        val factory = second as f0_2
        // The factory's three creation methods are tried in turn, moving to the next only when the
        // previous one throws AbstractMethodError.
        val created: c0_2 = try {
            factory.a(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(e7.f_2.q(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.b(e7.f_2.q(modelClass))
            }
        }
        val currentStore = first as androidx.lifecycle.j0_2
        // Any model previously stored under the key has b() called after it is replaced.
        val previous: c0_2? = currentStore.a.put(key, created) as c0_2?
        if (previous != null) {
            previous.b()
        }
        return created
    }

    /**
     * If the n1_2 value in first is the same object as third, the answer depends on the parent in
     * second, recursively up the chain, and a null parent gives false. Any other value gives true.
     */
    fun isSatisfied(): Boolean {
        if ((first as n1_2).value === third) {
            val parent = second as Holder?
            if (parent == null || parent.isSatisfied().not()) return false
        }
        return true
    }

    /**
     * Copies the widget's two dimension behaviours, its width, its height and mode i into the
     * shared measure object. The measurer fills in the results, they are copied back onto the
     * widget, and the measurer's flag i is returned.
     */
    fun measureWidget(
        i: Int,
        widget: V0.e_2,
        measurer: Y0.e_2
    ): Boolean {
        val behaviors = widget.p0
        (second as W0.b_2).a = behaviors[0]
        (second as W0.b_2).b = behaviors[1]
        (second as W0.b_2).c = widget.r()
        (second as W0.b_2).d = widget.l()
        (second as W0.b_2).i = false
        (second as W0.b_2).j = (i)
        val horizontalBehavior =
            (second as W0.b_2).a == 3
        val verticalBehavior =
            (second as W0.b_2).b == 3
        // On an axis whose behaviour is 3 and whose widget has a positive W, a t value of 4 for
        // that axis turns the behaviour into 1 before measuring.
        val horizontalDimensionFixed =
            horizontalBehavior && widget.W > 0.0f
        val verticalDimensionFixed =
            verticalBehavior && widget.W > 0.0f
        if (horizontalDimensionFixed) {
            if (widget.t[0] == 4) {
                (second as W0.b_2).a = (1)
            }
        }
        if (verticalDimensionFixed) {
            if (widget.t[1] == 4) {
                (second as W0.b_2).b = (1)
            }
        }
        measurer.b(
            widget,
            (second as W0.b_2)
        )
        widget.P((second as W0.b_2).e)
        widget.M((second as W0.b_2).f)
        widget.E = (second as W0.b_2).h
        widget.J((second as W0.b_2).g)
        (second as W0.b_2).j = (0)
        return (second as W0.b_2).i
    }

    /**
     * Any runnable still stored from the previous call is run at once. A new b0_2 is then stored
     * and posted to the front of the handler's queue, so it runs before messages already waiting.
     */
    fun postDispatch(lifecycle: androidx.lifecycle.n_2) {
        val runnable: b0_2? = third as b0_2?
        runnable?.run()
        val b0_ = b0_2(
            first as androidx.lifecycle.v_2,
            lifecycle
        )
        third = b0_
        (second as Handler)
            .postAtFrontOfQueue(b0_)
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    override fun toString(): String {
        if (kind != 3) {
            return super.toString()
        }
        var text = "[ "
        if (first as T0.g_2? != null) {
            for (i in 0 until 9) {
                text = StringBuilder(text).append((first as T0.g_2).W[i]).append(" ").toString()
            }
        }
        return text + "] " + (first as T0.g_2?)
    }

    fun setPriority(priority: s3.c_2?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }

    /**
     * The layout's minimums b0 and c0 are zeroed while P and M apply left and top. They are then
     * restored, clamped to at least zero, so a saved -5 comes back as 0. Finally t0 on the layout
     * in third is set to j and S() is called.
     */
    fun setConstraintBounds(layout: V0.f_2, j: Int, left: Int, top: Int) {
        val minWidth = layout.b0
        val minHeight = layout.c0
        layout.b0 = 0
        layout.c0 = 0
        layout.P(left)
        layout.M(top)
        if (minWidth < 0) {
            layout.b0 = 0
        } else {
            layout.b0 = minWidth
        }
        if (minHeight < 0) {
            layout.c0 = 0
        } else {
            layout.c0 = minHeight
        }
        (third as V0.f_2).t0 = j
        (third as V0.f_2).S()
    }

    /**
     * First is rebuilt with only those children whose horizontal or vertical behaviour is 3, and
     * then flag a on s0 is set.
     */
    fun collectWidgets(layout: V0.f_2) {
        (first as ArrayList<Any>).clear()
        val childCount: Int = layout.q0.size

        for (i in 0 until childCount) {
            val child: V0.e_2 = layout.q0.get(i) as V0.e_2
            val h = child.p0
            if ((h[0] == 3) || (h[1] == 3)) {
                (first as ArrayList<Any>).add(child)
            }
        }
        layout.s0.a = true
    }

    /**
     * The controller is stored while holding first's lock. If a Bn is already in third, it is
     * wrapped in f1_2 and passed to the controller's E3. The inner lock on the same object is
     * allowed, because JVM monitors are reentrant.
     */
    fun setVideoController(controller: E0_2) {
        synchronized(first!!) {
            second = controller
            val bnSafe: Bn? = third as Bn?
            if (bnSafe != null) {
                synchronized(first!!) {
                    third = bnSafe
                    val current: E0_2? = second as E0_2?
                    if (current != null) {
                        try {
                            current.E3(f1_2(bnSafe))
                        } catch (e: RemoteException) {
                            Q3.h_2.e("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    }
                }
            }
        }
    }

    fun configureCaptions(inputClips: com.google.android.gms.internal.ads.Q_2, trackInfo: q3_2) {
        // For each input format, a type 3 track is opened and sent a new format that copies the
        // input's MIME type and its e, d, F and p fields. The track is then stored in second at
        // the same index.
        for (i in 0 until (second as Array<j0_2?>).size) {
            trackInfo.a()
            trackInfo.b()
            val track = inputClips.w(
                trackInfo.d,
                3
            )
            val clip = (first as List<*>)[i] as com.google.android.gms.internal.ads.U_2
            val mimeType: String? = clip.m
            val isClosedCaption = ("application/cea-608" == mimeType) || ("application/cea-708" == mimeType)
            // The check receives true only for CEA-608 or CEA-708 MIME types.
            a2.v_2.s(
                "Invalid closed caption MIME type provided: " + mimeType,
                isClosedCaption
            )
            var trackId = clip.a
            // A format without its own id a takes trackInfo.e instead.
            if (trackId == null) {
                trackInfo.b()
                trackId = trackInfo.e
            }
            val format = com.google.android.gms.internal.ads.u_2()
            format.a = trackId
            format.f(
                mimeType
            )
            format.e = (clip.e)
            format.d = (clip.d)
            format.E = clip.F
            format.o = clip.p
            track.e(com.google.android.gms.internal.ads.U_2(format))
            (second as Array<j0_2?>)[i] = track
        }
    }

    companion object {

        @JvmField
        var instance: Holder? = null

        // Hex-encoded SHA-256 of the installed APK, or an empty string when it cannot be read.
        @JvmStatic
        fun apkDigest(context: Context): String {
            val apkPath: String = context.packageResourcePath
            val apkFile = File(apkPath)
            // A package file that is missing or unreadable gives an empty string without trying to
            // open it.
            if (!apkFile.exists() || !apkFile.canRead()) {
                return ""
            }
            try {
                FileInputStream(apkFile).use { `in` ->
                    val buf = ByteArray(16384)
                    val digest: MessageDigest = MessageDigest.getInstance("SHA256")
                    // The file is read in chunks of 16384 bytes, and only the count of bytes
                    // actually read from each chunk is fed to the digest.
                    var offset: Int = `in`.read(buf)
                    while (offset != -1) {
                        digest.update(buf, 0, offset)
                        offset = `in`.read(buf)
                    }
                    val encoder = MB.d.d()
                    val hash = digest.digest()
                    return encoder.g(hash, hash.size)
                }
            } catch (e: UnsupportedOperationException) {
                return ""
            } catch (e: IOException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }
    }
}
