/*
 * Static helpers with no shared instance state, reached through the companion object: Unicode and
 * punctuation tests, database priority checks, WAV chunk scanning, whole-stream reading, map
 * option bundles, text selection ranges, emoji font provider lookup, PKCE code challenges, and
 * Compose functions that draw menu sections, product, guided and order cards and store details.
 * Every Compose function follows one sequence: pack change flags for its arguments into dirty
 * bits, either call T() or draw, cache callback lambdas against those bits, then store a lambda on
 * the scope from u(). SectionContent calls the card functions for each item. readAllBytes hands
 * its buffers to joinChunks, rangeBetween relies on rangeForRect, generateCodeChallenge requires
 * isValidCodeVerifier, and the reflective fields stay null until loadScaleRotateBuilder runs.
 */
package app.support

import F.z_2
import I4.t_2
import I8.v0_2
import K6.y_2
import L0.a1_2
import N.h0
import O5.S
import T0.F_2
import T0.H_2
import T0.I_2
import V.I2_2
import V.U1_2
import Y.P0_2
import Y.m_2
import Y.n_2
import Y.r
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.common.ParserException
import c9.i_2
import c9.j_2
import c9.p_2
import c9.v_2
import com.facebook.FacebookException
import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.google.firebase.database.DatabaseException
import app.menu.ui2.A_2
import app.menu.ui2.w_2
import app.menu.ui2.x_2
import i0.h_2
import billing.l_2
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import l0.q_2
import m1.k
import s0.O_2
import s0.g_2
import s0.s_2
import u2.o_2

@Suppress("UNCHECKED_CAST")
abstract class AppUtils {

    /**
     * The only abstract member, and nothing in the companion calls it.
     */
    abstract fun perform()

    companion object {
        // Reflective handle to the no-argument constructor of the media3
        // ScaleAndRotateTransformation builder. It stays null until loadScaleRotateBuilder has run
        // once without throwing.
        @JvmField
        var builderConstructor: Constructor<*>? = null

        // Handle to the builder's setRotationDegrees, looked up with the primitive float type, so
        // invoke must be given a Float that can be unboxed.
        @JvmField
        var setRotationDegreesMethod: Method? = null

        // Handle to the builder's build method, filled in the same lookup as the constructor and
        // setRotationDegreesMethod.
        @JvmField
        var buildMethod: Method? = null

        // Shared mutable slot with no initializer. Any reader must handle null.
        @JvmField
        var graphicsState: g_2? = null

        @JvmField
        var settingsState: s_2? = null

        @JvmField
        var themeState: u0.b_2? = null

        @JvmField
        var fontState: y0.f_2? = null

        @JvmField
        var emojiConfigState: za.a_2? = null

        // A node passes only when its k() result is empty and the node is either empty or an
        // instance of j_2, v_2 or i_2. validatePriority rewrites a p_2 as a j_2 before it calls
        // this.
        @JvmStatic
        fun isValidPriority(node: c9.s_2): Boolean {
            return node.k().isEmpty() && (node.isEmpty() || node is j_2 || node is v_2 || node is i_2)
        }

        // 160 is the non-breaking space
        @JvmStatic
        fun isUnicodeWhitespace(codePoint: Int): Boolean {
            // Character.isWhitespace does not count U+00A0, so the explicit comparison is what
            // lets it through.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that is neither a line/paragraph separator nor a line feed
        @JvmStatic
        fun isUnicodeSpace(codePoint: Int): Boolean {
            // Builds on isUnicodeWhitespace, so the non-breaking space also counts. Examples: 0x20
            // returns true, 10 is whitespace but is rejected by the code point test, and U+2028 is
            // whitespace but has type 13. Tab (9) and carriage return (13 as a code point, of type
            // CONTROL) are not excluded, so both return true.
            if (isUnicodeWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                // Types 13 and 14 here come from Character.getType. They are unrelated to code
                // point 13, which still passes.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // Adds one m1.d_2 task to scope.a. When the 2 bit of defaultMask is set, the start margin
        // becomes 0, otherwise margin is used, and the gone margin is always 0. Example: mask 3
        // with margin 8f queues 0f, while mask 1 queues 8f. The trailing 0 is handed through to
        // m1.d_2 unchanged.
        @JvmStatic
        fun addAnchorPosition(scope: m1.j_2, anchor: k, margin: Float, defaultMask: Int) {
            val startMargin = if ((defaultMask and 2) != 0) 0f else margin
            val goneMargin = 0f
            // Holds no reference to earlier tasks, so calling this twice for the same anchor adds
            // two entries to scope.a.
            val task = m1.d_2(scope, anchor, startMargin, goneMargin, 0)
            scope.a.add(task)
        }

        @JvmStatic
        fun validatePriority(value: Any?): c9.s_2 {
            // Converts the raw value through l_2.j with c9.k.v as the second argument, and that
            // result is what gets validated.
            var priority: c9.s_2 = l_2.j(value, c9.k.v)
            // A p_2 result is rebuilt as a j_2 from its t field widened to Double, keeping the
            // same c9.k.v. This lets p_2 values pass the type test in isValidPriority.
            if (priority is p_2) {
                priority = j_2(priority.t.toDouble(), c9.k.v)
            }
            if (!isValidPriority(priority)) {
                // The message is built by joining the two fragments through a_2.l, and
                // DatabaseException carries it to the caller.
                throw DatabaseException(
                    com.facebook.stetho.common.android.a_2.l(
                        "Node",
                        " contains invalid priority: Must be a string, double, ServerValue, or null",
                    ),
                )
            }
            return priority
        }

        // Advances reader until target lies strictly between reader.v and reader.u, or until both
        // reader.v and target are 0. The stop test runs before any move, so if it already holds,
        // the reader and the applier are left untouched.
        @JvmStatic
        fun skipToTargetIndex(reader: P0_2, applier: Y.f_2, target: Int) {
            while (true) {
                val currentIndex = reader.v
                // The bounds are exclusive: a target equal to reader.v does not stop the loop
                // unless both values are 0.
                if (target > currentIndex && target < reader.u || currentIndex == 0 && target == 0) {
                    return
                }
                // Each pass makes three calls in fixed order: H(), then applier.h() when u() holds
                // for the current v, then i().
                reader.H()
                if (reader.u(reader.v)) {
                    applier.h()
                }
                reader.i()
            }
        }

        @JvmStatic
        fun loadScaleRotateBuilder() {
            // The lookup runs whenever any one of the three handles is null, and it then refills
            // all three together. Later calls find them set and return at once.
            if (builderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                // Class.forName throws ClassNotFoundException when media3's effect classes are not
                // on the classpath, and the exception leaves the method before any handle is
                // assigned.
                val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                // getMethod throws NoSuchMethodException if the signature is absent.
                // builderConstructor would then already be set while the other two stay null, so
                // the next call repeats the whole lookup.
                setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", java.lang.Float.TYPE)
                buildMethod = builderClass.getMethod("build")
            }
        }

        @JvmStatic
        fun rememberStatefulSettings(composer: n_2): i0.g_2 {
            // The cast requires the concrete r. Any other n_2 throws ClassCastException.
            val composerImpl = composer as r
            // Z opens a group that the q(false) below closes. Both calls must stay paired on every
            // path through this method.
            composerImpl.Z(-796080049)
            // U receives an empty key array, i0.g_2.d, h_2.s and the flags 3072 and 4. Its result
            // must be an i0.g_2, or the cast throws.
            val holder = l_2.U(arrayOfNulls<Any>(0), i0.g_2.d, null, h_2.s, composerImpl, 3072, 4) as i0.g_2
            // c is reassigned on every call from the value l returns for i0.l_2.a, so the holder
            // always carries the latest lookup.
            holder.c = composerImpl.l(i0.l_2.a) as i0.j_2
            composerImpl.q(false)
            return holder
        }

        @JvmStatic
        fun Drawable.tint(color: Int) {
            setTint(color)
        }

        // Reads chunk headers one after another from input, with scratch as the read buffer, and
        // returns the first whose id field a equals chunkId. Every other chunk is logged and
        // skipped along with its 8-byte header.
        @JvmStatic
        @Throws(ParserException::class)
        fun findChunk(chunkId: Int, input: L2.k, scratch: o_2): I2.h_2 {
            var chunk = I2.h_2.b(input, scratch)
            var id: Int
            while (true) {
                id = chunk.a
                // Chunks before the match are consumed, so input is left positioned just after the
                // returned header.
                if (id == chunkId) {
                    return chunk
                }
                // The unknown id is logged under the WavHeaderReader tag before skipping, so each
                // ignored chunk leaves one log entry.
                r1.d_2.o(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = chunk.b
                // Chunks are padded to an even number of bytes
                var bytesToSkip = 8L + size
                // Example: a body of 5 bytes skips 9 + 5 = 14 bytes (header, body, pad byte), and
                // a body of 6 also skips 8 + 6 = 14.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // input.g takes an Int, so a skip above Int.MAX_VALUE leaves the loop and ends in
                // the ParserException below instead of being truncated by toInt.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.g(bytesToSkip.toInt())
                chunk = I2.h_2.b(input, scratch)
            }
            // Reached only through the break above. id holds the id of the chunk that was too
            // large.
            throw ParserException.b("Chunk is too large (~2GB+) to skip; id: $id")
        }

        // Keeps one p4.e_2 per activity in the shared map p4.e_2.u, keyed by hashCode, creating
        // one on first use. Only when its t flag flips from false to true does it attach that
        // object as a global layout listener to the view from l4.d_2.b and call its a(). Each
        // guarded block is skipped while x4.a_2.b returns true for the class or the instance, and
        // any Throwable inside is handed to x4.a_2.a instead of propagating.
        @JvmStatic
        fun Activity.apply() {
            // hashCode is also the key deflateFooter removes, so the two must keep using the same
            // key for an activity.
            val activityHash = this.hashCode()
            var observers: HashMap<Int, p4.e_2>? = null
            if (!x4.a_2.b(p4.e_2::class.java)) {
                try {
                    observers = p4.e_2.u
                } catch (e: Throwable) {
                    x4.a_2.a(p4.e_2::class.java, e)
                }
            }
            val map = observers!!
            // An entry left from an earlier call is reused as is, so a second call for the same
            // activity creates no new observer.
            var observer = map[activityHash]
            if (observer == null) {
                observer = p4.e_2(this)
                map[activityHash] = observer
            }
            if (!x4.a_2.b(p4.e_2::class.java)) {
                try {
                    if (!x4.a_2.b(observer)) {
                        try {
                            // getAndSet makes repeat calls for the same observer do nothing until
                            // deflateFooter sets the flag back to false.
                            if (!observer.t.getAndSet(true)) {
                                // r is read through get() and cast to Activity?, so the lookup
                                // receives null if r returns null.
                                val view = l4.d_2.b(observer.r.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    // Android throws IllegalStateException when a listener is
                                    // added to a ViewTreeObserver that is no longer alive, hence
                                    // this check before both calls.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        observer.a()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            x4.a_2.a(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    x4.a_2.a(p4.e_2::class.java, e)
                }
            }
        }

        // Reverses apply. It removes this activity's entry from p4.e_2.u and, if that entry's t
        // flag was true, clears the flag and detaches the listener from the view's
        // ViewTreeObserver. Since removal happens first, the map entry is gone even when detaching
        // is skipped or throws, and a second call finds nothing to do.
        @JvmStatic
        fun Activity.deflateFooter() {
            val activityHash = this.hashCode()
            var observers: HashMap<Int, p4.e_2>? = null
            if (!x4.a_2.b(p4.e_2::class.java)) {
                try {
                    observers = p4.e_2.u
                } catch (e: Throwable) {
                    x4.a_2.a(p4.e_2::class.java, e)
                }
            }
            // remove returns null for an activity that never went through apply, and the rest of
            // the method is then skipped.
            val observer = observers!!.remove(activityHash)
            if (observer != null && !x4.a_2.b(p4.e_2::class.java)) {
                try {
                    if (!x4.a_2.b(observer)) {
                        try {
                            // getAndSet(false) returns the old value, so the listener is removed
                            // only when apply had set the flag.
                            if (observer.t.getAndSet(false)) {
                                val view = l4.d_2.b(observer.r.get() as Activity?)
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        // The same observer instance that apply registered is
                                        // passed here, so the removal matches the earlier
                                        // registration.
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            x4.a_2.a(observer, e)
                        }
                    }
                } catch (e: Throwable) {
                    x4.a_2.a(p4.e_2::class.java, e)
                }
            }
        }

        // Reads input to its end into a queue of growing buffers, then has joinChunks copy them
        // into one array holding exactly the bytes read. The cap 2147483639 is Int.MAX_VALUE minus
        // 8. Once that many bytes are held, one more byte from input means the data cannot fit in
        // an array, and OutOfMemoryError is thrown.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: com.android.volley.toolbox.c_2): ByteArray {
            // 20 is only the starting capacity of the deque. It grows beyond that if more buffers
            // are needed.
            val chunks = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so this is min(8192, max(128, 0)) = 128, and the
            // first buffer always holds 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            while (total < 2147483639) {
                // readSize is smaller than bufferSize only when the next full buffer would pass
                // the cap. This keeps total from ever exceeding 2147483639.
                val readSize = Math.min(bufferSize, 2147483639 - total)
                val buffer = ByteArray(readSize)
                // The buffer is queued before it is filled, so a partly filled last buffer is
                // already in the deque when end of input returns. joinChunks then copies only the
                // bytes counted in total.
                chunks.add(buffer)
                var offset = 0
                while (offset < readSize) {
                    // A short read just loops to fill the rest of the buffer. Only -1 ends the
                    // input.
                    val read = input.read(buffer, offset, readSize - offset)
                    if (read == -1) {
                        // total counts only the bytes actually read, so a stream that ends after
                        // 50 bytes returns a 50-byte array, not 128.
                        return joinChunks(chunks, total)
                    }
                    offset += read
                    total += read
                }
                // Grow the buffer, saturating at the Int range
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                bufferSize = if (nextSize > 2147483647L) {
                    Int.MAX_VALUE
                } else if (nextSize < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    nextSize.toInt()
                }
            }
            // Reached only after exactly 2147483639 bytes. A single extra byte is enough to reject
            // the input, while -1 lets the full array be returned.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return joinChunks(chunks, 2147483639)
        }

        @JvmStatic
        fun extractMapOption(key: String, bundle: Bundle): Parcelable? {
            // This class's loader is set on both the outer and the nested bundle before reading,
            // so Parcelable classes it can load are unmarshalled with it.
            val classLoader = AppUtils::class.java.classLoader
            y_2.h(classLoader)
            bundle.classLoader = classLoader
            // A missing map_state returns null for every key, which updateMapOptions treats as
            // "nothing to copy".
            val mapState = bundle.getBundle("map_state") ?: return null
            mapState.classLoader = classLoader
            // A value stored under key with a different type makes getParcelable return null as
            // well.
            return mapState.getParcelable<Parcelable>(key)
        }

        @JvmStatic
        fun updateMapOptions(source: Bundle, target: Bundle) {
            // Copies a fixed set of entries from source to target: three Parcelables that travel
            // inside map_state, plus the position string and the wearable low-bit ambient flag
            // when present. Keys absent from source leave target's existing values as they were.
            val mapOptions = extractMapOption("MapOptions", source)
            if (mapOptions != null) {
                // Each Parcelable that is present is written through addMapOption, which merges it
                // into target's existing map_state rather than replacing the whole nested bundle.
                addMapOption(target, "MapOptions", mapOptions)
            }
            val panoramaOptions = extractMapOption("StreetViewPanoramaOptions", source)
            if (panoramaOptions != null) {
                addMapOption(target, "StreetViewPanoramaOptions", panoramaOptions)
            }
            val camera = extractMapOption("camera", source)
            if (camera != null) {
                addMapOption(target, "camera", camera)
            }
            if (source.containsKey("position")) {
                // getString returns null for a key mapped to a non-string value, and that null is
                // copied into target.
                target.putString("position", source.getString("position"))
            }
            // The containsKey guard stops a missing flag from being written into target as false.
            if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                target.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
                )
            }
        }

        @JvmStatic
        fun addMapOption(bundle: Bundle, key: String, value: Parcelable) {
            // Uses the same class loader setup as extractMapOption, so entries already in
            // map_state can be read back before new ones are added.
            val classLoader = AppUtils::class.java.classLoader
            y_2.h(classLoader)
            bundle.classLoader = classLoader
            var mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                // A new nested bundle is created only when bundle has none yet. An existing one
                // keeps its other entries.
                mapState = Bundle()
            }
            mapState.classLoader = classLoader
            mapState.putParcelable(key, value)
            // putBundle stores the nested bundle back under map_state. This is required for the
            // new bundle and writes the same reference again when map_state already existed.
            bundle.putBundle("map_state", mapState)
        }

        // Draws a section as a list. It gathers change flags for eleven inputs into dirty and
        // dirty1, calls T() when every flag reads unchanged and E() is true, and otherwise passes
        // T6.d_2.f a padded modifier, spacing and alignment plus a content lambda from d6.d_2.
        // That lambda lives in the composer slot and is rebuilt only when a relevant flag changed
        // or the slot held m_2.a. SectionListView runs the same flow, passing 0 where this one
        // passes 1.
        @JvmStatic
        fun SectionView(
            section: Section?,
            config: ConfigResponse,
            isFavoriteEnabled: Boolean,
            menu: Menu?,
            onFavoriteOrderAction: (Any?) -> Unit,
            onAddOrderToBasketAction: (Any?) -> Unit,
            onOpenGuided: (Any?) -> Unit,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onAddFavoriteAction: (Any?) -> Unit,
            onAddToCart: (Any?, Any?) -> Unit,
            onProductSelection: (Any?, Any?, Any?) -> Unit,
            composer: n_2,
            changed: Int,
            changed1: Int,
        ) {
            // Every Compose function below starts the same way. Casting to r requires that
            // concrete composer, and b0 receives a key unique to each function.
            val composerImpl = composer as r
            composerImpl.b0(-532035801)
            var dirty: Int
            // Each argument owns a 3-bit slot in changed, starting at bit 1. When the caller left
            // a slot at 0, the code asks the composer and stores 4 if it reports a change and 2 if
            // not. Here the 8 bit picks i over g for section, and 0x1000 does the same for menu.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(section) else composerImpl.i(section)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The Boolean goes through h rather than i, so it is compared without being boxed
                // into an Object.
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.g(menu) else composerImpl.i(menu)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onFavoriteOrderAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddOrderToBasketAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onOpenGuided)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddFavoriteAction)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddToCart)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                // The twelfth argument does not fit in changed, so onProductSelection takes the
                // first slot of changed1.
                dirty1 = changed1 or (if (composerImpl.i(onProductSelection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // 0x12492493 keeps bit 0 plus the low bit of each slot. The test passes only when
            // every slot holds a value with that low bit set, such as 2 (unchanged), and bit 0 is
            // clear. A 4 written for a changed argument fails the test, and so does a set bit 0.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.E()) {
                composerImpl.T()
            } else {
                // The padding and the spacing on the next line both use the f value of the
                // R6.a_2.x(composerImpl) object, so the gap around the list matches the gap
                // between items.
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c,
                    R6.a_2.x(composerImpl).f,
                )
                val arrangement = F.l_2.i(R6.a_2.x(composerImpl).f)
                val alignment = l0.b_2.n
                composerImpl.Z(-564548625)
                // Kotlin's Boolean or always evaluates both sides, so every composerImpl.i call in
                // this chain runs on each pass. config is checked directly through i rather than
                // through its slot, so it is compared again on every pass.
                val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composerImpl.i(section)) or
                    composerImpl.i(config) or
                    ((dirty and 0x380) == 256) or
                    ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or
                    ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composerImpl.i(menu)) or
                    ((dirty1 and 0xe) == 4) or
                    ((0x1c00000 and dirty) == 8388608) or
                    ((0x70000000 and dirty) == 536870912) or
                    ((0xe000000 and dirty) == 67108864) or
                    ((dirty and 0x380000) == 1048576)
                // The cached value is reused only when no flag in the chain is set and the slot
                // holds something other than m_2.a.
                var cached: Any? = composerImpl.O()
                if (invalid || cached === m_2.a) {
                    // The trailing 1 is passed to d6.d_2 unchanged. SectionListView passes 0 here
                    // with the same other arguments.
                    val content = d6.d_2(
                        section, config, isFavoriteEnabled, onFavoriteOrderAction, onAddOrderToBasketAction, menu,
                        onProductSelection, onRemoveFavoriteAction, onAddToCart, onAddFavoriteAction, onOpenGuided, 1,
                    )
                    composerImpl.j0(content)
                    cached = content
                }
                // The unchecked cast assumes the slot holds the one-argument lambda stored above.
                // A different value stored at this position would throw ClassCastException.
                val listContent = cached as (Any?) -> Unit
                composerImpl.q(false)
                T6.d_2.f(modifier, null, null, false, arrangement, alignment, null, false, listContent, composerImpl, 196608, 206)
            }
            // Runs after either branch. The lambda from d6.e_2 captures every argument plus the
            // caller's original changed and changed1 rather than the computed dirty bits, and the
            // trailing 1 again matches the one given to d6.d_2.
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = d6.e_2(
                    section, config, isFavoriteEnabled, menu, onFavoriteOrderAction, onAddOrderToBasketAction,
                    onOpenGuided, onRemoveFavoriteAction, onAddFavoriteAction, onAddToCart, onProductSelection,
                    changed, changed1, 1,
                )
            }
        }

        // Walks section.content and, depending on each item's runtime type, draws a
        // FavoriteProductCard, a ProductCard or a GuidedCard. The three type tests are
        // independent, so an item matching none of them draws nothing, and one matching several
        // draws each card. Callbacks bound to this section are cached in composer slots and
        // rebuilt only when the section or the callback they wrap is flagged as changed. Every
        // item opens three groups, each closed with q(false) whether or not its type matched.
        @JvmStatic
        fun SectionContent(
            section: Section,
            config: ConfigResponse,
            menu: Menu?,
            isFavoriteEnabled: Boolean,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onAddFavoriteAction: (Any?) -> Unit,
            onAddToCart: (Any?, Any?) -> Unit,
            onProductSelection: (Any?, Any?, Any?) -> Unit,
            onOpenGuided: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-771959985)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(section) else composerImpl.i(section)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // menu sits in the third slot here, so its i-versus-g choice reads the 0x200 bit
                // instead of SectionView's 0x1000.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(menu) else composerImpl.i(menu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddFavoriteAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddToCart)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onProductSelection)) 8388608 else 4194304)
            }
            val finalDirty = if ((0x6000000 and changed) == 0) {
                dirty or (if (composerImpl.i(onOpenGuided)) 67108864 else 33554432)
            } else {
                dirty
            }
            // Nine slots are checked this time: 0x2492493 keeps bit 0 plus each slot's low bit,
            // and 38347922 requires those low bits set and bit 0 clear.
            if ((0x2492493 and finalDirty) == 38347922 && composerImpl.E()) {
                composerImpl.T()
            } else {
                // An empty content list draws nothing but still reaches the scope update below.
                for (item in section.content) {
                    composerImpl.Z(-1642467427)
                    val isFavoriteProduct = item is FavoriteProduct
                    // m_2.a is read once per item and compared with every slot read in this
                    // iteration.
                    val empty = m_2.a
                    // Starts at 1 for every item and is lowered only in the Product branch, where
                    // it becomes 0 unless section is flagged 4 or, with the 8 bit set, reported
                    // changed by i.
                    var sectionChanged = 1
                    if (isFavoriteProduct) {
                        val product = item as FavoriteProduct
                        composerImpl.Z(1911163227)
                        // For favorites the item itself is also checked with i, because the cached
                        // lambda binds this product. The Product branch below binds only the
                        // section and does not check the item.
                        val selectionChanged = ((finalDirty and 0x1c00000) == 8388608) or composerImpl.i(item)
                        val sectionBits = finalDirty and 0xe
                        val invalidSelection =
                            (sectionBits == 4 || (finalDirty and 8) != 0 && composerImpl.i(section)) or selectionChanged
                        var onSelect: Any? = composerImpl.O()
                        if (invalidSelection || onSelect === empty) {
                            // t_2 binds onProductSelection to this product and section. The 7 is
                            // passed along without being read here.
                            onSelect = t_2(onProductSelection, product, section, 7)
                            composerImpl.j0(onSelect)
                        }
                        val onFavoriteSelection = onSelect as (Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.Z(1911165550)
                        val addToCartChanged = if ((finalDirty and 0x380000) == 1048576) 1 else 0
                        // Evaluates to 1 when the section's slot reads 4 or, with the 8 bit set, i
                        // reports the section changed. A set addToCartChanged also forces a
                        // rebuild.
                        val invalidAddToCart = (
                            if (sectionBits != 4 && ((finalDirty and 8) == 0 || !composerImpl.i(section))) 0 else 1
                            ) or addToCartChanged
                        var onAdd: Any? = composerImpl.O()
                        if (invalidAddToCart != 0 || onAdd === empty) {
                            // d6.f_2 wraps onAddToCart with the section. The last argument is 0
                            // here and 1 in the Product branch, so the two branches build
                            // different lambdas from the same inputs.
                            onAdd = d6.f_2(onAddToCart, section, 0)
                            composerImpl.j0(onAdd)
                        }
                        val onFavoriteAddToCart = onAdd as (Any?) -> Unit
                        composerImpl.q(false)
                        // isSelected is passed as true, and the 0xc00 packed for its slot makes
                        // FavoriteProductCard skip asking the composer, because its check needs
                        // those bits at 0. config, menu and onRemoveFavoriteAction sit in the same
                        // slots in both functions, so plain masks copy them.
                        FavoriteProductCard(
                            product, config, menu, true, onRemoveFavoriteAction, onFavoriteSelection,
                            onFavoriteAddToCart, composerImpl,
                            FavoriteProduct.`$stable` or 0xc00 or (finalDirty and 0x70) or (Menu.`$stable` shl 6) or
                                (finalDirty and 0x380) or (0xe000 and finalDirty),
                            0,
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.Z(-1642455085)
                    if (item is Product) {
                        // Padding applied to the product card, built from the same f value on
                        // three sides with 0 on the fourth. The trailing 2 is passed to a_2.n
                        // unchanged.
                        val modifier = androidx.compose.foundation.layout.a_2.n(
                            l0.n_2.b, R6.a_2.x(composerImpl).f, 0.0f, R6.a_2.x(composerImpl).f,
                            R6.a_2.x(composerImpl).f, 2,
                        )
                        val product = item
                        composerImpl.Z(1911184094)
                        val sectionBits = finalDirty and 0xe
                        val invalidSelection = (if ((finalDirty and 0x1c00000) == 8388608) 1 else 0) or
                            (if (sectionBits != 4 && ((finalDirty and 8) == 0 || !composerImpl.i(section))) 0 else 1)
                        var onSelect: Any? = composerImpl.O()
                        if (invalidSelection != 0 || onSelect === empty) {
                            // I4.c_2 binds onProductSelection to the section only, with 8 passed
                            // along. This is why the invalidation test above does not look at the
                            // item.
                            onSelect = I4.c_2(8, onProductSelection, section)
                            composerImpl.j0(onSelect)
                        }
                        val onProductSelected = onSelect as (Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.Z(1911191470)
                        val addToCartChanged = if ((finalDirty and 0x380000) == 1048576) 1 else 0
                        // Same section test as in the favorite branch, written out again because
                        // sectionChanged is a per-item variable reused below.
                        if (sectionBits != 4 && ((finalDirty and 8) == 0 || !composerImpl.i(section))) {
                            sectionChanged = 0
                        }
                        val invalidAddToCart = addToCartChanged or sectionChanged
                        var onAdd: Any? = composerImpl.O()
                        if (invalidAddToCart != 0 || onAdd === empty) {
                            onAdd = d6.f_2(onAddToCart, section, 1)
                            composerImpl.j0(onAdd)
                        }
                        val onProductAddToCart = onAdd as (Any?) -> Unit
                        composerImpl.q(false)
                        // ProductCard takes a modifier first, so each of its arguments sits one
                        // slot later than here. Shifting left by 3 moves config,
                        // onRemoveFavoriteAction and onAddFavoriteAction into their ProductCard
                        // slots. isFavoriteEnabled already sits in the fourth slot in both
                        // functions and is copied unshifted.
                        val productStable = Product.`$stable` shl 3
                        val shifted = finalDirty shl 3
                        ProductCard(
                            modifier, product, config, isFavoriteEnabled, false, onRemoveFavoriteAction,
                            onAddFavoriteAction, onProductSelected, onProductAddToCart, composerImpl,
                            productStable or (shifted and 0x380) or (finalDirty and 0x1c00) or (0x70000 and shifted) or
                                (shifted and 0x380000),
                            16,
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.Z(-1642429793)
                    if (item is Guided) {
                        GuidedCard(
                            item, config, onOpenGuided, composerImpl,
                            Guided.`$stable` or (finalDirty and 0x70) or ((finalDirty shr 18) and 0x380),
                        )
                    }
                    composerImpl.q(false)
                }
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The captured changed is the caller's original value, so a later call through
                // this lambda again has to query the composer for every argument the caller left
                // at 0.
                scope.d = d6.g_2(
                    section, config, menu, isFavoriteEnabled, onRemoveFavoriteAction, onAddFavoriteAction,
                    onAddToCart, onProductSelection, onOpenGuided, changed,
                )
            }
        }

        @JvmStatic
        fun unitScale(): g1.c_2 {
            return g1.c_2(1.0f, 1.0f)
        }

        // Draws one favorite product inside U1_2.b. The container gets a full-width padded
        // modifier, a shape from M.g_2.a, colours and elevation, and a body lambda from d6.t_2
        // wrapped by g0.b_2.c. That lambda receives the product, menu, the selection, removal and
        // cart callbacks, the summed size, config, the accent colour and the selection state. The
        // 8 bit of defaults means isSelected was omitted: its slot is filled with 0xc00 and the
        // value is forced to false.
        @JvmStatic
        fun FavoriteProductCard(
            product: FavoriteProduct,
            config: ConfigResponse,
            menu: Menu?,
            isSelected: Boolean,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onProductSelection: (Any?) -> Unit,
            onAddToCart: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            var selected = isSelected
            val composerImpl = composer as r
            composerImpl.b0(425113930)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(product) else composerImpl.i(product)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(menu) else composerImpl.i(menu)) 256 else 128)
            }
            val selectedDefault = defaults and 8
            if (selectedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onProductSelection)) 131072 else 65536)
            }
            val finalDirty = if ((0x180000 and changed) == 0) {
                dirty or (if (composerImpl.i(onAddToCart)) 1048576 else 524288)
            } else {
                dirty
            }
            // Seven slots are checked: 0x92493 keeps bit 0 plus each slot's low bit, and 599186
            // requires those low bits set and bit 0 clear.
            if ((finalDirty and 0x92493) == 599186 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (selectedDefault != 0) {
                    // The default is applied only on the drawing path. On the T() path selected
                    // keeps its passed value, which then flows into the restart lambda below.
                    selected = false
                }
                val combinedSize = R6.a_2.x(composerImpl).m + R6.a_2.x(composerImpl).n
                val color = config.styles?.color
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // config.styles.color must be a valid colour string whenever it is not null. A
                // null styles or colour falls back to s0.v_2.d. The same rule applies in every
                // card below.
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.r(l0.n_2.b),
                        1.0f,
                    ),
                    R6.a_2.x(composerImpl).f, 0.0f, R6.a_2.x(composerImpl).f, R6.a_2.x(composerImpl).f, 2,
                )
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                // 62 is handed to U1_2.i together with the d value of the R6.a_2.x(composerImpl)
                // object. The elevation here matches the one used by every other card in this
                // file.
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    modifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(
                        -80507752,
                        d6.t_2(product, menu, onProductSelection, combinedSize, config, accentColor, selected,
                            onRemoveFavoriteAction, onAddToCart),
                        composerImpl,
                    ),
                    composerImpl, 196608, 16,
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The lambda captures selected after the default has been applied on the drawing
                // path, plus the caller's original changed and defaults, and 3 as a final
                // argument.
                scope.d = com.welmeLor.presentation.screen.profile.address.a_2(
                    product, config, menu, selected, onRemoveFavoriteAction, onProductSelection, onAddToCart,
                    changed, defaults, 3,
                )
            }
        }

        // Draws a guided offer with the same container, shape, colours and elevation as
        // FavoriteProductCard, and a body lambda from w_2 built from the callback, the guided
        // item, the summed size, config and the accent colour. It has no selection state and
        // caches no lambda of its own.
        @JvmStatic
        fun GuidedCard(
            guided: Guided,
            config: ConfigResponse,
            onOpenGuided: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-181037662)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(guided) else composerImpl.i(guided)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            val finalDirty = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.i(onOpenGuided)) 256 else 128)
            } else {
                dirty
            }
            // With only three slots, 0x93 keeps bit 0 plus their low bits, and 146 requires those
            // low bits set and bit 0 clear.
            if ((finalDirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val combinedSize = R6.a_2.x(composerImpl).m + R6.a_2.x(composerImpl).n
                val color = config.styles?.color
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.r(l0.n_2.b),
                        1.0f,
                    ),
                    R6.a_2.x(composerImpl).f, 0.0f, R6.a_2.x(composerImpl).f, R6.a_2.x(composerImpl).f, 2,
                )
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    modifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(-345108716, w_2(onOpenGuided, guided, combinedSize, config, accentColor), composerImpl),
                    composerImpl, 196608, 16,
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // R5.a_2 receives the original changed and 3. No defaults value exists for this
                // function.
                scope.d = R5.a_2(guided, config, onOpenGuided, changed, 3)
            }
        }

        // Unlike GuidedCard, the whole card is clickable. The click lambda from d6.c_2 binds
        // onOpenGuided to this guided item, is cached, and is rebuilt when onOpenGuided's slot
        // reads 2048 or the guided slot shows a change. The body x_2 also receives the selection
        // state and the accent colour. The 4 bit of defaults marks an omitted isSelected, which
        // then becomes false.
        @JvmStatic
        fun SelectableGuidedCard(
            guided: Guided,
            config: ConfigResponse,
            isSelected: Boolean,
            onOpenGuided: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            var selected = isSelected
            val composerImpl = composer as r
            composerImpl.b0(-1969456192)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(guided) else composerImpl.i(guided)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            val selectedDefault = defaults and 4
            if (selectedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onOpenGuided)) 2048 else 1024)
            }
            // Four slots: 0x493 keeps bit 0 plus their low bits, and 1170 requires the low bits
            // set and bit 0 clear.
            if ((dirty and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (selectedDefault != 0) {
                    selected = false
                }
                val color = config.styles?.color
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                // Unlike the other cards, padding is added after full width and c_2.r are applied,
                // and a_2.l receives two zeros and 3.
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.c(l0.n_2.b, 1.0f),
                    ),
                    0.0f, 0.0f, 3,
                )
                composerImpl.Z(-246792177)
                val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.i(guided))) 0 else 1)
                var cached: Any? = composerImpl.O()
                if (invalid != 0 || cached === m_2.a) {
                    cached = d6.c_2(onOpenGuided, guided, 0)
                    composerImpl.j0(cached)
                }
                // The cast assumes a no-argument lambda. This is the only cached callback in the
                // file that takes no parameter.
                val onClick = cached as () -> Unit
                composerImpl.q(false)
                // The click handler is attached to the padded modifier before the container uses
                // it, so clicks land on the whole card area.
                val clickableModifier = androidx.compose.foundation.c_2.c(modifier, false, null, onClick, 7)
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    clickableModifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(1412885554, x_2(selected, guided, accentColor, onOpenGuided, config), composerImpl),
                    composerImpl, 196608, 16,
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = com.welmeLor.presentation.screen.sheet.startOrder.f_2(
                    guided, config, selected, onOpenGuided, changed, defaults,
                )
            }
        }

        // Draws the top-level menu. It flags fifteen inputs across changed and changed1, calls S.b
        // with the spacing value first, then gives T6.d_2.f the caller's modifier, lazyListState,
        // spacing and a cached content lambda from d6.b_2. That lambda captures lazyListState,
        // onNextIndex, sections, config, menu, the favourite flag and every callback, and is
        // rebuilt when any of them is flagged or reported changed. modifier is the one input that
        // takes no part in the rebuild test.
        @JvmStatic
        fun MenuContent(
            modifier: q_2,
            lazyListState: G.E_2,
            isFavoriteEnabled: Boolean,
            config: ConfigResponse,
            menu: Menu?,
            sections: List<Section>,
            onNextIndex: (Any?) -> Unit,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onAddFavoriteAction: (Any?) -> Unit,
            onAddToCart: (Any?, Any?) -> Unit,
            onProductSelection: (Any?, Any?, Any?) -> Unit,
            onFavoriteOrderAction: (Any?) -> Unit,
            onAddOrderToBasketAction: (Any?) -> Unit,
            onOpenGuided: (Any?) -> Unit,
            onOpenCategory: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
            changed1: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-1099735294)
            var dirty: Int
            if ((changed and 6) == 0) {
                // modifier and lazyListState go through g rather than i and have no 8-bit variant.
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(lazyListState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composerImpl.g(menu) else composerImpl.i(menu)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(sections)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onNextIndex)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddFavoriteAction)) 67108864 else 33554432)
            }
            val finalDirty = if ((0x30000000 and changed) == 0) {
                dirty or (if (composerImpl.i(onAddToCart)) 536870912 else 268435456)
            } else {
                dirty
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.i(onProductSelection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onFavoriteOrderAction)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onAddOrderToBasketAction)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onOpenGuided)) 2048 else 1024)
            }
            val finalDirty1 = if ((changed1 and 0x6000) == 0) {
                dirty1 or (if (composerImpl.i(onOpenCategory)) 16384 else 8192)
            } else {
                dirty1
            }
            // Both halves must read unchanged. For changed1, 0x2493 keeps bit 0 plus the low bits
            // of its five slots, and 9362 requires those low bits set and bit 0 clear.
            if ((finalDirty and 0x12492493) == 306783378 && (finalDirty1 and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.T()
            } else {
                S.b(R6.a_2.x(composerImpl).f, null, composerImpl, 0)
                val arrangement = F.l_2.i(R6.a_2.x(composerImpl).f)
                composerImpl.Z(676989314)
                // lazyListState is checked through its slot because the content lambda captures
                // it. sections and config are checked through i directly on every pass.
                val invalid = ((finalDirty and 0x70) == 32) or
                    ((0x380000 and finalDirty) == 1048576) or
                    composerImpl.i(sections) or
                    composerImpl.i(config) or
                    ((finalDirty1 and 0xe000) == 16384) or
                    ((finalDirty and 0x380) == 256) or
                    ((0xe000 and finalDirty) == 16384 || (finalDirty and 0x8000) != 0 && composerImpl.i(menu)) or
                    ((finalDirty1 and 0x70) == 32) or
                    ((finalDirty1 and 0x380) == 256) or
                    ((finalDirty1 and 0x1c00) == 2048) or
                    ((0x1c00000 and finalDirty) == 8388608) or
                    ((0xe000000 and finalDirty) == 67108864) or
                    ((0x70000000 and finalDirty) == 536870912) or
                    ((finalDirty1 and 0xe) == 4)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === m_2.a) {
                    cached = d6.b_2(
                        lazyListState, onNextIndex, sections, config, isFavoriteEnabled, menu, onFavoriteOrderAction,
                        onAddOrderToBasketAction, onOpenGuided, onRemoveFavoriteAction, onAddFavoriteAction,
                        onAddToCart, onProductSelection, onOpenCategory,
                    )
                    composerImpl.j0(cached)
                }
                val listContent = cached as (Any?) -> Unit
                composerImpl.q(false)
                // finalDirty and 0x7e passes only the first two slots through, because modifier
                // and lazyListState are also T6.d_2.f's first two arguments. Bit 0 is masked away.
                T6.d_2.f(modifier, lazyListState, null, false, arrangement, null, null, false, listContent,
                    composerImpl, finalDirty and 0x7e, 236)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = d6.h_2(
                    modifier, lazyListState, isFavoriteEnabled, config, menu, sections, onNextIndex,
                    onRemoveFavoriteAction, onAddFavoriteAction, onAddToCart, onProductSelection,
                    onFavoriteOrderAction, onAddOrderToBasketAction, onOpenGuided, onOpenCategory, changed, changed1,
                )
            }
        }

        // Draws one product card at full width around the passed modifier. Its body lambda A_2
        // receives the selection callback, product, summed size, selection state, config, accent
        // colour, the Context read from the composition, the favourite flag and the removal,
        // add-favourite and cart callbacks. The 0x10 bit of defaults marks an omitted isSelected:
        // its slot is filled with 0x6000 and the value becomes false.
        @JvmStatic
        fun ProductCard(
            modifier: q_2,
            product: Product,
            config: ConfigResponse,
            isFavoriteEnabled: Boolean,
            isSelected: Boolean,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onAddFavoriteAction: (Any?) -> Unit,
            onProductSelection: (Any?) -> Unit,
            onAddToCart: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
            defaults: Int,
        ) {
            var selected = isSelected
            val composerImpl = composer as r
            composerImpl.b0(1545441356)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // product sits in the second slot, so the bit choosing i over g is 0x40 here
                // rather than 8.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.g(product) else composerImpl.i(product)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 2048 else 1024)
            }
            val selectedDefault = defaults and 0x10
            if (selectedDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddFavoriteAction)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onProductSelection)) 8388608 else 4194304)
            }
            val finalDirty = if ((0x6000000 and changed) == 0) {
                dirty or (if (composerImpl.i(onAddToCart)) 67108864 else 33554432)
            } else {
                dirty
            }
            // Nine slots: 0x2492493 keeps bit 0 plus their low bits, and 38347922 requires those
            // low bits set and bit 0 clear.
            if ((finalDirty and 0x2492493) == 38347922 && composerImpl.E()) {
                composerImpl.T()
            } else {
                if (selectedDefault != 0) {
                    selected = false
                }
                val combinedSize = R6.a_2.x(composerImpl).m + R6.a_2.x(composerImpl).n
                val color = config.styles?.color
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                // The composition value read through l is cast to Context. Any other type there
                // throws ClassCastException.
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                val cardModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.r(modifier),
                    1.0f,
                )
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    cardModifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(
                        -681140802,
                        A_2(onProductSelection, product, combinedSize, selected, config, accentColor, context,
                            isFavoriteEnabled, onRemoveFavoriteAction, onAddFavoriteAction, onAddToCart),
                        composerImpl,
                    ),
                    composerImpl, 196608, 16,
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = d6.i_2(
                    modifier, product, config, isFavoriteEnabled, selected, onRemoveFavoriteAction,
                    onAddFavoriteAction, onProductSelection, onAddToCart, changed, defaults,
                )
            }
        }

        // Draws a card for an order that may be null. It passes 114 to c_2.e on a full-width
        // modifier and uses a body lambda from x_2 with the order, favourite state, both callbacks
        // and the accent colour. It caches no lambda and takes no defaults, so each of its five
        // slots is either set by the caller or filled by asking the composer.
        @JvmStatic
        fun OrderCard(
            order: Order?,
            config: ConfigResponse,
            isFavorite: Boolean,
            onFavoriteAction: (Any?) -> Unit,
            onAddToBasketAction: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(1922225458)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(order) else composerImpl.i(order)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavorite)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onFavoriteAction)) 2048 else 1024)
            }
            val finalDirty = if ((changed and 0x6000) == 0) {
                dirty or (if (composerImpl.i(onAddToBasketAction)) 16384 else 8192)
            } else {
                dirty
            }
            // Five slots: 0x2493 keeps bit 0 plus their low bits, and 9362 requires those low bits
            // set and bit 0 clear.
            if ((finalDirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val color = config.styles?.color
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                val modifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(l0.n_2.b, 1.0f),
                    114,
                )
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    modifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(777923236, x_2(order, isFavorite, onFavoriteAction, accentColor, onAddToBasketAction), composerImpl),
                    composerImpl, 196614, 16,
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // config is passed to M4.a_2 even though the body lambda above reads only the
                // accent colour taken from it.
                scope.d = M4.a_2(order, config, isFavorite, onFavoriteAction, onAddToBasketAction, changed)
            }
        }

        // Lists a section's orders with T6.d_2.g, a full-width modifier, padding from a_2.c and
        // spacing, both built from the f value. The content lambda U5.b_2 captures the section,
        // config, favourite flag and the three callbacks, and is rebuilt when any slot shows a
        // change or i reports config changed. menu and the product callbacks play no part here.
        @JvmStatic
        fun OrderSection(
            section: Section?,
            config: ConfigResponse,
            isFavoriteEnabled: Boolean,
            onFavoriteOrderAction: (Any?) -> Unit,
            onAddOrderToBasketAction: (Any?) -> Unit,
            onOpenGuided: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-1375247337)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(section) else composerImpl.i(section)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onFavoriteOrderAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddOrderToBasketAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onOpenGuided)) 131072 else 65536)
            }
            // Six slots: 0x12493 keeps bit 0 plus their low bits, and 74898 requires those low
            // bits set and bit 0 clear.
            if ((0x12493 and dirty) == 74898 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.c(l0.n_2.b, 1.0f)
                val contentPadding = androidx.compose.foundation.layout.a_2.c(R6.a_2.x(composerImpl).f, 0.0f, 0.0f, 0.0f, 14)
                val arrangement = F.l_2.i(R6.a_2.x(composerImpl).f)
                composerImpl.Z(991987582)
                val invalid = ((0xe and dirty) == 4 || (dirty and 8) != 0 && composerImpl.i(section)) or
                    composerImpl.i(config) or
                    ((dirty and 0x380) == 256) or
                    ((dirty and 0x1c00) == 2048) or
                    ((0xe000 and dirty) == 16384) or
                    ((dirty and 0x70000) == 131072)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === m_2.a) {
                    val content = U5.b_2(section, config, isFavoriteEnabled, onFavoriteOrderAction,
                        onAddOrderToBasketAction, onOpenGuided)
                    composerImpl.j0(content)
                    cached = content
                }
                val listContent = cached as (Any?) -> Unit
                composerImpl.q(false)
                // The flag value 6 is passed for the modifier, which is built here rather than
                // taken from a caller.
                T6.d_2.g(modifier, null, contentPadding, false, arrangement, null, null, false, listContent,
                    composerImpl, 6, 234)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = c6.c_2(section, config, isFavoriteEnabled, onFavoriteOrderAction, onAddOrderToBasketAction,
                    onOpenGuided, changed)
            }
        }

        // Extension on K4.a_2. The receiver takes the first slot, checked with i, so every other
        // argument moves one slot along. It emits its container node directly, then a title, a
        // card with body lambda Q5.w_2 built from the receiver, the Context, the accent colour,
        // onContactUs and mapsController, and finally an S.a element. Both mapsController and
        // onContactUs reach only that card body.
        @JvmStatic
        fun K4.a_2.StoreInformation(
            modifier: q_2,
            config: ConfigResponse,
            mapsController: I4.x_2,
            onContactUs: (Any?) -> Unit,
            composer: n_2,
            changed: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-1512214782)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(this)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(mapsController)) 2048 else 1024)
            }
            val finalDirty = if ((changed and 0x6000) == 0) {
                dirty or (if (composerImpl.i(onContactUs)) 16384 else 8192)
            } else {
                dirty
            }
            if ((finalDirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val color = config.styles?.color
                val accentColor = if (color == null) s0.v_2.d else O_2.c(Color.parseColor(color))
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                // Column layout
                val measurePolicy = z_2.a(F.l_2.i(R6.a_2.x(composerImpl).f), l0.b_2.n, composerImpl, 48)
                // The key hash is read before d0() so it can be compared with the stored value
                // further down.
                val compositeKeyHash = composerImpl.P
                val localValues = composerImpl.n()
                val materializedModifier = l0.a_2.d(composerImpl, modifier)
                val nodeFactory = K0.k.b
                // composerImpl.a must be a Y.f_2. Otherwise Y.e_2.x() runs and the
                // NullPointerException below ends the call.
                if (composerImpl.a !is Y.f_2) {
                    Y.e_2.x()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // The O flag decides between m(nodeFactory) and m0(). In both cases the setters
                // that follow run through Y.e_2.H.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                Y.e_2.H(composerImpl, measurePolicy, K0.k.f)
                Y.e_2.H(composerImpl, localValues, K0.k.e)
                val setCompositeKeyHash = K0.k.g
                // The hash is written through r1.d_2.n when the O flag is set or when O() returns
                // something other than the current hash, which avoids a write on every pass.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    r1.d_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.e_2.H(composerImpl, materializedModifier, K0.k.d)
                val baseModifier = l0.n_2.b
                val titleModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                    R6.a_2.x(composerImpl).f, 0.0f, 2,
                )
                // The title text comes from v0_2.E with the key title_store_information and the
                // Context read above.
                val title = v0_2.E(context, "title_store_information")
                val titleStyle = I_2.a(R6.a_2.y(composerImpl).a, 0L, 0L, null, null, 0L, null, 0, R6.a_2.E(24), null,
                    null, 16646143)
                I2_2.b(title, titleModifier, j6.a_2.j(R6.a_2.w(composerImpl)), 0L, null, null, null, 0L, null,
                    e1.i_2(5), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65016)
                val cardModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                    ),
                    R6.a_2.x(composerImpl).f, 0.0f, 2,
                )
                val colors = U1_2.h(j6.a_2.c(R6.a_2.w(composerImpl)), 0L, composerImpl, 0, 14)
                val elevation = U1_2.i(62, R6.a_2.x(composerImpl).d)
                U1_2.b(
                    cardModifier, M.g_2.a(R6.a_2.x(composerImpl).j), colors, elevation, null,
                    g0.b_2.c(1761527530, Q5.w_2(this, context, accentColor, onContactUs, mapsController), composerImpl),
                    composerImpl, 196608, 16,
                )
                // Drawn after the card inside the same container, using the g colour from j6.a_2
                // with O_2.a and 1 as the next argument.
                S.a(androidx.compose.foundation.a_2.b(baseModifier, j6.a_2.g(R6.a_2.w(composerImpl)), O_2.a), 1,
                    composerImpl, 48, 0)
                // q(true) closes the node opened by d0(), unlike the q(false) calls that close Z
                // groups elsewhere in this file.
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = P5.f_2(this, modifier, config, mapsController, onContactUs, changed)
            }
        }

        // Uses the same flag packing, skip test and cached content as SectionView, but draws
        // through T6.d_2.g with a full-width modifier and padding from a_2.c. The last argument to
        // both d6.d_2 and d6.e_2 is 0 here where SectionView passes 1.
        @JvmStatic
        fun SectionListView(
            section: Section?,
            config: ConfigResponse,
            isFavoriteEnabled: Boolean,
            menu: Menu?,
            onFavoriteOrderAction: (Any?) -> Unit,
            onAddOrderToBasketAction: (Any?) -> Unit,
            onOpenGuided: (Any?) -> Unit,
            onRemoveFavoriteAction: (Any?) -> Unit,
            onAddFavoriteAction: (Any?) -> Unit,
            onAddToCart: (Any?, Any?) -> Unit,
            onProductSelection: (Any?, Any?, Any?) -> Unit,
            composer: n_2,
            changed: Int,
            changed1: Int,
        ) {
            val composerImpl = composer as r
            composerImpl.b0(-713644791)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.g(section) else composerImpl.i(section)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(config)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(isFavoriteEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.g(menu) else composerImpl.i(menu)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onFavoriteOrderAction)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddOrderToBasketAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onOpenGuided)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onRemoveFavoriteAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddFavoriteAction)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAddToCart)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composerImpl.i(onProductSelection)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.E()) {
                composerImpl.T()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.c(l0.n_2.b, 1.0f)
                val contentPadding = androidx.compose.foundation.layout.a_2.c(R6.a_2.x(composerImpl).f, 0.0f, 0.0f, 0.0f, 14)
                val arrangement = F.l_2.i(R6.a_2.x(composerImpl).f)
                composerImpl.Z(-799128249)
                // The change tests are the same as SectionView's, only grouped differently. Since
                // Kotlin's Boolean or evaluates every operand, the grouping changes nothing.
                val invalid = ((dirty1 and 0xe) == 4) or
                    (
                        ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composerImpl.i(section)) or
                            composerImpl.i(config) or
                            ((dirty and 0x380) == 256) or
                            ((0xe000 and dirty) == 16384) or
                            ((0x70000 and dirty) == 131072) or
                            ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composerImpl.i(menu))
                        ) or
                    ((0x1c00000 and dirty) == 8388608) or
                    ((0x70000000 and dirty) == 536870912) or
                    ((0xe000000 and dirty) == 67108864) or
                    ((dirty and 0x380000) == 1048576)
                var cached: Any? = composerImpl.O()
                if (invalid || cached === m_2.a) {
                    // d6.d_2 gets the same arguments as in SectionView except the final 0, so the
                    // two views share one lambda type with different content.
                    cached = d6.d_2(
                        section, config, isFavoriteEnabled, onFavoriteOrderAction, onAddOrderToBasketAction, menu,
                        onProductSelection, onRemoveFavoriteAction, onAddToCart, onAddFavoriteAction, onOpenGuided, 0,
                    )
                    composerImpl.j0(cached)
                }
                val listContent = cached as (Any?) -> Unit
                composerImpl.q(false)
                T6.d_2.g(modifier, null, contentPadding, false, arrangement, null, null, false, listContent,
                    composerImpl, 6, 234)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = d6.e_2(
                    section, config, isFavoriteEnabled, menu, onFavoriteOrderAction, onAddOrderToBasketAction,
                    onOpenGuided, onRemoveFavoriteAction, onAddFavoriteAction, onAddToCart, onProductSelection,
                    changed, changed1, 0,
                )
            }
        }

        // Combines two packed ranges from rangeForRect. If the start range is the H_2.b value,
        // that value is returned without querying endRect, and a failing end range returns it too.
        // Otherwise the result pairs the upper 32 bits of the start range with the lower 32 bits
        // of the end range, packed by C0.c_2.h. Example: a start of (5 shl 32) or 9 and an end of
        // (20 shl 32) or 31 give h(5, 31).
        @JvmStatic
        fun rangeBetween(state: h0, startRect: r0.c_2, endRect: r0.c_2, granularity: Int): Long {
            val startRange = rangeForRect(state, startRect, granularity)
            val range: Long
            if (H_2.b(startRange)) {
                range = H_2.b
            } else {
                val endRange = rangeForRect(state, endRect, granularity)
                if (H_2.b(endRange)) {
                    range = H_2.b
                } else {
                    // Start from the high half of the first range, end from the low half of the second
                    val start = (startRange shr 32).toInt()
                    // Both min and max here compare a value with itself, so the values passed on
                    // are start and end unchanged.
                    val min = Math.min(start, start)
                    val end = (endRange and 0xffffffffL).toInt()
                    range = C0.c_2.h(min, Math.max(end, end))
                }
            }
            return range
        }

        // For an offset that is neither h(line) nor d(line, false), compares layoutResult.a at
        // offset and at offset - 1. At either of those two positions it compares i(offset) with
        // a(offset) instead, so offset - 1 is never read there.
        @JvmStatic
        fun isLevelBoundary(layoutResult: F_2, offset: Int): Boolean {
            val line = layoutResult.e(offset)
            return if (offset != layoutResult.h(line) && offset != layoutResult.d(line, false)) {
                layoutResult.a(offset) != layoutResult.a(offset - 1)
            } else {
                layoutResult.i(offset) != layoutResult.a(offset)
            }
        }

        // message comes first and the condition second, the reverse of common precondition
        // helpers. A null message yields an exception without a message.
        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes. Only negative values throw, and the exception carries no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // Accepts "RIFF" or "RF64" containers whose form type is "WAVE"
        @JvmStatic
        fun isWavFile(input: L2.k): Boolean {
            // An 8-byte scratch is reused. The header read fills it, then its first 4 bytes are
            // overwritten with the form type, and G(0) is called before g() reads the value.
            val scratch = o_2(8)
            val chunkId = I2.h_2.b(input, scratch).a
            // Any other container id returns false without a log entry. Only an unsupported form
            // type is logged, through u2.a_2.n.
            if (chunkId != 1380533830 && chunkId != 1380333108) {
                return false
            }
            // The false argument is passed to input.i along with the array, offset 0 and length 4,
            // and the bytes land in scratch.a.
            input.i(scratch.a, 0, 4, false)
            scratch.G(0)
            val formType = scratch.g()
            if (formType != 1463899717) {
                u2.a_2.n("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            // Only null throws, and the exception carries message. Any non-null value passes,
            // whatever its type.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Copies the first totalLength bytes held across chunks into one array, consuming chunks.
        // If the first chunk has exactly totalLength bytes, it is returned without copying.
        // Example: chunks of 128 and 512 with a total of 300 give copyOf(first, 300), then 172
        // bytes from the second chunk placed at offset 128.
        @JvmStatic
        fun joinChunks(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (chunks.isEmpty()) {
                // An empty deque returns an empty array whatever totalLength is.
                return ByteArray(0)
            }
            val first = chunks.remove()
            if (first.size == totalLength) {
                return first
            }
            // Negative when the first chunk was only partly filled, as when input ends after 50 of
            // its 128 bytes. The loop is then skipped and copyOf's truncation is the result.
            var remaining = totalLength - first.size
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                // remove throws NoSuchElementException if the chunks hold fewer bytes than
                // totalLength.
                val next = chunks.remove()
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        // Finds the first content provider answering the LOAD_EMOJI_FONT intent whose application
        // has flag bit 1 set. It builds a K1.c_2 request from that provider's authority, its
        // package, the query emojicompat-emoji-font and the package's signing certificates, then
        // wraps it in b2.n_2 and b2.o_2. Returns null when no such provider exists or its package
        // cannot be found.
        @JvmStatic
        fun createEmojiConfig(context: Context): b2.o_2? {
            val packageManager = context.packageManager
            // Fails with NullPointerException and this message if the context has no package
            // manager.
            requireNonNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            // The loop leaves it either as the first provider from a system app or as null.
            var providerInfo: ProviderInfo?
            while (true) {
                if (!iterator.hasNext()) {
                    // Reset to null on exhaustion, so a non-system provider seen last is never
                    // used.
                    providerInfo = null
                    break
                }
                providerInfo = iterator.next().providerInfo
                // Resolved entries without providerInfo are skipped rather than ending the search.
                if (providerInfo == null) {
                    continue
                }
                // Only providers from system apps are trusted
                val applicationInfo = providerInfo.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: K1.c_2?
            if (providerInfo != null) {
                request = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // 64 is PackageManager.GET_SIGNATURES, so signatures is filled. Each
                    // signature's bytes become one entry in a single certificate set.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures!!
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList(certificates)
                    K1.c_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and this lookup is logged
                    // through Log.wtf, and the method returns null rather than throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            return if (request != null) b2.o_2(b2.n_2(context, request)) else null
        }

        // Derives the PKCE S256 challenge: SHA-256 over the verifier's ASCII bytes, encoded as
        // URL-safe Base64 without padding or line breaks. Because the digest is 32 bytes, every
        // challenge is 43 characters long, whatever the verifier's length.
        @JvmStatic
        fun generateCodeChallenge(codeVerifier: String): String {
            // Invalid verifiers are rejected before hashing, so only 43 to 128 allowed characters
            // reach the digest.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw FacebookException("Invalid Code Verifier.")
            }
            try {
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                // 11 = URL_SAFE | NO_PADDING | NO_WRAP
                return Base64.encodeToString(messageDigest.digest(), 11)
            } catch (e: Exception) {
                // A failure while hashing or encoding is wrapped in FacebookException, so callers
                // see one exception type for both a bad verifier and an internal error.
                throw FacebookException(e)
            }
        }

        // Returns the line under position, or -1 when the point lies outside it. The r0.b_2.e
        // coordinate picks the line through c and must lie within d(line) - slop and b(line) +
        // slop. The r0.b_2.d coordinate must lie within -slop and paragraph.d + slop. Example:
        // with a slop of 8, a d coordinate of -5 still returns the line, while -9 returns -1.
        @JvmStatic
        fun lineAtPosition(paragraph: T0.n_2, position: Long, viewConfiguration: a1_2?): Int {
            val slop: Float
            if (viewConfiguration != null) {
                slop = viewConfiguration.f()
            } else {
                // Without a viewConfiguration there is no tolerance, and the bounds are applied
                // exactly.
                slop = 0.0f
            }
            val line = paragraph.c(r0.b_2.e(position))
            if (!(r0.b_2.e(position) < paragraph.d(line) - slop) &&
                !(r0.b_2.e(position) > paragraph.b(line) + slop) &&
                !(r0.b_2.d(position) < -slop) &&
                !(r0.b_2.d(position) > paragraph.d + slop)
            ) {
                return line
            }
            return -1
        }

        @JvmStatic
        fun rangeForRect(state: h0, rect: r0.c_2, granularity: Int): Long {
            // Any null in the d()?.a?.b chain makes the whole lookup fall back to H_2.b below.
            val multiParagraph = state.d()?.a?.b
            val coordinates = state.c()
            val inclusionStrategy = T0.D_2.b
            return if (multiParagraph != null && coordinates != null) {
                // The rect is moved by the point coordinates.B returns for 0L before f is called,
                // with the given granularity and T0.D_2.b.
                multiParagraph.f(rect.i(coordinates.B(0L)), granularity, inclusionStrategy)
            } else {
                H_2.b
            }
        }

        // Dash, open/close, connector, other, initial/final quote punctuation
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Tests the same seven types as isPunctuation, so the two return the same result for every
        // code point.
        @JvmStatic
        fun isPunctuationCharacter(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Accepts 43 to 128 characters made only of letters, digits and the four marks - . _ ~.
        // Example: a 42-character verifier fails the length test before the regex runs, and a
        // 43-character one containing a space fails the regex.
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
                // The pattern anchors both ends, so a single disallowed character anywhere rejects
                // the verifier. It is compiled again on every call.
                return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
            }
            return false
        }
    }
}
