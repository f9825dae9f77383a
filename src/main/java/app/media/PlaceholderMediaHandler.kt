/*
 * Provides one object that meets many callback and provider interfaces, most of them as no-ops,
 * together with unrelated static helpers. Bitmaps are always freshly allocated and released by
 * recycling, and media setup reads from a ParcelFileDescriptor. addPadding and padCount write and
 * verify padding in which each pad byte holds the pad length. The companion offers
 * piecewise-linear interpolation, type-argument projection for erasure, a mapping from set ports
 * to a selection state, and GradientBrush construction. The constructor's kind only affects
 * toString.
 */
package app.media

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import androidx.camera.video.internal.encoder.EncodeException
import app.capture.CaptureCallback
import app.chip.ChipResult
import app.chip.ChipResultStore
import app.collections.EmptyList
import app.crypto.PaddingScheme
import app.descriptor.DescriptorUtilities
import app.declarations.TypeParameterDescriptor
import app.components.TaggedDispatcher
import app.encoding.EncoderListener
import app.erasure.ErasureAttributes
import app.erasure.Flexibility
import app.geometry.FloatPacking
import app.graphics.GradientBrush
import app.image.BitmapProvider
import app.model.PortSelection
import app.provider.ValueProvider
import app.shape.CornerRadius
import app.state.StateHolder
import app.storage.StorageManager
import app.task.TaskDispatcher
import app.types.FeedbackContent
import app.types.FeedbackEvent
import app.types.SimpleTypeArgument
import app.types.TypeArgument
import app.types.VarianceKind
import app.unit.DensityScope
import app.video.MediaInitializer
import di.VersionSource
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.crypto.InvalidCipherTextException

open class PlaceholderMediaHandler(val kind: Int) : ValueProvider, EncoderListener, BitmapProvider, PaddingScheme,
    StateHolder, MediaInitializer,
    VersionSource, ChipResultStore, CornerRadius {
    constructor(storageManager: StorageManager, samWithReceiverResolvers: EmptyList) : this(22) {
        val label = StorageManager.label
        ConcurrentHashMap<Any, Any>(
            3,
            1.0f,
            2
        )
    }

    override fun onResult(reason: ChipResult) {
    }

    override fun onEncodeError(encodeException: EncodeException) {
    }

    override fun onStart() {
    }

    override fun onValue(memoryDimension: Any?) {
    }

    override fun toPx(size: Long, density: DensityScope): Float {
        return 0.0f
    }

    override fun trimMemory(op: Int) {
    }

    /**
     * Dirty and clean requests both get a new bitmap, with no pooling, so a width or height of
     * zero or less makes createBitmap throw IllegalArgumentException.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun releaseBitmap(bitmap: Bitmap) {
        // After release the bitmap must not be drawn or reused, because recycling frees its pixel
        // memory.
        bitmap.recycle()
    }

    override fun attach(activityState: TaggedDispatcher) {
    }

    override fun onValueChanged(currentTitle: String) {
    }

    override fun initialize(metadataArray: MediaMetadataRetriever, inputDataSource: Any?) {
        // inputDataSource must be a ParcelFileDescriptor; any other value throws
        // ClassCastException before the retriever is touched.
        metadataArray.setDataSource((inputDataSource as ParcelFileDescriptor).fileDescriptor)
    }

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onStop() {
    }

    override fun seed(config: SecureRandom?) {
    }

    override fun getVersion(): String = ""

    /**
     * Each call returns a new empty map, so callers share no state through it.
     */
    override fun provide(): Any = ConcurrentHashMap<Any, Any>()

    override fun toString(): String {
        // Only kind 3 has a custom name. For example, the secondary constructor's kind 22 falls
        // back to the inherited toString.
        return when (kind) {
            3 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: PlaceholderMediaHandler? = null

        // Piecewise-linear lookup of |f| in xArray, extrapolated linearly past the last point.
        @JvmStatic
        fun interpolate(f: Float, xArray: FloatArray, yArray: FloatArray): Float {
            // Works on |f| and reapplies the sign, so the curve is odd: f=-3 gives the negative of
            // the result for f=3.
            val absX = Math.abs(f)
            val signum = Math.signum(f)
            // binarySearch requires xArray to be sorted ascending, and yArray must be at least as
            // long. A miss returns -(insertionPoint+1), which is decoded below.
            val indexFound = Arrays.binarySearch(xArray, absX)
            if (indexFound >= 0) {
                return signum * yArray[indexFound]
            }

            val indexSelected = -(indexFound + 1)
            val lowerIndex = indexSelected - 1
            // Past the last point, the value follows the line through the origin and the last
            // point. For example, x=[1,2,4], y=[10,20,40] and f=5 give 40/4*5=50.
            if (lowerIndex >= xArray.size - 1) {
                val lastX = xArray[xArray.size - 1]
                val lastY = yArray[xArray.size - 1]
                return when {
                    lastX != 0.0f -> lastY / lastX * f
                    else -> 0.0f
                }
            }

            val fromX: Float
            val toX: Float
            val fromY: Float
            val toY: Float
            // Below the first point, interpolation starts from the origin, so f=0.5 with the
            // arrays above gives 0.5*10=5.
            if (lowerIndex == -1) {
                toX = xArray[0]
                toY = yArray[0]
                fromX = 0.0f
                fromY = 0.0f
            } else {
                fromX = xArray[lowerIndex]
                toX = xArray[indexSelected]
                fromY = yArray[lowerIndex]
                toY = yArray[indexSelected]
            }
            // Equal neighbouring x values would divide by zero, so the lower y is used instead,
            // and the clamp keeps the fraction in [0,1]. For example, f=-3 falls between 2 and 4,
            // giving a fraction of 0.5 and a result of -(20+20*0.5)=-30.
            val offsetFraction = when {
                fromX == toX -> 0.0f
                else -> (absX - fromX) / (toX - fromX)
            }
            return signum * ((toY - fromY) * Math.max(0.0f, Math.min(1.0f, offsetFraction)) + fromY)
        }

        @JvmStatic
        fun projectTypeArgument(
            typeParameter: TypeParameterDescriptor,
            typeAttr: ErasureAttributes,
            upperBoundEraser: TaskDispatcher,
            erasedUpperBound: FeedbackEvent
        ): TypeArgument {
            if (typeAttr == null) {
                return SimpleTypeArgument(erasedUpperBound, VarianceKind.OUT_VARIANCE)
            }
            // Unless flexibility is preserved, the attributes are forced to INFLEXIBLE before the
            // branch is chosen.
            val attr = if (typeAttr.preserveFlexibility) typeAttr else typeAttr.withFlexibility(Flexibility.INFLEXIBLE)

            // Branches on the ordinal position of the Flexibility constant, so reordering those
            // constants changes which branch runs. Ordinals 0 and 1 share a branch, ordinal 2
            // keeps the erased bound invariant, and any further constant throws.
            return when (attr.flexibility.ordinal) {
                0, 1 -> {
                    // A parameter whose variance disallows out gets an invariant fallback type
                    // from its built-ins. Otherwise, a bound whose constructor has parameters is
                    // projected as out, and anything else takes the parameter's default argument.
                    if (!typeParameter.variance().allowsOut) {
                        SimpleTypeArgument(
                            DescriptorUtilities.builtInsOf(typeParameter).fallbackType(),
                            VarianceKind.INVARIANT
                        )
                    } else {
                        (if (erasedUpperBound.typeConstructor().parameters.isNotEmpty()) {
                            SimpleTypeArgument(erasedUpperBound, VarianceKind.OUT_VARIANCE)
                        } else {
                            FeedbackContent.defaultArgument(typeParameter, attr)
                        })
                    }
                }
                2 -> {
                    SimpleTypeArgument(erasedUpperBound, VarianceKind.INVARIANT)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Maps which ports are non-null to a state using Pair equality. For example, a set start
         * port with a null end port gives START_PORT_SELECTED, and both null gives NOT_SELECTED.
         */
        @JvmStatic
        fun portSelectionState(portSelection: PortSelection): CaptureCallback =
            when (Pair(portSelection.startPort != null, portSelection.endPort != null)) {
                Pair(true, true) -> CaptureCallback.BOTH_PORT_SELECTED
                Pair(true, false) -> CaptureCallback.START_PORT_SELECTED
                Pair(false, true) -> CaptureCallback.END_PORT_SELECTED
                else -> CaptureCallback.NOT_SELECTED
            }

        /**
         * The brush gets the list, a null second argument, a start packed from (0,0), and an end
         * packed from 0 and a second value. That value is infinite when integerDigits has the 4
         * bit set, so 5 gives infinity while 3 gives digitsAfterDecimal.
         */
        @JvmStatic
        fun createSegment(
            decimalPlaces: List<Float>,
            digitsAfterDecimal: Float,
            integerDigits: Int,
        ): GradientBrush = GradientBrush(
            decimalPlaces,
            null,
            FloatPacking.packFloats(
                0.0f,
                0.0f
            ),
            FloatPacking.packFloats(
                0.0f,
                if ((integerDigits and 4) != 0) Float.POSITIVE_INFINITY else digitsAfterDecimal
            )
        )
    }

    /**
     * Fills from offset to the end with the pad length. For example, size 16 and offset 13 write
     * three bytes of 3 and return 3, while offset equal to size writes nothing and returns 0.
     */
    override fun addPadding(input: ByteArray, offset: Int): Int {
        val padLength = (input.size - offset).toByte()
        for (i in offset until input.size) {
            input[i] = padLength
        }
        return padLength.toInt()
    }

    // Constant-time check of PKCS#7-style padding; returns the pad length.
    @Throws(InvalidCipherTextException::class)
    override fun padCount(input: ByteArray): Int {
        // The last byte is read unsigned, so 0x10 means 16 and 0xFF means 255.
        val count = input[input.size - 1].toInt() and 0xff
        val padLength = count.toByte()
        // Faults are OR-ed into a flag rather than returned early. A count of zero, or one larger
        // than the input, fails.
        var countIncorrect: Int = (if (count > input.size) 1 else 0) or (if (count == 0) 1 else 0)
        // Every byte is visited, but only the last count bytes must equal the pad byte. For
        // example, an input ending 03 03 03 passes with 3, while one ending 02 03 03 fails.
        for (i in input.indices) {
            countIncorrect = countIncorrect or
                    ((if (input.size - i <= count) 1 else 0) and (if (input[i] != padLength) 1 else 0))
        }
        if (countIncorrect != 0) {
            // Any padding fault produces the same exception, without saying which check failed.
            throw InvalidCipherTextException("pad block corrupted")
        }
        return count
    }
}
