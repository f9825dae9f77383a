/*
 * Value holder for a button's minimum height, content text style and padding, with hand-written
 * equality, hashing and text form. minHeight is compared and printed through V1.e_2 helpers, while
 * the other two fields use their own equals and toString.
 */
package app.ui.components4

import A1.X_2
import I1.M_2
import w0.f0_2

public class ButtonSizeProperty(
    val minHeight: Float,
    val contentTextStyle: M_2,
    val contentPadding: f0_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ButtonSizeProperty) {
            return false
        }
        if (!V1.e_2.a(this.minHeight, other.minHeight)) {
            return false
        }
        return !(this.contentTextStyle != other.contentTextStyle) &&
            !(this.contentPadding != other.contentPadding)
    }

    /**
     * Folds minHeight's hash times 31 with contentTextStyle through X_2.e, then adds
     * contentPadding's hash.
     */
    override fun hashCode(): Int {
        return X_2.e(
            java.lang.Float.hashCode(this.minHeight) * 31,
            31,
            this.contentTextStyle,
        ).hashCode() + this.contentPadding.hashCode()
    }

    override fun toString(): String {
        return "LuupButtonSizeProperty(minHeight=" +
            "" + V1.e_2.b(this.minHeight) +
            ", contentTextStyle=" +
            "" + this.contentTextStyle +
            ", contentPadding=" +
            "" + this.contentPadding +
            ")"
    }
}
