/*
 * Collects unrelated static helpers in one companion: Parcel field readers driven by size-prefixed
 * headers, File operations that log and fall back instead of throwing, Task completion from a
 * Status, integer division with a RoundingMode, matrix tweaks, walks over w_2 and T_2 type
 * structures, an HTTP status cacheability test, and a set of composable UI functions. Each Parcel
 * reader takes a header int the caller already read, decodes its size through readSizeHeader, and
 * leaves the position at the end of that field. The composable functions share one pattern: fold
 * per-argument comparison results into a bit set, skip the body when every checked slot holds its
 * "same" value, otherwise emit layout nodes, and finally hand an object built from the same
 * arguments to the scope returned by t(). The mutable companion fields hold renderer state written
 * by initializeMaps and the log threshold read by isLoggable.
 */
package app.util

import A0.k_2
import A0.l_2
import A1.f0_2
import A1.h0_2
import A6.e_2
import Dl.V_2
import I0.i1_2
import Ij.g0_2
import M0.K1_2
import M0.d2_2
import M0.s1_2
import M0.w0_2
import N0.G_2
import Oa.m0_2
import android.content.Context
import android.database.Cursor
import android.opengl.Matrix
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import androidx.compose.runtime.Composer
import b1.p_2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.maps.zzh
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.TaskCompletionSource
import h8.M_2
import i1.J_2
import app.ekyc.flow.E6_2
import java.io.File
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.nio.charset.Charset
import jg.A_2
import jg.F_2
import jg.N_2
import jg.b0_2
import jg.c0_2
import jg.r_2
import jg.w_2
import app.account.ui.d0_2
import uf.T_2
import uf.g_2
import uf.j_2
import vf.h_2
import w0.k0_2
import w0.n0_2
import w0.s_2
import w0.v_2
import z1.f_2
import z1.m_2

abstract class AppHelpers {

    /**
     * Subclass hook that stores value on target; no code in this class calls it or getValue, so
     * the pairing rules are up to each implementation.
     */
    abstract fun setValue(target: u9.k_2, value: Float)

    abstract fun getValue(target: u9.k_2): Float

    /**
     * Holds shared mutable state as plain fields with no locking of their own; only initializeMaps
     * is synchronized, so writes to these fields from anywhere else are not guarded.
     */
    companion object {
        /** Reference to the renderer readiness status for this library.  */
        @JvmField
        var rendererReady: Boolean = false

        /** Reference to the renderer type being used for this library.  */
        @JvmField
        var rendererType: Int = 1

        /**
         * Both this and RENDERER_DEFAULT equal 0, so a comparison against either constant gives
         * the same result.
         */
        const val RENDERER_UNSET = 0

        const val RENDERER_DEFAULT = 0

        /** Reference to the logging level for this library.  */
        @JvmField
        var logLevel: Int = Log.DEBUG

        /**
         * Equals 0, the value initializeMaps returns both when it initializes and when it was
         * already ready.
         */
        const val RESULT_SUCCESS: Int = 0

        @JvmStatic
        fun readIntegerArrayList(header: Int, parcel: Parcel): ArrayList<Int>? {
            val readSizeHeader = readSizeHeader(header, parcel)
            // Position just after the header: the payload starts here and start + size is where
            // the next field's header begins.
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val arrayList = ArrayList<Int>()
            val readInt = parcel.readInt()
            for (index in 0 until readInt) {
                arrayList.add(parcel.readInt())
            }
            // Jumps to the field end instead of trusting the reads, so any bytes written after the
            // ints are skipped and the next reader starts at its own header.
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return arrayList
        }

        @JvmStatic
        fun readNullableLong(header: Int, parcel: Parcel): Long? {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader == 0) {
                return null
            }
            enforceSize(parcel, readSizeHeader, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return parcelable
        }

        @JvmStatic
        fun readSizeHeader(header: Int, parcel: Parcel): Int {
            // A high half of 0xffff means the real size follows as a separate int
            if ((header and 0xffff.inv()) != -65536) {
                // toChar().code keeps the shifted half unsigned: for header 0x80000003, shr 16
                // yields 0xFFFF8000 as a signed int, and the char conversion keeps only its low 16
                // bits, giving 32768.
                return (header shr 16).toChar().code
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun projectionFor(type: w_2, projectionKind: c0_2, typeParameter: T_2?): F_2 {
            return F_2(type, if (typeParameter?.M() == projectionKind) c0_2.INVARIANT else projectionKind)
        }

        @JvmStatic
        fun File.readTextSafe(internalLogger: k6.d_2): String? {
            val charset: Charset = Charsets.UTF_8
            var text: String? = null
            if (existsSafe(internalLogger)) {
                // The Boolean cast relies on B6.a_2.b returning a Boolean; the false default keeps
                // the cast valid when safeCall catches an exception.
                if (safeCall(this, false, internalLogger, B6.a_2.b) as Boolean) {
                    text = safeCall(this, null, internalLogger, f0_2(charset, 8)) as String?
                }
            }
            return text
        }

        @JvmStatic
        fun readString(header: Int, parcel: Parcel): String? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val readString = parcel.readString()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return readString
        }

        @JvmStatic
        fun w_2.withAnnotations(newAnnotations: h_2): w_2 {
            if (annotations.isEmpty() && newAnnotations.isEmpty()) {
                return this
            }
            return Y().g0(jg.c_2.q(H(), newAnnotations))
        }

        @JvmStatic
        fun readStringArray(header: Int, parcel: Parcel): Array<String>? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val createStringArray = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return createStringArray
        }

        // Replaces the arguments of the type with projections of its own type parameters
        @JvmStatic
        fun w_2.withParameterProjections(): b0_2 {
            val unwrapped = Y()
            val replaced: b0_2
            // Y() must give either an r_2, whose two ends b and c are rewritten separately, or an
            // A_2; any other result ends in NoWhenBranchMatchedException.
            if (unwrapped is r_2) {
                var lower = unwrapped.b
                // An end is rewritten only when its constructor has parameters and J().j() is
                // non-null; otherwise it is kept. Each parameter becomes an F_2 built from it, so
                // a constructor with parameters X and Y gets arguments built from X and Y in that
                // order.
                if (!lower.J().parameters.isEmpty() && lower.J().j() != null) {
                    lower = jg.c_2.p(lower, lower.J().parameters.map { F_2(it) }, null, 2)
                }
                var upper = unwrapped.c
                if (!upper.J().parameters.isEmpty() && upper.J().j() != null) {
                    upper = jg.c_2.p(upper, upper.J().parameters.map { F_2(it) }, null, 2)
                }
                // The two rewritten ends are joined back into one value by jg.d_2.h.
                replaced = jg.d_2.h(lower, upper)
            } else {
                if (unwrapped !is A_2) {
                    throw NoWhenBranchMatchedException()
                }
                if (!unwrapped.J().parameters.isEmpty() && unwrapped.J().j() != null) {
                    replaced = jg.c_2.p(unwrapped, unwrapped.J().parameters.map { F_2(it) }, null, 2)
                } else {
                    replaced = unwrapped
                }
            }
            // jg.c_2.g receives both the rewritten value and the original unwrapped one.
            return jg.c_2.g(replaced, unwrapped)
        }

        @JvmStatic
        fun readStringList(header: Int, parcel: Parcel): ArrayList<String>? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val createStringArrayList = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return createStringArrayList
        }

        // Runs the file operation, logging and returning the default value when it fails
        @JvmStatic
        fun safeCall(file: File, defaultValue: Any?, internalLogger: k6.d_2, block: Function1<File, Any?>): Any? {
            val telemetry = k6.c_2.TELEMETRY
            val maintainer = k6.c_2.MAINTAINER
            val error = k6.b_2.ERROR
            // Starts as the default so a failed block leaves the caller's fallback as the result.
            var result = defaultValue
            try {
                result = block.invoke(file)
            } catch (e: SecurityException) {
                G9.b_2.B(internalLogger, error, listOf(maintainer, telemetry), e_2(file, 2), e, 48)
            } catch (e: Exception) {
                G9.b_2.B(internalLogger, error, listOf(maintainer, telemetry), e_2(file, 3), e, 48)
            }
            return result
        }

        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val typedArray = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return typedArray
        }

        @JvmStatic
        suspend fun bringIntoView(node: m_2, boundsProvider: h1.d_2?) {
            if (!(node as b1.o).a_4.m) {
                return
            }
            // Coordinates are taken before the parent lookup and passed twice: directly and inside
            // the A0.m_2 built with boundsProvider.
            val coordinates = f_2.u(node)
            val parent: A0.a_2? = if (!(node as b1.o).a_4.m) {
                null
            } else {
                (f_2.j(node, k_2.p) as A0.a_2?) ?: l_2(node)
            }
            if (parent == null) {
                return
            }
            parent.m0(coordinates, A0.m_2(0, boundsProvider, coordinates))
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val typedArrayList = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return typedArrayList
        }

        @JvmStatic
        fun <T> setResultOrApiException(status: Status, result: T, source: TaskCompletionSource<T>) {
            if (status.h()) {
                source.setResult(result)
                return
            }
            source.setException(M_2.n(status))
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            if (isLoggable(Log.DEBUG, tag)) {
                Log.d(tag, message)
            }
        }

        @JvmStatic
        fun File.checkFileSafe(internalLogger: k6.d_2): Boolean {
            return safeCall(this, false, internalLogger, B6.a_2.d) as Boolean
        }

        @JvmStatic
        fun skipField(header: Int, parcel: Parcel) {
            val size = readSizeHeader(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        @JvmStatic
        fun divide(p: Int, q: Int, mode: RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin Int division truncates toward zero, so div is the DOWN result and rem keeps
            // the sign of p. Example: -7 / 2 gives div -3 and rem -1.
            val div = p / q
            val rem = p - q * div
            if (rem == 0) {
                return div
            }
            // 1 when the exact quotient is positive, -1 when it is negative
            val signum = ((p xor q) shr 31) or 1
            // Each mode decides whether div moves one step in the direction of signum. Example: p
            // = -7, q = 2 gives signum -1; FLOOR and UP give -4, CEILING and DOWN keep -3.
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                RoundingMode.DOWN -> false
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = Math.abs(rem)
                    // Compares twice the remainder with the divisor without doubling, so no
                    // overflow: negative means below half, 0 an exact tie, positive above.
                    // Example: p = 7, q = 2 gives absRem 1 and 1 - (2 - 1) = 0, a tie.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) {
                        // On a tie HALF_UP always steps away from zero, HALF_DOWN never, HALF_EVEN
                        // only when div is odd. For 7 / 2 div is 3, so HALF_EVEN and HALF_UP give
                        // 4 and HALF_DOWN gives 3; for 5 / 2 div is 2, so HALF_EVEN gives 2.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun throwIllegalArgumentException(message: String?) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            if (isLoggable(Log.ERROR, tag)) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun pairOf(first: Serializable?, second: Any?): Pair<Serializable?, Any?> {
            return Pair(first, second)
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Throwable) {
            if (isLoggable(Log.ERROR, tag)) {
                Log.e(tag, message, throwable)
            }
        }

        @JvmStatic
        fun <T> trySetResultOrApiException(status: Status, result: T, source: TaskCompletionSource<T>): Boolean {
            if (status.h()) {
                return source.trySetResult(result)
            }
            return source.trySetException(M_2.n(status))
        }

        @JvmStatic
        fun validateParcelEnd(end: Int, parcel: Parcel) {
            if (parcel.dataPosition() != end) {
                val sb = StringBuilder("Overread allowed size end=")
                sb.append(end)
                throw SafeParcelReader.ParseException(sb.toString(), parcel)
            }
        }

        // Reads the object header and returns the position where the object ends
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            // The header int carries the size in its upper half, or a following int, and must
            // carry the object marker in its lower 16 bits.
            val readInt = parcel.readInt()
            // Read before the marker check, so a long-form size int is consumed even when the
            // marker turns out wrong.
            val readSizeHeader = readSizeHeader(readInt, parcel)
            val dataPosition = parcel.dataPosition()
            // toChar() keeps only the lower 16 bits, so the size half does not affect this
            // comparison.
            if (readInt.toChar() != '\u4f45') {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel)
            }
            // end is the position after the object's last field. Example: start 12 with size 40
            // gives end 52, accepted only if the parcel holds at least 52 bytes. A negative
            // long-form size makes end smaller than start and is rejected.
            val end = readSizeHeader + dataPosition
            if (end >= dataPosition && end <= parcel.dataSize()) {
                return end
            }
            throw SafeParcelReader.ParseException("Size read is invalid start=$dataPosition end=$end", parcel)
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            if (isLoggable(Log.WARN, tag)) {
                Log.w(tag, message)
            }
        }

        @JvmStatic
        fun idsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun logWarning(tag: String, message: String, throwable: Throwable) {
            // Same gate as the two-argument logWarning, with the throwable passed to Log.w.
            if (isLoggable(Log.WARN, tag)) {
                Log.w(tag, message, throwable)
            }
        }

        @JvmStatic
        fun File.existsSafe(internalLogger: k6.d_2): Boolean {
            return safeCall(this, false, internalLogger, B6.a_2.e) as Boolean
        }

        @JvmStatic
        fun enforceSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val valueOf = size.toString()
                throw SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + valueOf + " (0x" + Integer.toHexString(
                        size
                    ) + ")",
                    parcel
                )
            }
        }

        // Collects the type parameters reachable from the type, following the bounds of the base type's own parameters
        @JvmStatic
        fun collectTypeParameters(type: w_2, baseType: A_2, to: LinkedHashSet<T_2>, visited: Set<T_2>?) {
            // j() of the type's constructor picks the branch: a T_2 classifier is handled as a
            // single parameter, anything else is walked through its arguments.
            val classifier = type.J().j()
            if (classifier is T_2) {
                // A parameter whose constructor equals baseType's is not added; its upper bounds
                // are walked instead, so parameters named in those bounds are still collected. to
                // keeps insertion order and ignores duplicates.
                if (type.J() != baseType.J()) {
                    to.add(classifier)
                } else {
                    for (upperBound in classifier.upperBounds) {
                        collectTypeParameters(upperBound, baseType, to, visited)
                    }
                }
            } else {
                val declared = type.J().j()
                // parameters stays null unless the declaration is a j_2, in which case each
                // argument is matched to its declared parameter by index.
                val parameters = (declared as? j_2)?.o()
                for ((index, projection) in type.D().withIndex()) {
                    val parameter = if (parameters != null) parameters.getOrNull(index) as T_2? else null
                    // An argument is skipped when its matching parameter is in visited, when
                    // projection.c() is true, when its classifier is already in to, or when it is
                    // built on baseType's constructor.
                    if ((parameter == null || visited == null || !visited.contains(parameter)) && !projection.c()
                        && !to.contains<Any?>(projection.b().J().j()) && projection.b().J() != baseType.J()
                    ) {
                        collectTypeParameters(projection.b(), baseType, to, visited)
                    }
                }
            }
        }

        @JvmStatic
        fun enforceSizeFromHeader(parcel: Parcel, header: Int, expected: Int) {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader != expected) {
                val valueOf = readSizeHeader.toString()
                throw SafeParcelReader.ParseException(
                    "Expected size " + expected + " got " + valueOf + " (0x" + Integer.toHexString(
                        readSizeHeader
                    ) + ")",
                    parcel
                )
            }
        }

        @JvmStatic
        fun w_2.builtIns(): rf.h_2 {
            return J().i()
        }

        @JvmStatic
        fun columnIndexOrThrow(c: Cursor, name: String): Int {
            var columnIndex = c.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Listing the columns is best effort: if columnNames throws, the failure is logged at
            // debug level and the message says unknown, so the caller still gets the
            // IllegalArgumentException.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun selectColor(count: Int, vehicleType: g0_2?, composer: Composer?, isCycle: Boolean): Long {
            val composerImpl = composer as P0.o
            // Each branch's W call uses its own key and is closed by p(false) on the same path;
            // the outer W is closed by the final p(false).
            composerImpl.W(-1318518669)
            val color: Long
            if (count <= 0) {
                composerImpl.W(1958914543)
                color = (composerImpl.k(Gj.d_2.a) as Gj.b_2).e
                composerImpl.p(false)
            } else if (vehicleType == null || (vehicleType != g0_2.KICKBOARD || isCycle) && (vehicleType != g0_2.CYCLE || !isCycle)) {
                composerImpl.W(1958919223)
                color = (composerImpl.k(Gj.d_2.a) as Gj.b_2).v
                composerImpl.p(false)
            } else {
                composerImpl.W(1958917753)
                color = (composerImpl.k(Gj.d_2.a) as Gj.b_2).x
                composerImpl.p(false)
            }
            composerImpl.p(false)
            return color
        }

        @JvmStatic
        fun <M : Tf.l_2<M>, T> M.getExtensionOrNull(extension: Tf.n<M, T>): T? {
            return if (k(extension)) j(extension) else null
        }

        @JvmStatic
        fun <M : Tf.l_2<M>, T> M.getRepeatedExtension(extension: Tf.n<M, List<T>>, index: Int): T? {
            n(extension)
            val fieldSet = a
            val descriptor = extension.d
            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val fields = fieldSet.a
            val current = fields.get(descriptor)
            return if (index < (if (current == null) 0 else (current as List<*>).size)) {
                n(extension)
                if (!descriptor.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element is fetched again and turned into T through extension.a.
                extension.a((values as List<*>)[index]) as T
            } else {
                null
            }
        }

        // Prefers the first upper bound that is a class other than an interface or annotation
        @JvmStatic
        fun T_2.getPreferredUpperBound(): w_2 {
            upperBounds.isEmpty()
            val bound = upperBounds.firstOrNull {
                val classDescriptor = it.J().j() as? uf.f_2
                classDescriptor != null && classDescriptor.c() != g_2.INTERFACE && classDescriptor.c() != g_2.ANNOTATION_CLASS
            }
            // Falls back to the first bound when none qualifies; an empty bound list makes first()
            // throw NoSuchElementException.
            return bound ?: upperBounds.first()
        }

        @JvmStatic
        fun getSelectedText(value: O1.z_2): I1.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(I1.L_2.e(selection), I1.L_2.d(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(value: O1.z_2, maxChars: Int): I1.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(I1.L_2.d(selection), Math.min(I1.L_2.d(selection) + maxChars, value.a.a.length))
        }

        @JvmStatic
        fun fullWidthButton(modifier: p_2?, colors: yj.a_2?, labelRes: Int, enabled: Boolean, onClick: A0.j_2, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(1285802603)
            val dirty = changed or (if (composerImpl.f(colors)) 32 else 16) or (if (composerImpl.d(labelRes)) 256 else 128) or
                (if (composerImpl.g(enabled)) 2048 else 1024) or (if (composerImpl.h(onClick)) 16384 else 8192)
            // 0xb6db keeps bit 0 and the first and third bit of five slots; 9362 (0x2492) is the
            // pattern where every slot holds its smaller value. Only then, with B() true, is the
            // body replaced by P().
            if ((0xb6db and dirty) == 9362 && composerImpl.B()) {
                composerImpl.P()
            } else {
                composerImpl.R()
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.P()
                }
                composerImpl.q()
                // From here to the last c0 call one layout node is emitted: measure policy, local
                // map, key hash and materialized modifier go through the z1.j_2 setters, and the
                // hash setter runs only when O is true or L() differs from keyHash. The same
                // sequence recurs in every layout below.
                val measurePolicy = w0.n.e(b1.b_2.a, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, modifier)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                // Flags are moved to the callee's slots: onClick from slot 4 (bits 13-15) to slot
                // 0 by shr 12, enabled from slot 3 to slot 2 by shr 3, colors from slot 1 to slot
                // 5 by shl 12. labelRes reaches the button only through the Sk.c_2 label lambda.
                qk.d_2.d(
                    onClick, androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f), enabled, yj.b_2.f(composerImpl), null, colors,
                    V1.e_2(4), null, null, X0.b_2.c(1819870181, composerImpl, Sk.c_2(labelRes, 1)), composerImpl,
                    ((dirty shr 12) and 0xe) or 0x30180030 or ((dirty shr 3) and 0x380) or ((dirty shl 12) and 0x70000), 400
                )
                composerImpl.p(true)
            }
            // t() may give null; when it does not, its d receives an object built from the same
            // arguments and the original changed, not the widened dirty value.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cj.r_2(modifier, colors, labelRes, enabled, onClick, changed)
            }
        }

        @JvmStatic
        fun getTextBeforeSelection(value: O1.z_2, maxChars: Int): I1.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(Math.max(0, I1.L_2.e(selection) - maxChars), I1.L_2.e(selection))
        }

        @JvmStatic
        fun statusText(messageRes: Int, color: Long, modifier: b1.m_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-1867743691)
            val dirty = changed or (if (composerImpl.d(messageRes)) 4 else 2) or (if (composerImpl.e(color)) 32 else 16) or 0x180
            val usedModifier: b1.m_2?
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                usedModifier = b1.m_2.a
                d2_2.b(
                    W9.m_2.O(composerImpl, messageRes), usedModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(Gj.f_2.G) as Gj.e_2).s, composerImpl, 0x30 or ((dirty shl 3) and 0x380), 0, 65528
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = G_2(messageRes, color, usedModifier, changed)
            }
        }

        @JvmStatic
        fun emailSettingsContent(
            modifier: p_2, uiState: Em.g_2, onAboutOperationEmailChange: Dm.b_2,
            onAboutCampaignEmailChange: Dm.b_2, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(1451548044)
            if ((((if (composerImpl.f(uiState)) 32 else 16) or changed or (if (composerImpl.h(onAboutOperationEmailChange)) 256 else 128) or
                    (if (composerImpl.h(onAboutCampaignEmailChange)) 2048 else 1024)) and 0x16db) == 1170 && composerImpl.B()
            ) {
                composerImpl.P()
            } else {
                w0_2.d(
                    modifier, C0.j_2.a(10), null, null, null,
                    X0.b_2.c(1146977882, composerImpl, Em.c_2(uiState, onAboutOperationEmailChange, onAboutCampaignEmailChange, 0)),
                    composerImpl, 196614, 28
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bk.c_2(modifier, uiState, onAboutOperationEmailChange, onAboutCampaignEmailChange, changed, 3)
            }
        }

        // True when an upper bound of the type parameter refers back to its own type
        @JvmStatic
        fun boundsReferToConstructor(typeParameter: T_2, constructor: N_2?, visited: Set<T_2>?): Boolean {
            return typeParameter.upperBounds.any {
                containsConstructor(it, typeParameter.n().J(), visited) && (constructor == null || it.J() == constructor)
            }
        }

        @JvmStatic
        fun emailSettingsScaffold(
            uiState: Em.g_2, message: Em.a_2?, onNavigationIconClick: Dm.a_2,
            onAboutOperationEmailChange: Dm.b_2, onAboutCampaignEmailChange: Dm.b_2, onSnackbarDismiss: Dm.a_2,
            snackbarHostState: K1_2?, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(691097132)
            var dirty = (if (composerImpl.f(uiState)) 4 else 2) or changed or (if (composerImpl.f(message)) 32 else 16) or
                (if (composerImpl.h(onNavigationIconClick)) 256 else 128)
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(onAboutOperationEmailChange)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onAboutCampaignEmailChange)) 16384 else 8192)
            }
            val usedHostState: K1_2?
            if ((((if ((0x70000 and changed) == 0) dirty or (if (composerImpl.h(onSnackbarDismiss)) 131072 else 65536) else dirty) or
                    0x180000) and 0x2db6db) == 599186 && composerImpl.B()
            ) {
                composerImpl.P()
                usedHostState = snackbarHostState
            } else {
                // A new K1_2 is built and handed to g0 only when L() returns the P0.k_2.a marker;
                // otherwise the object L() returned is used, and the snackbarHostState argument
                // matters only on the skip path.
                val empty = P0.k_2.a
                composerImpl.W(-1723178192)
                var remembered = composerImpl.L()
                if (remembered == empty) {
                    remembered = K1_2()
                    composerImpl.g0(remembered)
                }
                val hostState = remembered as K1_2
                composerImpl.p(false)
                val background = (composerImpl.k(Gj.d_2.a) as Gj.b_2).b
                s1_2.a(
                    null, X0.b_2.c(2020298224, composerImpl, A1.a_2(onNavigationIconClick, 9)), null,
                    X0.b_2.c(-1590708366, composerImpl, V_2(hostState, 1)), null, 0, background, 0L, null,
                    X0.b_2.c(-157964549, composerImpl, Em.c_2(uiState, onAboutOperationEmailChange, onAboutCampaignEmailChange, 1)),
                    composerImpl, 805309488, 437
                )
                // The snackbar effect exists only for a non-null message; it is rebuilt when f
                // reports the resolved text or the dismiss state as different, or when L() gives
                // the marker, and is then passed with message to P0.d_2.g.
                if (message != null) {
                    val dismissState = P0.d_2.Y(onSnackbarDismiss, composerImpl)
                    val text = W9.m_2.O(composerImpl, 2131886278)
                    composerImpl.W(-1723099526)
                    val invalid = composerImpl.f(text) or composerImpl.f(dismissState)
                    var effect = composerImpl.L()
                    if (invalid || effect == empty) {
                        effect = Em.d_2(hostState, text, dismissState, null)
                        composerImpl.g0(effect)
                    }
                    val showSnackbar = effect as Function2<Any?, Any?, Any?>
                    composerImpl.p(false)
                    P0.d_2.g(composerImpl, message, showSnackbar)
                }
                // The restart object receives the host obtained here, not the argument.
                usedHostState = hostState
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cm.d_2(
                    uiState, message, onNavigationIconClick, onAboutOperationEmailChange,
                    onAboutCampaignEmailChange, onSnackbarDismiss, usedHostState, changed, 2
                )
            }
        }

        @JvmStatic
        fun checkBoundsReferToConstructor(typeParameter: T_2, constructor: N_2?, defaults: Int): Boolean {
            return boundsReferToConstructor(typeParameter, if ((defaults and 2) != 0) null else constructor, null)
        }

        @JvmStatic
        fun settingsSwitchItem(
            modifier: p_2?, itemlabel: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, description: String?,
            note: String?, enabled: Boolean, composer: Composer?, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(297393831)
            var dirty = (if (composerImpl.f(itemlabel)) 32 else 16) or changed or (if (composerImpl.g(checked)) 256 else 128)
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(onCheckedChange)) 2048 else 1024)
            }
            val descriptionDefault = defaults and 0x10
            var descriptionValue = description
            if (descriptionDefault != 0) {
                // A defaulted argument's slot gets a fixed value instead of a comparison result;
                // that value has its first bit set and third bit clear, so it never fails the skip
                // test.
                dirty = dirty or 0x6000
            } else {
                dirty = dirty or (if (composerImpl.f(description)) 16384 else 8192)
            }
            val noteDefault = defaults and 0x20
            var noteValue = note
            if (noteDefault != 0) {
                dirty = dirty or 0x30000
            } else {
                dirty = dirty or (if (composerImpl.f(note)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var enabledValue = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 1048576 else 524288)
            }
            // Seven slots are checked: 0x2db6db against 599186 (0x92492), each slot with its first
            // bit set and third bit clear, plus bit 0 clear.
            if ((dirty and 0x2db6db) == 599186 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (descriptionDefault != 0) {
                    descriptionValue = null
                }
                if (noteDefault != 0) {
                    noteValue = null
                }
                if (enabledDefault != 0) {
                    enabledValue = true
                }
                val verticalAlignment = b1.b_2.k
                val rowPolicy = k0_2.b(w0.i_2.a, verticalAlignment, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = b1.a_2.d(composerImpl, modifier)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = z1.j_2.g
                P0.d_2.c0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = z1.j_2.f
                P0.d_2.c0(composerImpl, rowLocals, setLocals)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    E6_2.p(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = z1.j_2.d
                P0.d_2.c0(composerImpl, rowModifier, setModifier)
                val rowScope = n0_2.a
                val base = b1.m_2.a
                val weighted = rowScope.a(base, 1.0f, true)
                val verticalPadding = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.p(weighted, 0.0f, verticalPadding, 24f, verticalPadding, 1)
                val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = b1.a_2.d(composerImpl, columnModifier)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
                P0.d_2.c0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    E6_2.p(columnHash, composerImpl, columnHash, setHash)
                }
                P0.d_2.c0(composerImpl, columnMaterialized, setModifier)
                val typographyLocal = Gj.f_2.G
                val labelStyle = (composerImpl.k(typographyLocal) as Gj.e_2).n
                val colorsLocal = Gj.d_2.a
                d2_2.b(
                    itemlabel, null, (composerImpl.k(colorsLocal) as Gj.b_2).i, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65530
                )
                composerImpl.W(1419342815)
                // Description and note each sit in their own W/p(false) group and are drawn only
                // when non-null, with the same 4f padding call and style r; the description uses
                // color k and the note color r.
                if (descriptionValue != null) {
                    val padded = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val style = (composerImpl.k(typographyLocal) as Gj.e_2).r
                    d2_2.b(
                        descriptionValue, padded, (composerImpl.k(colorsLocal) as Gj.b_2).k, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composerImpl, ((dirty shr 12) and 0xe) or 0x30, 0, 65528
                    )
                }
                composerImpl.p(false)
                composerImpl.W(1419353618)
                if (noteValue != null) {
                    val padded = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val style = (composerImpl.k(typographyLocal) as Gj.e_2).r
                    d2_2.b(
                        noteValue, padded, (composerImpl.k(colorsLocal) as Gj.b_2).r, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composerImpl, ((dirty shr 15) and 0xe) or 0x30, 0, 65528
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // (dirty shr 6) and 0xe07e moves checked from slot 2 and onCheckedChange from slot
                // 3 into the switch call's slots 0 and 1.
                androidx.compose.material3.a_2.a(checked, onCheckedChange, null, enabledValue, null, null, composerImpl, (dirty shr 6) and 0xe07e, 108)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Receives the values after defaults were applied, together with the original
                // defaults mask.
                scope.d = Em.e_2(modifier, itemlabel, checked, onCheckedChange, descriptionValue, noteValue, enabledValue, changed, defaults)
            }
        }

        @JvmStatic
        @Synchronized
        fun initializeMaps(context: Context?): Int {
            M_2.j(context, "Context is null")
            Log.d("c", "preferredRenderer: " + "null")
            if (rendererReady) {
                return 0
            }
            val creator: I8.e_2
            try {
                creator = a.a_2.e0(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                return e.errorCode
            }
            try {
                val mapsApi = creator.a()
                M_2.i(mapsApi)
                L.o.c = mapsApi
                // Remote call 5 replies with a binder that zzh.zzb wraps; the reply parcel is
                // recycled right after the binder is read and is not touched again.
                val reply = creator.zzH(5, creator.zza())
                val delegate = zzh.zzb(reply.readStrongBinder())
                reply.recycle()
                // The delegate is stored only while Ic.l_2.c is still null, so a value set earlier
                // is kept.
                if (Ic.l_2.c == null) {
                    M_2.j(delegate, "delegate must not be null")
                    Ic.l_2.c = delegate
                }
            } catch (e: RemoteException) {
                // Any remote failure in this first block surfaces as the unchecked
                // RuntimeRemoteException, and rendererReady stays false.
                throw RuntimeRemoteException(e)
            }
            // Set before the optional second block, so failures there are only logged and do not
            // make later calls retry.
            rendererReady = true
            try {
                val reply = creator.zzH(9, creator.zza())
                val reportedType = reply.readInt()
                reply.recycle()
                // Only a reported 2 changes rendererType; any other value leaves the current one
                // in place.
                if (reportedType == 2) {
                    rendererType = 2
                }
                val wrappedContext = t8.b_2(context)
                val request = creator.zza()
                zzc.zzg(request, wrappedContext)
                // The request carries the wrapped context followed by an int 0 and goes out
                // through zzc with code 10.
                request.writeInt(0)
                creator.zzc(10, request)
            } catch (e: RemoteException) {
                Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
            }
            val loadedType = rendererType
            // Logs 1 as LEGACY, 2 as LATEST and any other value as the literal text null.
            Log.d("c", "loadedRenderer: " + (if (loadedType != 1) (if (loadedType != 2) "null" else "LATEST") else "LEGACY"))
            return 0
        }

        @JvmStatic
        fun emailSettingsScreen(
            uiState: Em.g_2, message: Em.a_2?, onNavigationIconClick: Dm.a_2, onSnackbarDismiss: Dm.a_2,
            onAboutOperationEmailChange: Dm.b_2, onAboutCampaignEmailChange: Dm.b_2, onFirstCompositionFinish: Dm.a_2,
            composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(950570908)
            val dirty = changed or (if (composerImpl.f(uiState)) 4 else 2) or (if (composerImpl.f(message)) 32 else 16) or
                (if (composerImpl.h(onNavigationIconClick)) 256 else 128) or (if (composerImpl.h(onSnackbarDismiss)) 2048 else 1024) or
                (if (composerImpl.h(onAboutOperationEmailChange)) 16384 else 8192) or
                (if (composerImpl.h(onAboutCampaignEmailChange)) 131072 else 65536) or
                (if (composerImpl.h(onFirstCompositionFinish)) 1048576 else 524288)
            if ((0x2db6db and dirty) == 599186 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val barColor = (composerImpl.k(Gj.d_2.a) as Gj.b_2).a
                val systemUiController = x7.d_2.a(composerImpl)
                val darkTheme = r0.G_2.g(composerImpl)
                composerImpl.W(-1563615456)
                // The bar action is rebuilt whenever the controller, the color or the theme flag
                // compares as different, or when L() gives the marker.
                val invalid = composerImpl.f(systemUiController) or composerImpl.e(barColor) or composerImpl.g(darkTheme)
                var remembered = composerImpl.L()
                val empty = P0.k_2.a
                if (invalid || remembered == empty) {
                    remembered = Dk.n(systemUiController, barColor, darkTheme, 4)
                    composerImpl.g0(remembered)
                }
                val applyBarColors = remembered as Function0<Unit>
                composerImpl.p(false)
                P0.d_2.j(applyBarColors, composerImpl)
                val shifted = dirty shr 3
                // The scaffold takes the callbacks in another order, so flags move: 0x3fe keeps
                // slots 0 to 2, shr 3 moves the two email callbacks from slots 4 and 5 to 3 and 4,
                // and shl 6 moves onSnackbarDismiss from slot 3 to slot 5. Example: the slot-3 bit
                // 2048 becomes 131072.
                emailSettingsScaffold(
                    uiState, message, onNavigationIconClick, onAboutOperationEmailChange, onAboutCampaignEmailChange,
                    onSnackbarDismiss, null, composerImpl,
                    (dirty and 0x3fe) or (shifted and 0x1c00) or (shifted and 0xe000) or ((dirty shl 6) and 0x70000)
                )
                composerImpl.W(-1563599943)
                var firstComposition = composerImpl.L()
                if (firstComposition == empty) {
                    firstComposition = P0.d_2.S(java.lang.Boolean.TRUE, P0.Q.f)
                    composerImpl.g0(firstComposition)
                }
                val isFirstComposition = firstComposition as P0.X_2
                composerImpl.p(false)
                // The block runs only while the state holds true; Em.f_2 receives that state
                // itself and is rebuilt when f reports finishState as different or L() gives the
                // marker, then goes to P0.d_2.g with the current callback.
                if (isFirstComposition.value as Boolean) {
                    val finishState = P0.d_2.Y(onFirstCompositionFinish, composerImpl)
                    val finishKey = finishState.value as Function0<*>
                    composerImpl.W(-1563592946)
                    val finishChanged = composerImpl.f(finishState)
                    var effect = composerImpl.L()
                    if (finishChanged || effect == empty) {
                        effect = Em.f_2(isFirstComposition, finishState, null)
                        composerImpl.g0(effect)
                    }
                    val notifyFinished = effect as Function2<Any?, Any?, Any?>
                    composerImpl.p(false)
                    P0.d_2.g(composerImpl, finishKey, notifyFinished)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Cm.r_2(
                    uiState, message, onNavigationIconClick, onSnackbarDismiss, onAboutOperationEmailChange,
                    onAboutCampaignEmailChange, onFirstCompositionFinish, changed, 2
                )
            }
        }

        @JvmStatic
        fun isCacheable(response: Vg.M_2, request: fa.k_2): Boolean {
            val code = response.d
            if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                // 307 skips the lists below and goes straight to the freshness test.
                if (code != 307) {
                    if (code == 308 || code == 404 || code == 405) {
                        return !response.a().b && !request.H().b
                    }
                    // Reached only for codes outside the first list; 302 falls through its empty
                    // branch to the freshness test, while 300 and 301 return from here.
                    when (code) {
                        300, 301 -> return !response.a().b && !request.H().b
                        302 -> {}
                        else -> return false
                    }
                }
                // Temporary redirects are only cacheable with explicit freshness information
                if (Vg.M_2.h(response, "Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                    return false
                }
            }
            // Example: 302 with an Expires header and b clear on both sides gives true; without
            // Expires, with c = -1 and f and e false, the test above already gave false.
            return !response.a().b && !request.H().b
        }

        @JvmStatic
        fun badgeIconButton(count: Int, iconRes: Int, badgeColor: Long, onClick: Function0<*>?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(1322661874)
            val dirty = changed or (if (composerImpl.d(count)) 4 else 2) or (if (composerImpl.d(iconRes)) 32 else 16) or
                (if (composerImpl.e(badgeColor)) 256 else 128) or (if (composerImpl.h(onClick)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val base = b1.m_2.a
                val boxPolicy = w0.n.e(b1.b_2.a, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, base)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, boxPolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                qk.f_2.c(
                    null, C0.j_2.a(8), qk.e_2.d((composerImpl.k(Gj.d_2.a) as Gj.b_2).f, 0, composerImpl, 14), null, null,
                    X0.b_2.c(-954208522, composerImpl, em.j_2(iconRes, onClick)), composerImpl, 196608, 25
                )
                // countBadge's slots are box scope, count and color: count moves from slot 0 to
                // slot 1 by shl 3, color stays in slot 2, and 6 fills slot 0 for the box scope,
                // which this function does not compare.
                countBadge(null, badgeColor, composerImpl, count, ((dirty shl 3) and 0x70) or 6 or (dirty and 0x380))
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = em.l_2(count, iconRes, badgeColor, onClick, changed)
            }
        }

        @JvmStatic
        fun isLoggable(level: Int, tag: String): Boolean {
            return logLevel <= level || Log.isLoggable(tag, level)
        }

        @JvmStatic
        fun vehicleBadges(uiState: app.port.B_2, onKickboardBadgeClick: Function2<*, *, *>?, onCycleBadgeClick: Function2<*, *, *>?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-335439197)
            var dirty = (if (composerImpl.f(uiState)) 4 else 2) or changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onKickboardBadgeClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(onCycleBadgeClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val vehicleType = uiState.b.a()
                val port = uiState.b
                val kickboardTypes = port.b()
                val kickboardHidden = kickboardTypes != null && !kickboardTypes.contains(g0_2.KICKBOARD) && port.o <= 0
                composerImpl.W(499609716)
                val empty = P0.k_2.a
                val base = b1.m_2.a
                val vehicles = uiState.i
                if (!kickboardHidden) {
                    val kickboards = vehicles.filter {
                        val item = it as Ij.k0_2
                        item.d && item.c.let { vehicle -> vehicle != null && vehicle.p1() }
                    }
                    val kickboardCount = kickboards.size
                    val kickboardColor = selectColor(kickboardCount, vehicleType, composerImpl, false)
                    composerImpl.W(499623879)
                    // The click lambda is rebuilt when the handler's slot holds 32 or uiState's
                    // holds 4, the larger value a comparison gives, or when d reports the count as
                    // different.
                    val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or composerImpl.d(kickboardCount)
                    var remembered = composerImpl.L()
                    if (invalid || remembered == empty) {
                        remembered = em.k_2(onKickboardBadgeClick, uiState, kickboardCount, 0)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    badgeIconButton(kickboardCount, 2131231434, kickboardColor, onClick, composerImpl, 0)
                    // A 10f spacer follows the first badge.
                    w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(base, 10f))
                }
                composerImpl.p(false)
                val cycleTypes = port.b()
                // When the second badge is hidden, a 4f spacer stands in only if the first badge
                // was shown; with both hidden only an empty group is emitted. A shown second badge
                // is followed by a 14f spacer.
                if (cycleTypes != null && !cycleTypes.contains(g0_2.CYCLE) && port.n <= 0) {
                    if (!kickboardHidden) {
                        composerImpl.W(-1690809857)
                        w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(base, 4f))
                        composerImpl.p(false)
                    } else {
                        composerImpl.W(-1690757002)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.W(-1691345785)
                    val cycles = vehicles.filter {
                        val item = it as Ij.k0_2
                        item.d && item.c.let { vehicle -> vehicle != null && !vehicle.p1() }
                    }
                    val cycleCount = cycles.size
                    val cycleColor = selectColor(cycleCount, vehicleType, composerImpl, true)
                    composerImpl.W(499642431)
                    val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or composerImpl.d(cycleCount)
                    var remembered = composerImpl.L()
                    if (invalid || remembered == empty) {
                        remembered = em.k_2(onCycleBadgeClick, uiState, cycleCount, 1)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    badgeIconButton(cycleCount, 2131231025, cycleColor, onClick, composerImpl, 0)
                    w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.s(base, 14f))
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Y0.h_2(changed, 8, uiState, onKickboardBadgeClick, onCycleBadgeClick)
            }
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun portPageContent(
            uiState: app.port.B_2, onClickSetAsDestinationPort: Function1<*, *>,
            onKickboardBadgeIconClick: Function2<*, *, *>, onCycleBadgeIconClick: Function2<*, *, *>, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-1257349291)
            val dirty = (if (composerImpl.f(uiState)) 4 else 2) or changed or (if (composerImpl.h(onClickSetAsDestinationPort)) 32 else 16) or
                (if (composerImpl.h(onKickboardBadgeIconClick)) 256 else 128) or (if (composerImpl.h(onCycleBadgeIconClick)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val verticalAlignment = b1.b_2.j
                val base = b1.m_2.a
                val rowPolicy = k0_2.b(w0.i_2.a, verticalAlignment, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, base)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, rowPolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                composerImpl.W(-1452928267)
                val rideState = uiState.g
                if (rideState == Sl.r2.g || rideState == Sl.z2_2.g || rideState == Sl.t2_2.g) {
                    val shifted = dirty shr 3
                    // The badges take uiState and the two badge callbacks from slots 0, 2 and 3,
                    // shifted into slots 0, 1 and 2; destinationButton gets slots 0 and 1
                    // unchanged through 0x7e.
                    vehicleBadges(uiState, onKickboardBadgeIconClick, onCycleBadgeIconClick, composerImpl, (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                }
                composerImpl.p(false)
                destinationButton(uiState, onClickSetAsDestinationPort, null, composerImpl, dirty and 0x7e)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Bk.c_2(uiState, onClickSetAsDestinationPort, onKickboardBadgeIconClick, onCycleBadgeIconClick, changed, 13)
            }
        }

        @JvmStatic
        fun w_2.isSubtypeOf(superType: w_2): Boolean {
            return kg.d_2.a.b(this, superType)
        }

        @JvmStatic
        fun destinationButton(uiState: app.port.B_2, onClick: Function1<*, *>?, modifier: p_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(1667588153)
            val dirty = changed or (if (composerImpl.f(uiState)) 4 else 2) or (if (composerImpl.h(onClick)) 32 else 16) or 0x180
            val usedModifier: p_2?
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                val base = b1.m_2.a
                val horizontalAlignment = b1.b_2.n
                val columnPolicy = s_2.a(w0.i_2.c, horizontalAlignment, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, base)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, columnPolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                composerImpl.W(1028250598)
                // The submit lambda is rebuilt when uiState's slot holds 4 or onClick's holds 32,
                // or when L() gives the marker.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var remembered = composerImpl.L()
                if (invalid || remembered == P0.k_2.a) {
                    remembered = em.g_2(onClick, uiState, 3)
                    composerImpl.g0(remembered)
                }
                val submit = remembered as Function0<*>
                composerImpl.p(false)
                val buttonModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.a_2.n(
                            a.a_2.t(androidx.compose.foundation.layout.c_2.d(base, 1.0f), if (uiState.k.a()) 0.3f else 1.0f),
                            0.0f, 3f, 1
                        ),
                        0.0f, -3f, 1
                    ),
                    "submit_button"
                )
                val buttonState = uiState.k
                val enabled = !buttonState.a()
                val shape = yj.b_2.f(composerImpl)
                composerImpl.W(2046782939)
                val colorsLocal = Gj.d_2.a
                // Colors o and m are passed as both the first and the second pair.
                val colors = yj.a_2(
                    (composerImpl.k(colorsLocal) as Gj.b_2).o, (composerImpl.k(colorsLocal) as Gj.b_2).m,
                    (composerImpl.k(colorsLocal) as Gj.b_2).o, (composerImpl.k(colorsLocal) as Gj.b_2).m
                )
                composerImpl.p(false)
                qk.d_2.d(
                    submit, buttonModifier, enabled, shape, null, colors, null, null, null,
                    X0.b_2.c(-1682260573, composerImpl, em.f_2(uiState, 1)), composerImpl, 805306368, 464
                )
                w0.b_2.b(composerImpl, androidx.compose.foundation.layout.c_2.f(base, 1f))
                val message = buttonState.a
                composerImpl.W(1028284695)
                if (message is dm.m_2) {
                    // statusText receives the message's resource id from c() and its color from
                    // b(composerImpl).
                    statusText(message.c(), message.b(composerImpl), null, composerImpl, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                usedModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Y1.b_2(uiState, onClick, usedModifier, changed, 12)
            }
        }

        @JvmStatic
        fun File.lengthSafe(internalLogger: k6.d_2): Long {
            return (safeCall(this, 0L, internalLogger, B6.a_2.h) as Number).toLong()
        }

        @JvmStatic
        fun countBadge(modifier: p_2?, color: Long, composer: Composer?, count: Int, changed: Int) {
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val composerImpl = composer as P0.o
            composerImpl.Y(1747415487)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.f(boxScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(count)) 32 else 16)
            }
            val usedModifier: p_2?
            if ((((if ((changed and 0x380) == 0) dirty or (if (composerImpl.e(color)) 256 else 128) else dirty) or 0xc00) and 0x16db) == 1170 &&
                composerImpl.B()
            ) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                val base = b1.m_2.a
                val contentAlignment = b1.b_2.e
                val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.i(
                            boxScope.a(androidx.compose.foundation.layout.c_2.a(base, 32f, 20f), b1.b_2.c), 8f, -9f
                        ),
                        color, C0.j_2.a(28)
                    ),
                    3f
                )
                val boxPolicy = w0.n.e(contentAlignment, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, badgeModifier)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, boxPolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                val textColor: Long
                if (count <= 0) {
                    composerImpl.W(1080875908)
                    textColor = (composerImpl.k(Gj.d_2.a) as Gj.b_2).j
                    composerImpl.p(false)
                } else {
                    composerImpl.W(1080947022)
                    textColor = (composerImpl.k(Gj.d_2.a) as Gj.b_2).A
                    composerImpl.p(false)
                }
                val text = W9.m_2.N(2131887191, arrayOf<Any>(count), composerImpl)
                val style = (composerImpl.k(Gj.f_2.G) as Gj.e_2).u
                usedModifier = base
                d2_2.b(text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = em.l_2(count, color, usedModifier, changed)
            }
        }

        @JvmStatic
        fun File.listFilesSafe(internalLogger: k6.d_2): Array<File>? {
            val telemetry = k6.c_2.TELEMETRY
            val maintainer = k6.c_2.MAINTAINER
            val error = k6.b_2.ERROR
            try {
                return listFiles()
            } catch (e: SecurityException) {
                G9.b_2.B(internalLogger, error, listOf(maintainer, telemetry), e_2(this, 2), e, 48)
            } catch (e: Exception) {
                G9.b_2.B(internalLogger, error, listOf(maintainer, telemetry), e_2(this, 3), e, 48)
            }
            return null
        }

        @JvmStatic
        fun cameraScreen(
            uiState: Qk.w_2, onPrevButtonClick: Qk.d_2, onTakePictureClick: Qk.i_2,
            onVolumeClick: Qk.i_2, onFlashButtonClick: Qk.d_2, cameraFinderPreview: X0.a_2, composer: Composer?, changed: Int
        ) {
            val composerImpl = composer as P0.o
            composerImpl.Y(1620612342)
            val fill = androidx.compose.foundation.layout.c_2.c
            val rootModifier = w0.b_2.n(androidx.compose.foundation.a_2.b(fill, i1.q_2.b, J_2.a))
            val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = b1.a_2.d(composerImpl, rootModifier)
            val factory = z1.j_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = z1.j_2.g
            P0.d_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = z1.j_2.f
            P0.d_2.c0(composerImpl, columnLocals, setLocals)
            val setHash = z1.j_2.j
            if (composerImpl.O || composerImpl.L() != columnHash) {
                E6_2.p(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = z1.j_2.d
            P0.d_2.c0(composerImpl, columnMaterialized, setModifier)
            val previewModifier = v_2.a(fill)
            val boxPolicy = w0.n.e(b1.b_2.a, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = b1.a_2.d(composerImpl, previewModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.j0()
            }
            P0.d_2.c0(composerImpl, boxPolicy, setMeasurePolicy)
            P0.d_2.c0(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxHash) {
                E6_2.p(boxHash, composerImpl, boxHash, setHash)
            }
            P0.d_2.c0(composerImpl, boxMaterialized, setModifier)
            // The preview's slot 5 flags (bits 16-18) become slot 0 of its own invoke through shr
            // 15.
            cameraFinderPreview.invoke(composerImpl, (changed shr 15) and 0xe)
            // onPrevButtonClick's flags move from slot 1 to the callee's slot 3 through shl 6.
            r1.c_2.d(null, null, 0L, onPrevButtonClick, composerImpl, (changed shl 6) and 0x1c00, 7)
            composerImpl.p(true)
            od.f_2.a(
                uiState, onTakePictureClick, onFlashButtonClick, onTakePictureClick, composerImpl,
                ((changed shr 3) and 0x70) or 8 or ((changed shr 6) and 0x380) or ((changed shl 3) and 0x1c00)
            )
            composerImpl.p(true)
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Fj.g_2(uiState, onPrevButtonClick, onTakePictureClick, onVolumeClick, onFlashButtonClick, cameraFinderPreview, changed, 6)
            }
        }

        @JvmStatic
        fun w_2.toNullable(): b0_2 {
            return jg.Z_2.g(this)
        }

        @JvmStatic
        fun simpleLayout(modifier: p_2?, content: X0.a_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-2105228848)
            if ((((if (composerImpl.f(modifier)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val measurePolicy = H0.G_2.a
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, modifier)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                ti.a_2.p(6, content, composerImpl, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = h0_2(modifier, content, changed, 11)
            }
        }

        @JvmStatic
        fun File.applyFileOperationSafe(internalLogger: k6.d_2): Boolean {
            return safeCall(this, false, internalLogger, B6.a_2.i) as Boolean
        }

        @JvmStatic
        fun divider(composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(712492096)
            if (changed == 0 && composerImpl.B()) {
                composerImpl.P()
            } else {
                w0_2.e(
                    androidx.compose.foundation.layout.a_2.n(b1.m_2.a, 8f, 0.0f, 2), 0.0f, (composerImpl.k(Gj.d_2.a) as Gj.b_2).B,
                    composerImpl, 6, 2
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = D0.w_2(changed, 1)
            }
        }

        @JvmStatic
        fun rotateAroundCenter(angle: Float, matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
            Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun deviceIconButton(iconRes: Int, onClick: Function0<*>?, modifier: b1.m_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-492915096)
            val dirtyIcon: Int
            if ((changed and 0xe) == 0) {
                dirtyIcon = changed or (if (composerImpl.d(iconRes)) 4 else 2)
            } else {
                dirtyIcon = changed
            }
            // 0x180 fills the modifier's slot with a fixed value, as in statusText.
            val dirty = (if ((changed and 0x70) == 0) dirtyIcon or (if (composerImpl.h(onClick)) 32 else 16) else dirtyIcon) or 0x180
            val usedModifier: b1.m_2?
            if ((dirty and 0x2db) == 146 && composerImpl.B()) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                usedModifier = b1.m_2.a
                val painter = m0_2.H(iconRes, composerImpl, dirty and 0xe)
                val tint = (composerImpl.k(Gj.d_2.a) as Gj.b_2).i
                val colorFilter = i1.j_2(tint, 5, i1.k_2.a.a(tint, 5))
                composerImpl.W(492309343)
                val invalid = (dirty and 0x70) == 32
                var remembered = composerImpl.L()
                if (invalid || remembered == P0.k_2.a) {
                    remembered = i1_2(onClick, 13)
                    composerImpl.g0(remembered)
                }
                val click = remembered as Function0<Unit>
                composerImpl.p(false)
                val clickable = androidx.compose.foundation.a_2.e(click, usedModifier, false, 7, null)
                val size = 44f
                d0_2.c(
                    painter, "Icon / Device",
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a(clickable, size, size), 8f),
                    null, null, 0.0f, colorFilter, composerImpl, 56, 56
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Gl.g_2(usedModifier, iconRes, changed, onClick, 4)
            }
        }

        @JvmStatic
        fun flipVertically(matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
            Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun noticeText(modifier: b1.m_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(-1018879305)
            val dirty = changed or 6
            val usedModifier: b1.m_2?
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                usedModifier = b1.m_2.a
                d2_2.b(
                    W9.m_2.O(composerImpl, 2131887248), usedModifier, (composerImpl.k(Gj.d_2.a) as Gj.b_2).m, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, (composerImpl.k(Gj.f_2.G) as Gj.e_2).q, composerImpl, (dirty shl 3) and 0x70, 0, 65528
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = bm.g_2(usedModifier, changed, 1)
            }
        }

        // Utility methods for reading fields from Parcels.
        @JvmStatic
        fun readBoolean(header: Int, parcel: Parcel): Boolean {
            // Any nonzero int reads as true; a stored 2 gives true.
            enforceSizeFromHeader(parcel, header, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun labelChip(text: String, modifier: p_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as P0.o
            composerImpl.Y(811141359)
            val dirty = (if ((changed and 0xe) == 0) changed or (if (composerImpl.f(text)) 4 else 2) else changed) or 0x30
            val usedModifier: p_2?
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
                usedModifier = modifier
            } else {
                val base = b1.m_2.a
                val contentAlignment = b1.b_2.e
                val colorsLocal = Gj.d_2.a
                val chipModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(base, (composerImpl.k(colorsLocal) as Gj.b_2).t, C0.j_2.a(28)), 8f, 2f
                )
                val boxPolicy = w0.n.e(contentAlignment, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = b1.a_2.d(composerImpl, chipModifier)
                val factory = z1.j_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                P0.d_2.c0(composerImpl, boxPolicy, z1.j_2.g)
                P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                val setHash = z1.j_2.j
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    E6_2.p(keyHash, composerImpl, keyHash, setHash)
                }
                P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                d2_2.b(
                    text, null, (composerImpl.k(colorsLocal) as Gj.b_2).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(Gj.f_2.G) as Gj.e_2).u, composerImpl, dirty and 0xe, 0, 65530
                )
                composerImpl.p(true)
                usedModifier = base
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = bm.k_2(text, usedModifier, changed, 1)
            }
        }

        @JvmStatic
        fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader == 0) {
                return null
            }
            enforceSize(parcel, readSizeHeader, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun xor(first: LongArray, second: LongArray, out: LongArray) {
            out[0] = first[0] xor second[0]
            out[1] = first[1] xor second[1]
            out[2] = first[2] xor second[2]
            val last = first[3]
            out[3] = second[3] xor last
        }

        @JvmStatic
        fun readByte(header: Int, parcel: Parcel): Byte {
            enforceSizeFromHeader(parcel, header, 4)
            return parcel.readInt().toByte()
        }

        @JvmStatic
        fun w_2.asTypeProjection(): F_2 {
            return F_2(this)
        }

        @JvmStatic
        fun readDouble(header: Int, parcel: Parcel): Double {
            enforceSizeFromHeader(parcel, header, 8)
            return parcel.readDouble()
        }

        // True when the type or any of its non-star arguments is built on the given constructor
        @JvmStatic
        fun containsConstructor(type: w_2, constructor: N_2?, visited: Set<T_2>?): Boolean {
            // A type built directly on constructor matches at once; otherwise the search recurses
            // through each argument, so a match nested two levels deep in the arguments is still
            // found.
            if (type.J() == constructor) {
                return true
            }
            val declared = type.J().j()
            val parameters = (declared as? j_2)?.o()
            return type.D().withIndex().any { (index, projection) ->
                val parameter = if (parameters != null) parameters.getOrNull(index) as T_2? else null
                // An argument is not searched when its declared parameter is in visited or when
                // c() is true for its projection; a null visited prunes nothing.
                if (parameter != null && visited != null && visited.contains(parameter) || projection.c()) {
                    false
                } else {
                    containsConstructor(projection.b(), constructor, visited)
                }
            }
        }

        @JvmStatic
        fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader == 0) {
                return null
            }
            enforceSize(parcel, readSizeHeader, 8)
            return parcel.readDouble()
        }

        @JvmStatic
        fun copy(source: LongArray, target: LongArray) {
            target[0] = source[0]
            target[1] = source[1]
            target[2] = source[2]
            target[3] = source[3]
        }

        @JvmStatic
        fun readFloat(header: Int, parcel: Parcel): Float {
            enforceSizeFromHeader(parcel, header, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val createByteArray = parcel.createByteArray()
            val readInt = parcel.readInt()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return BigDecimal(BigInteger(createByteArray), readInt)
        }

        @JvmStatic
        fun readFloatObject(header: Int, parcel: Parcel): Float? {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader == 0) {
                return null
            }
            enforceSize(parcel, readSizeHeader, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readBundle(header: Int, parcel: Parcel): Bundle? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val readBundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return readBundle
        }

        @JvmStatic
        fun readStrongBinder(header: Int, parcel: Parcel): IBinder? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val readStrongBinder = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return readStrongBinder
        }

        @JvmStatic
        fun readByteArray(header: Int, parcel: Parcel): ByteArray? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val createByteArray = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return createByteArray
        }

        @JvmStatic
        fun readInt(header: Int, parcel: Parcel): Int {
            enforceSizeFromHeader(parcel, header, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun createTypeCheckerState(flags: Int, errorTypesEqualToAnything: Boolean): jg.M_2 {
            val refiner = kg.f_2.a
            val preparator = kg.e_2.a
            val context = kg.m_2.a
            return jg.M_2(errorTypesEqualToAnything, true, context, preparator, refiner)
        }

        @JvmStatic
        fun readIntegerObject(header: Int, parcel: Parcel): Int? {
            val readSizeHeader = readSizeHeader(header, parcel)
            if (readSizeHeader == 0) {
                return null
            }
            enforceSize(parcel, readSizeHeader, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readIntArray(header: Int, parcel: Parcel): IntArray? {
            val readSizeHeader = readSizeHeader(header, parcel)
            val dataPosition = parcel.dataPosition()
            if (readSizeHeader == 0) {
                return null
            }
            val createIntArray = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + readSizeHeader)
            return createIntArray
        }

        @JvmStatic
        fun readLong(header: Int, parcel: Parcel): Long {
            enforceSizeFromHeader(parcel, header, 8)
            return parcel.readLong()
        }
    }
}
