package app.account.ui

import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import androidx.camera.camera2.internal.Camera2CameraCaptureResult
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Constraints
import app.gestures.FlingState
import kotlin.math.atan2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.RESOLUTION_ANCHOR_PROVIDER_CAPABILITY

/** ScrollMath: Utility class providing arithmetic helpers for pointer offset tracking and fling angle resolution. */
abstract class ScrollMath {
    /** onFling: Callback invoked when a fling gesture is detected; subclasses handle the fling velocity. */
    abstract fun onFling(velocity: FlingState, offsetX: Float, offsetY: Float)

    /**
     * These helpers keep no state, so they live in the companion and need no instance.
     */
    companion object {
        /** toCaptureFailure: Always returns null; no camera2 capture failure is available. */
        fun toCaptureFailure(result: CameraCaptureFailure): CaptureFailure? = null

        /** toCaptureResult: Safely unwraps a camera capture result into a camera2 CaptureResult, or null. */
        fun toCaptureResult(result: CameraCaptureResult): CaptureResult? = when (result) {
            is Camera2CameraCaptureResult -> result.captureResult
            else -> null
        }

        /** findClassOrNotFound: Looks up a class by ID in the module, falling back to a not-found class. */
        fun ModuleDescriptor.findClassOrNotFound(classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor =
            findClass(classId)
                ?: notFoundClasses.getClass(
                    classId,
                    generateSequence(classId, ClassId::getOuterClassId)
                        .map { 0 }
                        .toList()
                )

        /** findClass: Locates a class descriptor by class ID in the module. */
        fun ModuleDescriptor.findClass(classId: ClassId): ClassDescriptor? =
            resolveClassifier(classId) as? ClassDescriptor

        /** resolveClassifier: Resolves a classifier from a module descriptor given a class ID. */
        fun ModuleDescriptor.resolveClassifier(classId: ClassId): ClassifierDescriptor? {
            // Modules with a resolution anchor are not supported.
            if (getCapability(RESOLUTION_ANCHOR_PROVIDER_CAPABILITY) != null) {
                throw ClassCastException()
            }
            // The relative class name is split into segments. For example, Outer.Inner gives
            // [Outer, Inner], and Outer is looked up in the package.
            val packageView = getPackage(classId.packageFqName)
            val segments = classId.relativeClassName.pathSegments()
            // This returns null when the top-level classifier is missing from the package scope.
            val rootMember = packageView.memberScope.getContributedClassifier(
                segments.first(),
                NoLookupLocation.FROM_DESERIALIZATION
            ) ?: return null
            var current: ClassifierDescriptor = rootMember
            // Each further segment is looked up among the inner classes of the classifier found so
            // far.
            for (rest in segments.subList(1, segments.size)) {
                // Only a ClassDescriptor has an inner-classes scope, so any other classifier stops
                // the lookup.
                if (current !is ClassDescriptor) return null
                current = current.unsubstitutedInnerClassesScope.getContributedClassifier(
                    rest,
                    NoLookupLocation.FROM_DESERIALIZATION
                ) as? ClassDescriptor ?: return null
            }
            return current
        }

        /** indexOfType: Maps a single-bit type constant to its zero-based index. */
        fun indexOfType(frameType: Int): Int = when (frameType) {
            // A single-bit value maps to its bit position, so 16 (bit 4) gives 4. Zero, values
            // with several bits set, and bits above 256 all throw.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=$frameType"
            )
        }

        /**
         * Checks that the constraints are bounded in the scroll direction, throwing IllegalStateException otherwise.
         *
         * @param el Constraints the scrollable component was measured with
         */
        fun checkScrollableContainerConstraints(
            el: Constraints,
            orientation: Orientation
        ) {
            // Only the scroll axis must be bounded; the cross axis may still be infinite.
            if (orientation == Orientation.Vertical) {
                // Int.MAX_VALUE is the value Constraints uses for an infinite maximum.
                if (el.maxHeight == Int.MAX_VALUE)
                    throw IllegalStateException(
                        "Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before " +
                            "the main items() inside the LazyColumn scope. There are could be other reasons " +
                            "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                            "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy above the " +
                            "scrolling container."
                    )
            } else {
                if (el.maxWidth == Int.MAX_VALUE)
                    throw IllegalStateException(
                        "Horizontally scrollable component was measured with an infinity maximum width " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a " +
                            "header before the list of items please add a header as a separate item() before " +
                            "the main items() inside the LazyRow scope. There are could be other reasons " +
                            "for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                            "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                            "Please try to remove the source of infinite constraints in the hierarchy above the " +
                            "scrolling container."
                    )
            }
        }

        /** totalScrollOffset: Computes how far the average pointer position moved since the previous event. */
        fun totalScrollOffset(entries: PointerEvent): Offset {
            // If no pointer was pressed in both events, the result is Zero. With one pointer
            // moving from (10,10) to (13,14), the offset is (3,4).
            val avgPos = averageOffset(entries, useConsumed = true)
            return if (avgPos == Offset.Unspecified) Offset.Zero
            else avgPos - averageOffset(entries, useConsumed = false)
        }

        /** scaleRatio: Computes the ratio between current and previous average distances. */
        fun scaleRatio(entries: PointerEvent): Float {
            // Both spreads are measured from their own mean, so a pure pan of all pointers gives a
            // ratio of 1.
            val consumedDist = averageDistance(entries, useConsumed = true)
            val addedDist = averageDistance(entries, useConsumed = false)
            // A single pointer has a spread of 0, so the result is 1 instead of a division by
            // zero. If the spread grows from 50 to 100, the ratio is 2.
            return if (consumedDist == 0f || addedDist == 0f) 1f else consumedDist / addedDist
        }

        /** averageOffset: Averages current or previous positions of pointers pressed in both events. */
        fun averageOffset(entries: PointerEvent, useConsumed: Boolean): Offset {
            var offsetSum = Offset.Zero
            var count = 0
            // Pointers that just went down or were just lifted are skipped, so they cannot make
            // the average jump.
            entries.changes.forEach { item ->
                if (item.pressed && item.previousPressed) {
                    offsetSum = offsetSum +
                        (if (useConsumed) item.position else item.previousPosition)
                    count++
                }
            }
            // Unspecified marks "no pointers"; callers must check for it before doing arithmetic.
            return if (count == 0) Offset.Unspecified else offsetSum / count.toFloat()
        }

        /** averageDistance: Computes average Euclidean distance from each item to the mean position. */
        fun averageDistance(entries: PointerEvent, useConsumed: Boolean): Float {
            val mean = averageOffset(entries, useConsumed)
            // An Unspecified mean means no pointer passed the filter, so returning 0 here avoids
            // dividing by a zero count below.
            if (mean == Offset.Unspecified) return 0f
            var totalDist = 0f
            var count = 0
            entries.changes.forEach { item ->
                if (item.pressed && item.previousPressed) {
                    val pos = if (useConsumed) item.position else item.previousPosition
                    totalDist += (pos - mean).getDistance()
                    count++
                }
            }
            // The filter is the same as in averageOffset, so count is at least 1 whenever this
            // line is reached.
            return totalDist / count
        }

        /** angleFromOffset: Converts an offset to an angle in degrees using atan2. */
        fun angleFromOffset(offset: Offset): Float {
            // The angle is measured from the +y axis: (0,1) gives 0°, (1,0) gives -90°, and (0,-1)
            // gives -180°. A zero offset gives 0.
            return if (offset.x != 0f || offset.y != 0f) {
                -atan2(
                    offset.x.toDouble(),
                    offset.y.toDouble()
                ).toFloat() * 180f / 3.1415927f
            } else {
                0f
            }
        }
    }
}
