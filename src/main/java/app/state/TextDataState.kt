/*
 * Holds four observable Compose states whose starting values depend on the constructor variant,
 * then overwrites them through one of two setters. setTextData replaces all four with
 * AdaptiveString wrappers of a notification text's fields. updateState changes only kickboardType
 * and article. The fields are typed Any?, so a value's runtime type depends on which path last
 * wrote it.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.DeviceCategory
import app.model.Device2
import app.model.UpdatedDrabeMexNotificationText
import app.ui4.AdaptiveString

/**
 * State holder with four observable values; [variant] selects their initial values
 */
class TextDataState(variant: Int) {
    val titleText: MutableState<Any?>

    val isVisible: MutableState<Any?>

    val kickboardType: MutableState<Any?>

    val article: MutableState<Any?>

    init {
        // Variant 1 starts with Boolean, category and list values and variant 2 with empty
        // AdaptiveStrings; any other number, such as 0, falls to the else branch.
        when (variant) {
            1 -> {
                titleText = mutableStateOf<Any?>(false)
                isVisible = mutableStateOf<Any?>(true)
                kickboardType = mutableStateOf<Any?>(DeviceCategory.KICKBOARD)
                article = mutableStateOf<Any?>(emptyList<Any>())
            }
            2 -> {
                titleText = mutableStateOf<Any?>(AdaptiveString(""))
                isVisible = mutableStateOf<Any?>(AdaptiveString(""))
                kickboardType = mutableStateOf<Any?>(AdaptiveString(""))
                article = mutableStateOf<Any?>(AdaptiveString(""))
            }
            else -> {
                titleText = mutableStateOf<Any?>("")
                isVisible = mutableStateOf<Any?>(false)
                kickboardType = mutableStateOf<Any?>("")
                article = mutableStateOf<Any?>(null)
            }
        }
    }

    /**
     * Update state with text data
     */
    fun setTextData(textData: UpdatedDrabeMexNotificationText) {
        titleText.value = AdaptiveString(textData.topHeading)
        isVisible.value = AdaptiveString(textData.title)
        kickboardType.value = AdaptiveString(textData.body)
        article.value = AdaptiveString(textData.caution)
    }

    /**
     * Update state based on device and item list
     */
    fun updateState(device: Device2? = null, items: List<*>? = null) {
        if (device != null) {
            // A device whose deviceType or vehicleType is null falls back to KICKBOARD.
            kickboardType.value = device.deviceType?.vehicleType ?: DeviceCategory.KICKBOARD
        }
        // A null list leaves article unchanged, but an empty list still replaces it.
        if (items != null) {
            article.value = items
        }
    }
}
