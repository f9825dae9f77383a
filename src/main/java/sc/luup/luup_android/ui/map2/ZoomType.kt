/*
 * Maps a map zoom level to one of three display modes by fixed thresholds.
 */
package sc.luup.luup_android.ui.map2

enum class ZoomType {
    /** 標準 */
    Normal,

    /** 縮小 */
    Shrink,

    /** クラスタリング */
    Clustering;

    companion object {
        /**
         * For example, 12.0 is below 15 but at least 10.8, so it maps to Shrink.
         */
        fun toZoomType(zoom: Float) = when {
            zoom >= 15f -> Normal
            zoom >= 10.8f -> Shrink
            else -> Clustering
        }
    }
}
