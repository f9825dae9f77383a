/*
 * Holds two boolean feature flags, read and written by kotlinx.serialization under snake_case key
 * names.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureStatus(
    @SerialName("gesture_detector_map") val gestureDetectorMap: Boolean,
    @SerialName("use_default_camera") val useDefaultCamera: Boolean
)
