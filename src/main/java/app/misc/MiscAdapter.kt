/*
 * Provides one class that implements many callback and factory interfaces at once, with `kind`
 * consulted only when `create` picks what to build. Several methods do real work: JSON-like
 * serialization of a model, stack-trace trimming, writing GIF drawable bytes to a file, feeding a
 * ByteBuffer to a media retriever, and summarizing a ListPreference. The rest return constants or
 * do nothing. The companion holds two mutable static slots and decoders that turn action, button
 * and text models into `Lb` values, rejecting a button or text that has no color.
 */
package app.misc

import Ac.r_2
import G.x_2
import I.F_2
import I.n0_2
import I.v_2
import J5.j_2
import Jl.i_2
import N.g_2
import N1.E_2
import N3.l_2
import O5.f_2
import Q5.s_2
import T5.A_2
import T5.z_2
import ae.Q1_2
import ae.Z_2
import android.app.Activity
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.flow.ListItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import g6.b_2
import l6.h_2
import xb.B_2
import xb.u_2
import xb.w_2
import yc.o
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MiscAdapter(val kind: Int) :
    r_2, v_2, i_2,
    M6.a_2,
    Continuation<Any?, Any?>, E_2, h6.a_2, s_2<Any, Any>,
    A_2<Any>, Ua.a_2, j_2<Any>,
    Z5.c_2, Q1_2<Any>, d3.a_2 {

    override fun B(): Any = ArrayList<Any>()

    override fun J(value: Float) = N.i_2.c

    override fun O(): Rect = Rect()

    override fun O0(config: F_2) {}

    override fun Q(value: Int) {}

    /**
     * Ignores all three arguments and always hands back `g_2.d` of an empty list.
     */
    override fun Y(requests: ArrayList<*>, first: Int, second: Int) = g_2.d(Collections.emptyList<Any>())

    override fun a(listener: Z5.d_2) {}

    override fun b(): Int = 0

    /**
     * Unlike `a`, which drops its listener, this reports start to the listener immediately and
     * synchronously.
     */
    override fun c(listener: Z5.d_2) {
        listener.onStart()
    }

    // Kind 15 supplies a SHA-256 digest holder, every other kind a cached gRPC thread pool.
    override fun create(): Any = when (kind) {
        15 -> try {
            f_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        else -> Executors.newCachedThreadPool(Z_2.e("grpc-okhttp-%d"))
    }

    /**
     * The argument must be an ExecutorService, as `create` builds for every kind but 15.
     * `shutdown` lets submitted tasks finish but refuses new ones.
     */
    override fun d(instance: Any) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * The fields `id`, `name` and `email` are written only when non-null, so missing ones are
     * absent rather than written as null. Map entries then follow in iteration order, each value
     * passed through `L6.c_2.h`.
     */
    override fun d0(value: Any): String {
        val model = value as h_2
        val json = o()
        val id = model.a
        if (id != null) {
            json.u("id", id)
        }
        val name = model.b
        if (name != null) {
            json.u("name", name)
        }
        val email = model.c
        if (email != null) {
            json.u("email", email)
        }
        // `model.d` must be a map whose keys are all Strings, or the cast on the next line throws
        // ClassCastException.
        for ((key, entryValue) in model.d as Map<*, *>) {
            key as String
            // Entries for which `Re.y_2.q` matches `h_2.e` are left out of the output.
            if (!Re.y_2.q(key, h_2.e)) {
                json.q(key, L6.c_2.h(entryValue))
            }
        }
        return json.g().toString()
    }

    override fun e0(enabled: Boolean) = N.i_2.c

    // Keeps the first and last 512 frames of stack traces longer than 1024 frames.
    override fun f(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Example: with 2000 frames, indices 0..511 and 1488..1999 land in slots 0..511 and
        // 512..1023. The middle is dropped with no marker, and exactly 1024 frames are returned
        // untouched.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(
            elements,
            elements.size - 512,
            trimmed,
            512,
            512
        )
        // Both copies together fill all 1024 slots, so no null is left when the array is cast
        // back.
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    override fun g(): Int = 5

    override fun g0(): F_2? = null

    override fun i(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        // Falls back to a fixed string resource, read through `listPreference.a`, when the entry
        // is null or empty.
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.a.getString(2131887123) else listPreference.entry
    }

    override fun j0(data: Any, file: File, options: J5.g_2): Boolean {
        val drawable = (data as M5.v_2).get() as X5.c_2
        return try {
            // A read-only duplicate is passed, so writing moves only that view's position, not the
            // source buffer's.
            b_2.b((drawable.a.b as X5.g_2).a.d.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // On IOException the result is false. A warning is logged only when WARN level is
            // enabled for the "GifEncoder" tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun m(retriever: MediaMetadataRetriever, data: Any) {
        // `data` must be a ByteBuffer, or this cast throws.
        val buffer = data as ByteBuffer
        retriever.setDataSource(z_2(buffer))
    }

    override fun m0(action: x_2) = g_2.d(G.y_2(false))

    override fun q(options: J5.g_2): Int = 1

    override fun s0(factory: Q5.y_2) = R5.b_2(factory.a(Q5.f_2::class.java, InputStream::class.java))

    override fun t(): Int = 24

    override fun then(task: Task<Any?>): Any? = null

    override fun u0() {}

    override fun y(value: Float) = N.i_2.c

    override fun z(config: n0_2) {}

    @Composable
    fun applyEffect(effect: ListItem) {
        // This is null when the context is not an Activity, and `handle` receives that null.
        val activity = LocalContext.current as? Activity
        // Keyed on Unit, so the effect runs once on entering composition and does not restart when
        // a new `effect` is passed.
        LaunchedEffect(Unit) {
            effect.handle(activity)
        }
    }

    companion object {
        @JvmField
        var primaryInstance: MiscAdapter? = null

        @JvmField
        var secondaryInstance: MiscAdapter? = null

        @JvmStatic
        fun decodeAction(action: u_2, button: w_2): Lb.a_2 {
            val builder = decodeActionBuilder(action)
            if (button != w_2.D()) {
                // An empty color string becomes null, so both empty and missing colors fail the
                // check below.
                val buttonHexColor = if (!TextUtils.isEmpty(button.C())) button.C() else null
                var text: Lb.l_2? = null
                if (button.F()) {
                    text = decodeText(button.E())
                }
                if (TextUtils.isEmpty(buttonHexColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (text == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.b = Lb.d_2(text, buttonHexColor)
            }
            return Lb.a_2(builder.a as String?, builder.b as Lb.d_2?)
        }

        @JvmStatic
        fun decodeText(text: B_2): Lb.l_2 {
            // The color is mandatory, but empty text just becomes null and is accepted.
            val hexColor = if (!TextUtils.isEmpty(text.D())) text.D() else null
            val textValue = if (!TextUtils.isEmpty(text.E())) text.E() else null
            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return Lb.l_2(textValue, hexColor)
        }

        @JvmStatic
        fun decodeActionBuilder(action: u_2): l_2 {
            // `a` is set only from a non-empty `C()` and is otherwise left as the builder's
            // initial value.
            val builder = l_2()
            if (!TextUtils.isEmpty(action.C())) {
                val actionUrl = action.C()
                if (!TextUtils.isEmpty(actionUrl)) {
                    builder.a = actionUrl
                }
            }
            return builder
        }
    }
}
