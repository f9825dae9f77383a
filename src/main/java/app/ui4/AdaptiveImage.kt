/*
 * Describes an image by an optional URL or resource id plus an ImageType, with value equality over
 * all three fields.
 */
package app.ui4

class AdaptiveImage() {
    var url: String? = null
    var type: ImageType = ImageType.Default
    var resId: Int? = null

    /**
     * Delegates with ImageType.Default and leaves url null.
     */
    constructor(resId: Int) : this(resId, ImageType.Default)

    constructor(resId: Int, type: ImageType) : this() {
        this.resId = resId
        this.type = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals an
        // AdaptiveImage.
        if (javaClass != other?.javaClass) return false

        other as AdaptiveImage

        if (url != other.url) return false
        if (resId != other.resId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // A null resId hashes like 0; equals still tells them apart.
        result = 31 * result + (resId ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
