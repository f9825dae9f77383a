/*
 * Describes an image that comes either from a URL or from a drawable resource, with a display type
 * that only the resource form can set. Equality and hashing compare the URL, resource id and type
 * together, so instances compare by value.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.annotation.DrawableRes

class AdaptiveImage {
    var type: ImageType = ImageType.Icon
        private set
    @DrawableRes
    var resId: Int? = null
        private set
    var url: String? = null
        private set

    /**
     * A URL image keeps the default Icon type and a null resource id.
     */
    constructor(url: String) {
        this.url = url
    }
    constructor(@DrawableRes resId: Int, type: ImageType = ImageType.Icon) {
        this.resId = resId
        this.type = type
    }

    fun isIconType(): Boolean = type == ImageType.Icon

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdaptiveImage

        if (url != other.url) return false
        if (resId != other.resId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    sealed interface ImageType {
        data object FillMaxWidth : ImageType
        data object Icon : ImageType
    }
}
