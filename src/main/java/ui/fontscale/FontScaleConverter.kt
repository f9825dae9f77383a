/*
 * Converts between sp and dp through two paired lookup tables, calling
 * PlaceholderMediaHandler.interpolate in either direction by swapping which array serves as input.
 * Equality and hashing use array contents.
 */
package ui.fontscale

import app.media.PlaceholderMediaHandler

class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) : FontScaleCurve {
    init {
        // Each sp entry needs a dp partner, so unequal or empty tables throw at construction.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertSpToDp(sp: Float): Float = PlaceholderMediaHandler.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Same call with the arrays swapped: toDpValues act as inputs and fromSpValues as outputs.
     */
    override fun convertDpToSp(dp: Float): Float = PlaceholderMediaHandler.interpolate(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false

        // contentEquals compares elements; == on arrays would compare references only.
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Content hashes keep hashCode consistent with the content-based equals.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" +
            fromSpValues.contentToString() +
            ", toDpValues=" +
            toDpValues.contentToString() +
            "}"
}
